package unnamed;

import android.graphics.Path;

/**
 * Supplies an android Path, and is also a ListObserver.
 */
public interface PathProvider extends ListObserver {
    Path getPath();
}
