package snackbar

import android.view.View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import com.google.android.material.snackbar.Snackbar

/** The error snackbar of a screen; [short] picks its duration. */
object ErrorSnackbar {
    fun show(view: View?, short: Boolean) {
        view ?: return
        Snackbar.make(view, R.string.discover_file_not_supported, if (short) Snackbar.LENGTH_SHORT else Snackbar.LENGTH_LONG).show()
    }
}
