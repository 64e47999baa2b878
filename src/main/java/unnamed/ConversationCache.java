/*
 * Holds one insertion-ordered LinkedHashMap, shared process-wide through a static field.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class ConversationCache {
  public static final LinkedHashMap cache = new LinkedHashMap<>();
}
