/*
 * Turns the compat big-picture fields into a platform Notification.BigPictureStyle on the builder
 * from builderParams. On API 31 and later the picture goes in as an Icon. Earlier releases take
 * only a bitmap-type icon, passed as a Bitmap. The large icon and summary are applied only when
 * their flags are set, and API 31+ also gets collapsed-view settings.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.view.View;

import androidx.core.graphics.drawable.IconCompat;

public final class BigPictureStyleNotification extends NotificationStyle {
    public IconCompat bigPicture;
    public IconCompat bigLargeIcon;
    /**
     * When true, the expanded large icon is replaced by bigLargeIcon, or removed if that is null.
     */
    public boolean showLargeIcon;

    @Override
    public final void apply(NotificationBuilderArgs builderParams) {
        Notification.BigPictureStyle big = new Notification.BigPictureStyle((Notification.Builder) builderParams.builder).setBigContentTitle((CharSequence) this.contentTitle);
        IconCompat iconCompat = this.bigPicture;
        Context context = (Context) builderParams.context;
        if (iconCompat != null) {
            // API 31 takes an Icon, so any icon type works once it is converted with the context.
            if (Build.VERSION.SDK_INT >= 31) {
                BigPictureStyleCompat.setBigPicture(big, SparseArrayUtil.toIcon(iconCompat, context));
            } else {
                // Field a holds the stored type; -1 means a wrapped platform Icon, and that Icon's
                // own getType() decides instead.
                int i = iconCompat.a;
                if (i == -1) {
                    i = ((Icon) iconCompat.b).getType();
                }
                // Before API 31 only type 1 (bitmap) is applied; any other type leaves the picture
                // unset.
                if (i == 1) {
                    IconCompat iconCompat2 = this.bigPicture;
                    Bitmap bitmap = null;
                    int i2 = iconCompat2.a;
                    if (i2 == -1) {
                        // For a wrapped Icon the bitmap is used only if the stored object is
                        // itself a Bitmap; otherwise null is passed on to bigPicture.
                        Object obj = iconCompat2.b;
                        if (obj instanceof Bitmap) {
                            bitmap = (Bitmap) obj;
                        }
                    } else if (i2 == 1) {
                        bitmap = (Bitmap) iconCompat2.b;
                    } else if (i2 == 5) {
                        // Render the adaptive bitmap as a shadowed circle
                        Bitmap bitmap2 = (Bitmap) iconCompat2.b;
                        float min = Math.min(bitmap2.getWidth(), bitmap2.getHeight());
                        float min2 = (int) (min * 0.6666667f);
                        bitmap = Bitmap.createBitmap((int) min2, (int) min2, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        Paint paint = new Paint(3);
                        float f = min2 * 0.5f;
                        float f2 = 0.9166667f * f;
                        float f3 = 0.010416667f * min2;
                        paint.setColor(0);
                        paint.setShadowLayer(f3, 0.0f, min2 * 0.020833334f, 1023410176);
                        canvas.drawCircle(f, f, f2, paint);
                        paint.setShadowLayer(f3, 0.0f, 0.0f, 503316480);
                        canvas.drawCircle(f, f, f2, paint);
                        paint.clearShadowLayer();
                        paint.setColor(View.MEASURED_STATE_MASK);
                        BitmapShader bitmapShader = new BitmapShader(bitmap2, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                        Matrix matrix = new Matrix();
                        matrix.setTranslate((-(bitmap2.getWidth() - min2)) / 2.0f, (-(bitmap2.getHeight() - min2)) / 2.0f);
                        bitmapShader.setLocalMatrix(matrix);
                        paint.setShader(bitmapShader);
                        canvas.drawCircle(f, f, f2, paint);
                        canvas.setBitmap(null);
                    } else {
                        // Any other type holds no bitmap: ResultDispatcher.throwIllegalState gets
                        // the icon and the message, and apply returns before the large icon,
                        // summary and API 31 settings.
                        ResultDispatcher.throwIllegalState(iconCompat2, "called getBitmap() on ");
                        return;
                    }
                    big.bigPicture(bitmap);
                }
            }
        }
        if (this.showLargeIcon) {
            IconCompat iconCompat32 = this.bigLargeIcon;
            if (iconCompat32 == null) {
                // The cast selects the Bitmap overload; passing null hides the large icon in the
                // expanded view.
                big.bigLargeIcon((Bitmap) null);
            } else {
                BigLargeIconStyleCompat.setBigLargeIcon(big, SparseArrayUtil.toIcon(iconCompat32, context));
            }
        }
        if (this.showSummary) {
            big.setSummaryText((CharSequence) this.summaryText);
        }
        // On API 31+ the picture is not shown in collapsed form, and no content description is
        // set.
        if (Build.VERSION.SDK_INT >= 31) {
            BigPictureStyleCompat.setShowBigPictureWhenCollapsed(big, false);
            BigPictureStyleCompat.setContentDescription(big, null);
        }
    }

    /**
     * Reports the androidx NotificationCompat$BigPictureStyle class name as the style name, rather
     * than this class's own name.
     */
    @Override
    public final String getStyleName() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }
}
