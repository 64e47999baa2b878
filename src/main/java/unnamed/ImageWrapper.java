/*
 * Interface that exposes a wrapped Android Image and whether that image has already been closed.
 */
package unnamed;

import android.media.Image;

public interface ImageWrapper {
    public Image get();
    boolean isClosed();
}
