/*
 * An ImageDecoder header callback that tells the decoder to produce the fixed width and height
 * given at construction. It does not look at the reported image info or source.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class TargetSizeHeaderListener implements ImageDecoder.OnHeaderDecodedListener {

    public final int width;
    public final int height;

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setTargetSize(width, height);
    }

    public TargetSizeHeaderListener(int width, int height) {
        super();
        this.width = width;
        this.height = height;
    }

}
