package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public final class MaxHeightScrollView extends ScrollView {

    /**
     * Maximum height in pixels. Until it is set, 0 caps the view at zero height whenever the
     * parent offers any height.
     */
    public int height;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final int getMaxHeight() {
        return height;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        var measureSpec = heightMeasureSpec;
        var heightSize = MeasureSpec.getSize(measureSpec);
        var mHeight = height;
        // The cap applies when the limit is below the parent's size, or when a limit is set and the
        // parent leaves the height unspecified, and then the mode becomes AT_MOST. For example,
        // limit 300 under EXACTLY 800 measures up to 300.
        if (mHeight < heightSize
                || (mHeight > 0 && MeasureSpec.getMode(measureSpec) == MeasureSpec.UNSPECIFIED)) {
            measureSpec = MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, measureSpec);
    }

    public final void setMaxHeight(int i) {
        height = i;
    }
}
