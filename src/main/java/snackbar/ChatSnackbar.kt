package snackbar

import android.view.View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import com.google.android.material.snackbar.Snackbar

/** The chat's snackbar saying the question was sent; [short] picks its duration. */
object ChatSnackbar {
    fun show(view: View?, short: Boolean) {
        view ?: return
        Snackbar.make(view, R.string.history_chat_message_sent, if (short) Snackbar.LENGTH_SHORT else Snackbar.LENGTH_LONG).show()
    }
}
