/*
 * Applies an on/off setting to a TextView through a Resolver2 built around it. loadFromAttributes
 * reads the setting from the view's TEXT_VIEW styled attributes, and each public method forwards
 * to the helper's impl, cast to EntityMappers.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class EmojiTextViewHelper {
    public final TextView textView;
    public final Resolver2 helper;

    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
        this.helper = new Resolver2(this.textView);
    }

    public final void loadFromAttributes(AttributeSet attrs,
                                         int defStyleAttr) {
        TypedArray mTAArray = textView.getContext().obtainStyledAttributes(attrs,
                StyleableAttrs.TEXT_VIEW, defStyleAttr, 0);
        // Stays true when the attribute at index 14 is absent, so the setting defaults to on.
        boolean mEnabledConfig = true;

        try {
            if (mTAArray.hasValue(14)) {
                mEnabledConfig = mTAArray.getBoolean(14, true);
            }
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading it throws.
            mTAArray.recycle();
        }

        setEnabled(mEnabledConfig);
    }

    public final void setAllCaps(boolean allCaps) {
        ((EntityMappers) this.helper.impl).setFocusable(allCaps);
    }

    public final InputFilter[] getFilters(InputFilter[] filters) {
        return ((EntityMappers) this.helper.impl).setFilters(filters);
    }

    public final void setEnabled(boolean enabled) {
        ((EntityMappers) this.helper.impl).setPressed(enabled);
    }
}
