/*
 * Font-load callback whose kind chooses the target. Kind 0 refreshes a Chip; any other kind marks
 * a TextDrawableHelper's width dirty and tells its delegate the text size changed. The helper path
 * runs on failure and on a load with z false, while the chip path runs only on a load.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public final class TypefaceCallback extends FontLoadCallback {

    public final int kind;

    public final Object target;

    public TypefaceCallback(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    private final void ignore(int i) {
    }

    @Override
    public final void onFontLoadFailed(int i) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                return;
            default:
                TextDrawableHelper textDrawableHelper = (TextDrawableHelper) obj;
                // The width is flagged as out of date. If the delegate reference yields null, only
                // the flag is set.
                textDrawableHelper.widthDirty = true;
                TextDrawableCallback textDrawableCallback = (TextDrawableCallback) textDrawableHelper.delegateRef.get();
                if (textDrawableCallback != null) {
                    textDrawableCallback.onTextSizeChange();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onFontLoaded(Typeface typeface, boolean z) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Chip chip = (Chip) obj;
                ChipContentDrawable drawable = chip.e;
                // The text is set again, taken from the drawable when shouldDrawText is set and
                // otherwise from the chip, and then layout and redraw are requested.
                chip.setText(drawable.shouldDrawText ? drawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // With z true the helper is left untouched.
                if (!z) {
                    TextDrawableHelper textDrawableHelper = (TextDrawableHelper) obj;
                    textDrawableHelper.widthDirty = true;
                    TextDrawableCallback textDrawableCallback = (TextDrawableCallback) textDrawableHelper.delegateRef.get();
                    if (textDrawableCallback != null) {
                        textDrawableCallback.onTextSizeChange();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
