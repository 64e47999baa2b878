/*
 * Offers an ImageDecoder-based decode producer for a source, passing imageLoader along, or null
 * when it cannot.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

public final class ImageDecoderFactory implements PresenterFactory {
    public final BoundedSemaphore imageLoader;

    public ImageDecoderFactory(BoundedSemaphore boundedSemaphore) {
        this.imageLoader = boundedSemaphore;
    }

    @Override
    public final Producer create(SourceRequest sourceRequest, DecodeOptions options) {
        Bitmap.Config config2 = BitmapConfigs.configOf(options);
        // Only ARGB_8888 and HARDWARE configs qualify; other configs, or a source that cannot
        // become an ImageDecoder.Source, yield null.
        if (config2 == Bitmap.Config.ARGB_8888 || config2 == Bitmap.Config.HARDWARE) {
            ImageDecoder.Source decodeSource = BaseAdapter2.toImageSource(sourceRequest.source, options, false);
            if (decodeSource != null) {
                return new coil3.decode.a(decodeSource, sourceRequest.source, options, this.imageLoader);
            }
        }
        return null;
    }
}
