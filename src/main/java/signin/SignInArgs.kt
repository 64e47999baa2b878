package signin

import android.os.Bundle
import androidx.navigation.NavArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInSourceArg

/** Arguments of the sign-in form: where sign-in was opened from (the container's "source" default). */
data class SignInArgs(val source: SignInSourceArg) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignInArgs {
            @Suppress("DEPRECATION")
            val source = bundle.getSerializable("source") as SignInSourceArg?
                ?: throw IllegalArgumentException("Required argument \"source\" is missing")
            return SignInArgs(source)
        }
    }
}
