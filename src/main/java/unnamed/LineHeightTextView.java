/*
 * A text view that applies a line height from theme attributes, both at construction and whenever
 * a text appearance is set. Nothing is applied if the theme attribute
 * textAppearanceLineHeightEnabled resolves to false. Each lookup tries two attributes in order and
 * keeps the first non-negative value from TextFormatter.readLineHeight, with -1 meaning none was
 * found. A line height set on the view itself wins over one from its text appearance.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attributeSet) {
        // The context returned by DialogShower.wrapContext is what getContext returns below, so
        // the theme lookups use it rather than the raw context.
        super(DialogShower.wrapContext(context, attributeSet, android.R.attr.textViewStyle, 0), attributeSet, android.R.attr.textViewStyle);
        Context context2 = getContext();
        if (CursorUtil.resolveBoolean(context2, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray typedArrayObtainStyledAttributes = context2.getTheme().obtainStyledAttributes(attributeSet, StyleableAttributes.VIEW_ATTRS, android.R.attr.textViewStyle, 0);
            // Indices 1 then 2 are tried. The loop stops at the first non-negative result, so
            // index 2 is read only when index 1 gives none.
            int[] iArr = {1, 2};
            int i = -1;
            for (int i2 = 0; i2 < 2 && i < 0; i2++) {
                i = TextFormatter.readLineHeight(context2, typedArrayObtainStyledAttributes, iArr[i2], -1);
            }
            // Each TypedArray is recycled as soon as it has been read, before the next one is
            // obtained.
            typedArrayObtainStyledAttributes.recycle();
            // Falls back to the text appearance only when the view attributes define no line height
            if (i == -1) {
                TypedArray typedArrayObtainStyledAttributes2 = context2.getTheme().obtainStyledAttributes(attributeSet, StyleableAttributes.VIEW_ATTRS, android.R.attr.textViewStyle, 0);
                // Index 0 of the view attributes holds the text appearance resource. Without one
                // there is nothing more to read.
                int resourceId = typedArrayObtainStyledAttributes2.getResourceId(0, -1);
                typedArrayObtainStyledAttributes2.recycle();
                if (resourceId == -1) {
                    return;
                }
                TypedArray typedArrayObtainStyledAttributes3 = context2.getTheme().obtainStyledAttributes(resourceId, StyleableAttributes.APPEARANCE_ATTRS);
                Context context3 = getContext();
                int[] iArr2 = {1, 2};
                int i3 = -1;
                for (int i4 = 0; i4 < 2 && i3 < 0; i4++) {
                    i3 = TextFormatter.readLineHeight(context3, typedArrayObtainStyledAttributes3, iArr2[i4], -1);
                }
                typedArrayObtainStyledAttributes3.recycle();
                // A negative result leaves the view's current line height in place.
                if (i3 >= 0) {
                    setLineHeight(i3);
                }
            }
        }
    }

    @Override
    public final void setTextAppearance(Context context, int i) {
        // The parent applies the appearance first, so the line height read afterwards overrides
        // whatever it set.
        super.setTextAppearance(context, i);
        if (CursorUtil.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray typedArrayObtainStyledAttributes = context.getTheme().obtainStyledAttributes(i, StyleableAttributes.APPEARANCE_ATTRS);
            // The enable check uses the passed context, but readLineHeight is given the view's own
            // context.
            Context context2 = getContext();
            int[] iArr = {1, 2};
            int i2 = -1;
            for (int i3 = 0; i3 < 2 && i2 < 0; i3++) {
                i2 = TextFormatter.readLineHeight(context2, typedArrayObtainStyledAttributes, iArr[i3], -1);
            }
            typedArrayObtainStyledAttributes.recycle();
            if (i2 >= 0) {
                setLineHeight(i2);
            }
        }
    }
}
