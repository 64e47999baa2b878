/*
 * Handles focus for the OTP field at index. Every focus change updates that field's background
 * through updateBackground, with false as the third argument. Gaining focus also marks the index
 * as focused and selects all text, so new input replaces what is there.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.otp.view.OtpInputGroupItem;

public final class OtpFocusListener implements View.OnFocusChangeListener {
    public final int index;
    public final OtpInputGroupItem otpItem;
    public final EditText editText;

    public OtpFocusListener(int i, EditText editText, OtpInputGroupItem otpInputGroupItem) {
        this.otpItem = otpInputGroupItem;
        this.index = i;
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        OtpInputGroupItem otpInputGroupItem = this.otpItem;
        int i = this.index;
        otpInputGroupItem.updateBackground(i, hasFocus, false);
        if (hasFocus) {
            otpInputGroupItem.setFocusedIndex(i);
            this.editText.selectAll();
        }
    }
}
