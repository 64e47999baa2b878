/*
 * Holds a shared static atomic reference that starts at StateConstants.INITIAL.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class GlobalStateHolder {
  public static final AtomicReference state;

  static {
    state = new AtomicReference<>(StateConstants.INITIAL);
  }
}
