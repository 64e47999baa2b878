/*
 * Abstract cache base that only forwards its root directory to the parent file cache.
 */
package unnamed;

import java.io.File;

public abstract class FileBackedCache extends BaseFileCache {
    public FileBackedCache(File rootDirectory) {
        super(rootDirectory);
    }
}
