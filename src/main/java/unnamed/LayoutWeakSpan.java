package unnamed;

import android.text.Spannable;
import android.text.Spanned;
import android.text.StaticLayout;

import java.lang.ref.WeakReference;

public final class LayoutWeakSpan {

    /**
     * Weak, so the span does not keep the layout alive; get() may return null once it is
     * collected.
     */
    public final WeakReference<StaticLayout> layoutRef;

    /** Replaces any spans of this type on the text with a single one that covers the whole text. */
    public static void attachLayout(Spannable spannable, StaticLayout layout) {
        // Old spans are removed first, so the text carries at most one span of this type.
        LayoutWeakSpan[] old = spannable.getSpans(0, spannable.length(), LayoutWeakSpan.class);
        if (old != null) {
            for (LayoutWeakSpan span : old) {
                spannable.removeSpan(span);
            }
        }
        spannable.setSpan(new LayoutWeakSpan(layout), 0, spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    public LayoutWeakSpan(StaticLayout layout) {
        super();
        this.layoutRef = new WeakReference<>(layout);
    }

}
