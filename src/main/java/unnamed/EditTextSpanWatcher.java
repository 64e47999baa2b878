/*
 * Text watcher that runs emoji processing on an EditText as text is inserted, only when enabled,
 * outside edit mode and with EmojiCompatManager configured. Load state 1 processes the inserted
 * range at once, while states 0 and 3 register a SpanRefreshWatcher instead. The static helper
 * reprocesses all text while keeping the selection.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EditTextSpanWatcher implements TextWatcher {
    public final EditText editText;
    public boolean enabled;
    public SpanRefreshWatcher spanWatcher;

    public EditTextSpanWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    /**
     * Runs only for load state 1 on an attached view.
     */
    public static void restoreSelectionAfterRefresh(EditText editText, int loadState) {
        if (loadState == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable text = editText.getEditableText();
            int selStart = Selection.getSelectionStart(text);
            int selEnd = Selection.getSelectionEnd(text);

            EmojiCompatManager manager = EmojiCompatManager.getInstance();
            int length = 0;
            if (text != null) {
                length = text.length();
            }
            manager.processText(0, length, 0, text);

            // Selection is read before processing and restored after: both ends when both are
            // valid, otherwise the one non-negative end as a caret.
            if (selStart >= 0 && selEnd >= 0) {
                Selection.setSelection(text, selStart, selEnd);
            } else if (selStart >= 0) {
                Selection.setSelection(text, selStart);
            } else if (selEnd >= 0) {
                Selection.setSelection(text, selEnd);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Deletions (before greater than count) and non-Spannable text are skipped.
        if (!editText.isInEditMode() && enabled && EmojiCompatManager.isConfigured() && before <= count && (charSequence instanceof Spannable)) {
            int loadState = EmojiCompatManager.getInstance().getLoadState();
            if (loadState != 0) {
                if (loadState == 1) {
                    // Only the inserted span is processed: two characters typed at offset 5 cover
                    // 5 to 7.
                    EmojiCompatManager.getInstance().processText(start, start + count, 0, (Spannable) charSequence);
                    return;
                } else if (loadState != 3) {
                    return;
                }
            }
            EmojiCompatManager manager = EmojiCompatManager.getInstance();
            SpanRefreshWatcher spanWatcher = this.spanWatcher;
            // The watcher is created once and cached, so repeated registrations pass the same
            // instance.
            if (spanWatcher == null) {
                spanWatcher = new SpanRefreshWatcher(editText);
                this.spanWatcher = spanWatcher;
            }
            manager.registerSpanWatcher(spanWatcher);
        }
    }
}
