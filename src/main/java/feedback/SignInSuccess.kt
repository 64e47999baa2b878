package feedback

import android.content.Context
import android.widget.Toast
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

/** Tells the user that the sign-in went through. */
fun showSignInSuccess(context: Context) {
    Toast.makeText(context, R.string.sign_in_success, Toast.LENGTH_SHORT).show()
}
