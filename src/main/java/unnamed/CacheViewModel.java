/*
 * Keeps a ConcurrentHashMap inside a ViewModel, so its entries share the ViewModel's lifetime.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheViewModel extends ViewModel {
  public final ConcurrentHashMap cache = new ConcurrentHashMap();
}
