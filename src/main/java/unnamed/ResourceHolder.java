/*
 * Holds providers and handles that are assigned after construction; close shuts down only the
 * SessionCache that client supplies.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceHolder implements Closeable {

    public ValueProvider client;
    public ValueProvider cache;

    public ValueProvider primary;
    public ValueProvider secondary;
    public StoreHandle store;
    public ConfigSource config;

    /**
     * client must be assigned before close is called, and the value it supplies must be a
     * SessionCache.
     */
    @Override
    public final void close() {
        SessionCache sessionCache = (SessionCache) this.client.get();
        sessionCache.close();
    }
}
