/*
 * Holds either a styled Typeface or the first Keyframe of a list in one Object field. The methods
 * that cast that field to Keyframe work only for the list-built form. isAtStart also acts as a
 * change detector on the mutable size.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import android.graphics.Typeface;

import java.util.List;
import java.util.Locale;

public final class ScalableTypeface implements FloatRangeSegments {
    public final Object typefaceHolder;
    public /* mutable */ float size;

    public ScalableTypeface(String fontName) {
        // The name is lowercased with Locale.US so that locale-specific case rules do not apply.
        // Typeface.DEFAULT replaces a null result, and style 0 with size 10 is passed on.
        this(   Typeface.create(fontName.toLowerCase(Locale.US), Typeface.NORMAL)
                == null
                ? Typeface.DEFAULT
                : Typeface.create(fontName.toLowerCase(Locale.US), Typeface.NORMAL),
                0,
                10.0f
        );
    }

    public ScalableTypeface(List<Keyframe> fontSpecJson) {
        // The size starts at -1, and an empty list makes get(0) throw.
        this.size = -1;
        this.typefaceHolder = fontSpecJson.get(0);
    }

    public ScalableTypeface(Typeface font, int typeface, float size) {
        // a new typeface is created only when the requested style differs
        this.typefaceHolder = 
            ((font.isBold() ? Typeface.BOLD : 0) | (font.isItalic() ? Typeface.ITALIC : 0)) != typeface
            ? Typeface.create(font, ((typeface & Typeface.BOLD) != 0 ? Typeface.BOLD : 0)
                    | ((typeface & Typeface.ITALIC) != 0 ? Typeface.ITALIC : 0))
            : font;
        this.size = size;
    }

    @Override
    public boolean isAtStart(float segmentSize) {
        // Returns true only when the size is unchanged; otherwise it stores the new value and
        // returns false. For example, calling with 5 twice returns false and then true.
        if (this.size == segmentSize) {
            return true;
        }
        this.size = segmentSize;
        return false;
    }

    @Override
    public Keyframe getPath() {
        return (Keyframe) typefaceHolder;
    }

    @Override
    public boolean isAtEnd(float segmentSize) {
        return !((Keyframe) typefaceHolder).isStatic();
    }

    @Override
    public float getStart() {
        return ((Keyframe) typefaceHolder).getStartProgress();
    }

    @Override
    public float getEnd() {
        return ((Keyframe) typefaceHolder).getEndProgress();
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
