/*
 * Reads a text appearance style resource once and applies its size, colors, shadow, letter spacing
 * and typeface to a TextPaint. The typeface comes from a font resource when the loader returns it
 * synchronously; otherwise it comes from the family name or a generic family, and an asynchronous
 * load can later deliver the font to a callback. fontLoaded marks that typeface resolution has
 * finished, and after that getFont returns the cached typeface without touching resources again.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

public final class TextAppearance {
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final ColorStateList linkColor;
    public ColorStateList textColor;
    public final String familyName;
    public Typeface typeface;
    public final int textStyle;
    public final float letterSpacing;
    public final int fontFamilyType;
    public final boolean hasLetterSpacing;
    public float textSize;

    public final int fontId;
    public boolean fontLoaded = false;

    public TextAppearance(Context context, int resId) {
        // The integer arguments are positions in the styleable array, and this array is recycled
        // before the second one is obtained.
        TypedArray a = context.obtainStyledAttributes(resId, StyleableAttributes.TEXT_APPEARANCE);
        this.textSize = a.getDimension(0, 0.0F);
        this.textColor = TextFormatter.getColorStateList(context, a, 3);
        TextFormatter.getColorStateList(context, a, 4);
        TextFormatter.getColorStateList(context, a, 5);
        this.textStyle = a.getInt(2, 0);
        this.fontFamilyType = a.getInt(1, 1);
        // Index 12 takes priority over 10 when present; the same index supplies both a resource id
        // (0 when it is not a resource) and a family name string.
        int fontResId = a.hasValue(12) ? 12 : 10;
        this.fontId = a.getResourceId(fontResId, 0);
        this.familyName = a.getString(fontResId);
        a.getBoolean(14, false);
        this.linkColor = TextFormatter.getColorStateList(context, a, 6);
        this.shadowDx = a.getFloat(7, 0.0F);
        this.shadowDy = a.getFloat(8, 0.0F);
        this.shadowRadius = a.getFloat(9, 0.0F);
        a.recycle();
        TypedArray a2 = context.obtainStyledAttributes(resId, StyleableAttributes.MATERIAL_TEXT_APPEARANCE);
        // hasLetterSpacing records whether the attribute is present at all, so applyPaint
        // overrides the paint's letter spacing only when the style sets it, even when it sets it
        // to 0.
        this.hasLetterSpacing = a2.hasValue(0);
        this.letterSpacing = a2.getFloat(0, 0.0F);
        a2.recycle();
    }

    public final void ensureTypeface() {
        // A typeface already set is kept. Otherwise a family name gives a typeface with textStyle;
        // with no family name, fontFamilyType picks sans (1), serif (2), monospace (3) or default
        // (any other value), and textStyle is applied to that as well.
        if (this.typeface == null) {
            String familyName = this.familyName;
            if (familyName != null) {
                this.typeface = Typeface.create(familyName, this.textStyle);
            }
        }
        if (this.typeface == null) {
            switch (this.fontFamilyType) {
                case 1:
                    this.typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.typeface = Typeface.SERIF;
                    break;
                case 3:
                    this.typeface = Typeface.MONOSPACE;
                    break;
                default:
                    this.typeface = Typeface.DEFAULT;
                    break;
            }
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }

    public final Typeface getFont(Context context) {
        if (this.fontLoaded) {
            return this.typeface;
        }
        // A restricted context skips resource loading and goes straight to the fallback in
        // ensureTypeface.
        if (!context.isRestricted()) {
            try {
                Typeface font = FontResources.loadFont(context, this.fontId);
                // The loader's result is stored even when null, so ensureTypeface can then fill in
                // a fallback; a non-null font gets textStyle applied.
                this.typeface = font;
                if (font != null) {
                    this.typeface = Typeface.create(font, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
                // Do not fail, fall back to the default behavior.
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.familyName, e);
            }
        }
        ensureTypeface();
        // Set whether or not the resource load succeeded, so a failed load is not tried again
        // through this path.
        this.fontLoaded = true;
        return this.typeface;
    }

    public final void getFontAsync(final Context context, final ChatMessageConverter chatMessageConverter) {
        // A typeface is resolved synchronously first; when hasFontResource is true, getFont sets
        // fontLoaded, and the callback below fires at once.
        if (hasFontResource(context)) {
            getFont(context);
        } else {
            ensureTypeface();
        }
        int i = this.fontId;
        // A fontId of 0 means there is no font resource to wait for, so the fallback typeface is
        // final.
        if (i == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            chatMessageConverter.onFontRetrieved(this.typeface, true);
            return;
        }
        try {
            // The load result goes to a TypefaceResultHandler that wraps this object and the
            // caller's callback; a restricted context reports failure code -4 through it without
            // attempting the load.
            ChatUiMapper chatUiMapper = new TypefaceResultHandler(this, chatMessageConverter);
            ThreadLocal threadLocal = FontResources.TEMP_VALUE;
            if (context.isRestricted()) {
                chatUiMapper.onFailure(-4);
            } else {
                FontResources.loadFontResource(context, i, new TypedValue(), 0, chatUiMapper, false, false);
            }
        } catch (Resources.NotFoundException e) {
            // NotFoundException reports failure code 1, and any other exception is logged and
            // reports -3; both set fontLoaded, so later calls return the current typeface.
            this.fontLoaded = true;
            chatMessageConverter.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.familyName, e);
            this.fontLoaded = true;
            chatMessageConverter.onFontRetrievalFailed(-3);
        }
    }

    /**
     * Returns true only when fontId is nonzero, the context is not restricted, and the loader,
     * called with a null callback, returns a typeface.
     */
    public final boolean hasFontResource(Context context) {
        int i = this.fontId;
        if (i == 0) {
            return false;
        }
        ThreadLocal threadLocal = FontResources.TEMP_VALUE;
        Typeface font = null;
        if (!context.isRestricted()) {
            font = FontResources.loadFontResource(context, i, new TypedValue(), 0, null, false, true);
        }
        return font != null;
    }

    public final void updateDrawState(Context context, TextPaint textPaint, ChatMessageConverter chatMessageConverter) {
        // Typeface, size and letter spacing are applied first, then text color and shadow.
        updateMeasureState(context, textPaint, chatMessageConverter);
        int colorForState = 0;
        ColorStateList colorStateList = this.textColor;
        // Colors are resolved against the paint's drawableState, falling back to each list's
        // default color; with no textColor the paint gets opaque black, 0xFF000000.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        ColorStateList colorStateList2 = this.linkColor;
        if (colorStateList2 != null) {
            colorForState = colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor());
        }
        // linkColor serves as the shadow color; without it the shadow color is 0, which is fully
        // transparent.
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, colorForState);
    }

    public final void updateMeasureState(Context context, TextPaint textPaint, ChatMessageConverter chatMessageConverter) {
        // A synchronously available font goes straight onto the paint. Otherwise the paint gets
        // the fallback now, and getFontAsync starts with a TypefaceCallbackWrapper that holds this
        // paint.
        if (hasFontResource(context)) {
            applyPaint(context, textPaint, getFont(context));
        } else {
            ensureTypeface();
            applyPaint(context, textPaint, this.typeface);
            getFontAsync(context, new TypefaceCallbackWrapper(this, context, textPaint, chatMessageConverter));
        }
    }

    public final void applyPaint(Context context, TextPaint textPaint, Typeface typeface) {
        // The adjusted typeface replaces the given one only when the adjustment returns non-null.
        Typeface typefaceApplyFontWeightAdjustment = UiHelpers2.applyFontWeightAdjustment(context.getResources().getConfiguration(), typeface);
        if (typefaceApplyFontWeightAdjustment != null) {
            typeface = typefaceApplyFontWeightAdjustment;
        }
        textPaint.setTypeface(typeface);
        // Style bits requested in textStyle but missing from the typeface are simulated: bit 1 by
        // fake bold, bit 2 by a −0.25 skew. textStyle 3 on a typeface with style 1 gives ~1 & 3 =
        // 2, so only the skew is applied.
        int i = (~typeface.getStyle()) & this.textStyle;
        textPaint.setFakeBoldText((i & 1) != 0);
        textPaint.setTextSkewX((i & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
