/*
 * Pastes received clip data into a TextView's editable text. A payload whose source is 2 is
 * returned untouched. Any other payload is consumed item by item and the method returns null.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class ContentReceiver {
    public static ContentPayload onReceiveContent(View view, ContentPayload payload) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        ContentData data = payload.data;
        // Source 2 is handed back unchanged so the caller processes it.
        if (data.source() == 2) {
            return payload;
        }
        ClipData clip = data.clip();
        int flags = data.flags();
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean inserted = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item itemAt = clip.getItemAt(i);
            CharSequence styledText;
            // Flag bit 1 requests plain text: the item is coerced to text and any spans are
            // stripped by toString; otherwise styled text is kept.
            if ((flags & 1) != 0) {
                styledText = itemAt.coerceToText(context);
                if (styledText instanceof Spanned) {
                    styledText = styledText.toString();
                }
            } else {
                styledText = itemAt.coerceToStyledText(context);
            }
            if (styledText != null) {
                // The first non-null item replaces the selection; start and end are ordered and
                // clamped to 0, so a reversed selection from 5 to 2 replaces the range 2 to 5.
                if (!inserted) {
                    int selectionStart = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    int start = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int end = Math.max(0, Math.max(selectionStart, selectionEnd));
                    Selection.setSelection(editable, end);
                    editable.replace(start, end, styledText);
                    inserted = true;
                } else {
                    // Each later item is appended at the selection end, preceded by a newline;
                    // items that coerce to null are skipped.
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), styledText);
                }
            }
        }
        // null is returned even when no item produced text and nothing was inserted.
        return null;
    }
}
