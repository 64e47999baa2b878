/*
 * Wraps a single IntObjectHashMap that serves as a cache.
 */
package unnamed;

public final class MethodCache {
   public final IntObjectHashMap cache = new IntObjectHashMap();
}
