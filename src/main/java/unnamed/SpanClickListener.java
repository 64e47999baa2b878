/*
 * Callback for a clicked span, given the widget, its spanned text and the span's data.
 */
package unnamed;

import android.text.Spanned;
import android.widget.TextView;

public interface SpanClickListener {
    void onSpanClick(TextView widget, Spanned buffer, SpanData span);
}
