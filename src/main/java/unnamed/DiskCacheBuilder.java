/*
 * Collects settings for a DiskCache and creates one in build. When maxSizePercent is positive, the
 * size limit is derived from the volume that holds the directory.
 */
package unnamed;

import android.os.StatFs;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;

public final class DiskCacheBuilder {
    public final SystemFileSystem dispatcher = FileSystem.SYSTEM;
    /**
     * 2% of the volume by default; a value of 0 or below makes build use maxSizeBytes exactly as
     * set.
     */
    public double maxSizePercent = 0.02;
    public long maxSizeBytes;
    public FilePath directory;
    public final EmptyCoroutineContext coroutineContext;

    public DiskCacheBuilder() {
        this.coroutineContext = EmptyCoroutineContext.INSTANCE;
    }

    public final DiskCache build() {
        final FilePath directory = this.directory;
        // A directory is required; without one, build fails through CoroutineErrors.fail.
        if (directory == null) {
            CoroutineErrors.fail("directory == null");
            return null;
        }
        final double maxSizePercent = this.maxSizePercent;
        long maxSizeBytes;
        if (maxSizePercent > 0.0) {
            // 10 MiB is both the fallback if any step below throws and the lower clamp bound.
            maxSizeBytes = 10_485_760L;
            try {
                final File rootDirectory = directory.toFile();
                // mkdir makes sure the path exists before StatFs reads it.
                rootDirectory.mkdir();

                final String path = rootDirectory.getAbsolutePath();
                final StatFs stats = new StatFs(path);
                final long size = stats.getBlockCountLong() * stats.getBlockSizeLong();

                // The result is clamped to the range 10 MiB to 250 MiB. For example, 2% of a 64
                // GiB volume is about 1.37 GB and is cut to 262,144,000, while 2% of 200 MiB is
                // 4,194,304 and is raised to 10,485,760.
                maxSizeBytes = RangeUtils.coerceIn((long) (maxSizePercent * size), 10_485_760L, 262_144_000L);

            } catch (Exception e) { /* do nothing since maxSizeBytes was determined in the first step */ }
        } else {
            maxSizeBytes = this.maxSizeBytes;
        }

        return new DiskCache(maxSizeBytes, directory, this.dispatcher, this.coroutineContext);
    }
}
