/*
 * Key listener for one field of an OTP input group. When backspace is pressed on an empty field,
 * it moves focus to the field before it and clears that field.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.otp.view.OtpInputGroupItem;

import java.util.List;

public final class OtpBackspaceKeyListener implements View.OnKeyListener {
    public final EditText currentEditText;
    public final int index;
    public final OtpInputGroupItem groupItem;

    public OtpBackspaceKeyListener(int index, EditText currentEditText, OtpInputGroupItem groupItem) {
        this.currentEditText = currentEditText;
        this.index = index;
        this.groupItem = groupItem;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // The field list is fetched on every key event, including the keys that are ignored
        // afterwards.
        List otpEditTexts = groupItem.getEditTexts();
        // Backspace on an empty field moves to and clears the previous one
        if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            EditText editText = currentEditText;
            CharSequence text = editText.getText();
            // Null text counts as empty and triggers the move too.
            if (text == null || text.length() == 0) {
                int position = index;
                // The first field (index 0) has no predecessor, so the event falls through and
                // returns false.
                if (position > 0) {
                    // Example: index 3 gives newIndex 2, so the group's list must be ordered by
                    // field index for this to be the previous field.
                    int newIndex = position - 1;
                    ((EditText) otpEditTexts.get(newIndex)).requestFocus();
                    ((EditText) otpEditTexts.get(newIndex)).setText("");
                    // Consuming the event keeps default delete handling from also acting on this
                    // field.
                    return true;
                }
            }
        }
        // Other keys, key-up events and non-empty fields are left to default handling.
        return false;
    }
}
