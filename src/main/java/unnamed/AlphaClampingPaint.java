/*
 * Paint subclass whose behavior depends on variant. Variant 0 clamps alpha to 0–255 and ignores
 * text-locale changes, while other variants pass both calls straight to Paint. The PorterDuff and
 * no-argument constructors always use variant 0, and the two-int constructor passes its first
 * value to Paint as flags.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class AlphaClampingPaint extends Paint {
    public final int variant;

    public AlphaClampingPaint(int i, int i1) {
        super(i);
        this.variant = i1;
    }

    private final void applyLocales(LocaleList localeList) {
    }

    @Override
    public void setAlpha(int alpha) {
        switch (this.variant) {
            case 0:
                // Before API 30 the alpha is written into the color's top byte
                if (Build.VERSION.SDK_INT < 30) {
                    int color = getColor();
                    PointF point = PointMath.tempPoint;
                    // Example: alpha 300 clamps to 255, so color 0x12345678 becomes 0xFF345678,
                    // and masking with 0xffffff keeps the RGB bits.
                    setColor(Math.max(0, Math.min(255, alpha)) << 24 | (color & 0xffffff));
                } else {
                    PointF point = PointMath.tempPoint;
                    super.setAlpha(Math.max(0, Math.min(255, alpha)));
                }
                break;
            default:
                super.setAlpha(alpha);
                break;
        }
    }

    @Override
    public void setTextLocales(LocaleList list) {
        switch (this.variant) {
            case 0:
                // Variant 0 drops the locale list instead of forwarding it.
                break;
            default:
                super.setTextLocales(list);
                break;
        }
    }

    public AlphaClampingPaint(PorterDuff.Mode mode) {
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG.
        super(1);
        this.variant = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaClampingPaint() {
        super();
        this.variant = 0;
    }
}
