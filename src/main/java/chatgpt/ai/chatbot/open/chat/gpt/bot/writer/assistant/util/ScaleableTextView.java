/*
 * Text view that lowers its max line count so its laid-out text fits the height it was measured
 * to. Each non-empty setText posts a fit pass, so the fit runs after layout. The pass counts lines
 * down from the lines actually shown, one line height at a time. It adds an end ellipsis when
 * lines are cut.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public final class ScaleableTextView extends AppCompatTextView {
    public int defaultMaxLines;

    public ScaleableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Same default mask as the other views: 4 keeps attrs and 6 drops them. The third argument
        // is never used as a style, which is always 0.
        super(context, (defStyleAttr & 2) != 0 ? null : attrs, 0);

        defaultMaxLines = 10;

        TypedArray typedArray = context.obtainStyledAttributes((defStyleAttr & 2) != 0 ? null : attrs, new int[]{android.R.attr.maxLines});

        // Reads android:maxLines, falling back to 10 when it is not set.
        defaultMaxLines = typedArray.getInteger(0, 10);
        typedArray.recycle();
    }

    // Lowers the max line count until the laid-out text fits the measured height.
    private static void fitMaxLines(ScaleableTextView textView) {
        int maxLines = textView.getMaxLines();

        int textHeight = 0;

        Layout layout = textView.getLayout();

        if (layout != null) {
            int lineCount = textView.getLayout().getLineCount();
            // When the layout has more lines than are allowed, the height of the hidden lines is
            // removed. For example, 12 lines of 20 px with max 10 gives 240 - 20 * 2 = 200.
            textHeight = (lineCount > textView.getMaxLines())
                    ? ((textView.getLayout().getHeight()) - (textView.getLineHeight() * (textView.getLayout().getLineCount() - textView.getMaxLines())))
                    : (textView.getLayout().getHeight());
            // Count down from the lines actually shown, not from an unlimited max.
            maxLines = Math.min(maxLines, lineCount);
        }

        int linesReduced = 0;
        // Example: 8 lines of 20 px, 160 px of text and a measured height of 100 px. The loop goes
        // 8 to 7 to 6 to 5 and stops when 160 - 60 = 100 is no longer greater than 100. One line
        // is always kept.
        while (maxLines > 1 && (textHeight - textView.getLineHeight() * linesReduced) > (textView.getMeasuredHeight())) {
            --maxLines;
            ++linesReduced;
        }
        // When nothing is cut, the current max is restored, so the min above never shrinks it
        // alone.
        if (linesReduced == 0) {
            maxLines = textView.getMaxLines();
        }

        if ((textView.getMaxLines() != maxLines)) {
            textView.setMaxLines(maxLines);
            // Ellipsis is added when lines are cut or the result falls below the XML value.
            if (maxLines < textView.defaultMaxLines || linesReduced > 0) {
                textView.setEllipsize(TextUtils.TruncateAt.END);
            }
        }
    }

    public static void fitToHeight(ScaleableTextView textView) {
        fitMaxLines(textView);
    }

    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        if ((text != null) && (text.length() != 0)) {
            // Posting waits until a layout exists and the measured height is known. Null or empty
            // text skips the fit and keeps the current max lines.
            post(() -> fitToHeight(this));
        }
    }

    public ScaleableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    public ScaleableTextView(Context context) {
        this(context, null, 6);
    }
}
