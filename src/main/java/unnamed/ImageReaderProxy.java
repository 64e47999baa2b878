/*
 * Interface over an image reader: images are taken as the next or the latest one, size, format,
 * capacity and surface are reported, and availability callbacks run on a given executor.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface ImageReaderProxy {
    void clearOnImageAvailableListener();

    void close();

    ImageProxy acquireLatestImage();

    ImageProxy acquireNextImage();

    int getHeight();

    int getImageFormat();

    int getMaxImages();

    Surface getSurface();

    int getWidth();

    void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor);
}
