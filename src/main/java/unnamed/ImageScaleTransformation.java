/*
 * Bitmap transform with three behaviors chosen by mode. Mode 0 scales the image to cover the
 * requested size and crops a bottom-centred region. Mode 1 enlarges an image narrower than a fixed
 * requested width. Any other mode shrinks the image by screen density relative to density 3.
 * cacheKey returns a distinct string for each mode, so cached outputs of different modes are not
 * mixed.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public final class ImageScaleTransformation extends BitmapTransform {

    public final int mode;

    public ImageScaleTransformation(int i) {
        this.mode = i;
    }

    @Override
    public final String cacheKey() {
        int i = this.mode;
        if (i == 0) {
            return "bottom_crop";
        }
        if (i == 1) {
            return "force_width_scale";
        }
        return "CenterInside-XXHDPI";
    }

    @Override
    public final Bitmap transform(Bitmap bitmap, ImageTransformationRequest imageTransformationRequest) {
        int i6 = this.mode;
        // A fixed dimension uses its size and an unspecified one keeps the bitmap's own; any other
        // dimension kind goes to Unreachable.fail.
        if (i6 == 0) {
            DimensionValue dimensionValue = imageTransformationRequest.width;
            int i4 = bitmap.getWidth();
            if (dimensionValue instanceof FixedDimension) {
                i4 = ((FixedDimension) dimensionValue).size;
            } else if (!(dimensionValue instanceof UnspecifiedDimension)) {
                Unreachable.fail();
                return null;
            }
            DimensionValue dimensionValue2 = imageTransformationRequest.height;
            int i = bitmap.getHeight();
            if (dimensionValue2 instanceof FixedDimension) {
                i = ((FixedDimension) dimensionValue2).size;
            } else if (!(dimensionValue2 instanceof UnspecifiedDimension)) {
                Unreachable.fail();
                return null;
            }
            // A non-positive target on either side leaves the bitmap untouched.
            if (i4 <= 0 || i <= 0) {
                return bitmap;
            }
            // Taking the larger ratio makes the scaled image cover both target sides. For example,
            // scaling 200x100 to 100x100 gives ratios 0.5 and 1, so the scale is 1 and the crop
            // starts at x=(200-100)/2=50 and y=100-100=0.
            float max = Math.max((float) i4 / bitmap.getWidth(), (float) i / bitmap.getHeight());
            int width = Math.round(bitmap.getWidth() * max);
            int height = Math.round(bitmap.getHeight() * max);
            Matrix matrix2 = new Matrix();
            matrix2.postScale(max, max);
            Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix2, true);
            Bitmap createBitmap2 = Bitmap.createBitmap(createBitmap, (width - i4) / 2, height - i, i4, i);
            return createBitmap2;
        }
        if (i6 == 1) {
            DimensionValue dimensionValue3 = imageTransformationRequest.width;
            int i5;
            if (dimensionValue3 instanceof FixedDimension) {
                i5 = ((FixedDimension) dimensionValue3).size;
            } else {
                i5 = 0;
            }
            // Only fixed widths apply, and only upscaling happens. A 50x80 bitmap with width 100
            // gets factor 2 and becomes 100x160, while wider images are returned as is.
            if (i5 > 0 && bitmap.getWidth() < i5) {
                float width2 = (float) i5 / bitmap.getWidth();
                bitmap = Bitmap.createScaledBitmap(bitmap, i5, (int) (bitmap.getHeight() * width2), true);
            }
            return bitmap;
        }
        // Scale down relative to XXHDPI (density 3), never up
        float scale = Math.min(Resources.getSystem().getDisplayMetrics().density / 3.0f, 1.0f);
        // At density 2 the scale is 2/3, so 300x300 becomes 200x200. Sizes are truncated, and a
        // side that truncates to 0 makes Bitmap.createBitmap throw.
        int scaledWidth = (int) (bitmap.getWidth() * scale);
        int scaledHeight = (int) (bitmap.getHeight() * scale);
        Bitmap createBitmap3 = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(createBitmap3);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint2 = new Paint(1);
        canvas2.drawBitmap(Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true), 0.0f, 0.0f, paint2);
        return createBitmap3;
    }
}
