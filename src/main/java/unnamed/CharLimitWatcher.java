/*
 * Caps an EditText at 1500 characters. After any edit longer than that, it writes back the first
 * 1500 characters and then calls onLimitReached.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class CharLimitWatcher implements TextWatcher {
    public final EditText editText;
    public final LimitReachedCallback onLimitReached;
    public String lastText;

    public CharLimitWatcher(EditText editText, LimitReachedCallback onLimitReached) {
        this.editText = editText;
        this.onLimitReached = onLimitReached;
        lastText = "";
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String current = s != null ? s.toString() : "";
        lastText = current;
        if (current.length() <= 1500) return;

        String limited = lastText.substring(0, 1500);
        // If this watcher is attached to editText, setText re-enters afterTextChanged with the
        // 1500-character text. That resets lastText, so the cursor below lands at 1500.
        editText.setText(limited);
        editText.setSelection(lastText.length());
        onLimitReached.invoke();
    }
}
