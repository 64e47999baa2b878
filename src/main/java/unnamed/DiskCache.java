/*
 * Holds the given file system and a coil3.disk.a built from it, the directory, the coroutine
 * context and the byte limit.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class DiskCache {
    public final coil3.disk.a diskCache;
    public final FileSystem dispatcher;

    public DiskCache(final long maxSizeBytes, final FilePath directory, final FileSystem dispatcher, final EmptyCoroutineContext coroutineContext) {
        this.dispatcher = dispatcher;
        this.diskCache = new coil3.disk.a(dispatcher, directory, coroutineContext, maxSizeBytes);
    }
}
