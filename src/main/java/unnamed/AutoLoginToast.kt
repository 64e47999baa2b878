package unnamed

import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

/** After a sign-in from a login link: the sign-in toast, with its check icon, saying the user is signed in. */
internal fun handleAutoLoginSuccess(activity: MainActivity) {
    val toast = Toast.makeText(activity, R.string.autologin_success_toast, Toast.LENGTH_SHORT)
    val view = LayoutInflater.from(activity).inflate(R.layout.custom_sign_in_toast, null, false) as TextView
    view.setText(R.string.autologin_success_toast)
    @Suppress("DEPRECATION")
    toast.view = view
    toast.show()
}
