package unnamed;

import java.util.Map;

/**
 * Contract for an image cache keyed by CacheKey that records a size for each entry and can evict
 * entries older than a timestamp.
 */
public interface ExpiringCache {
    void clear();

    boolean contains(CacheKey key);

    ImageValue get(CacheKey key);

    long getSize();

    void put(CacheKey key, CacheImage image, Map extras, long size);

    void evictOlderThan(long timestamp);
}
