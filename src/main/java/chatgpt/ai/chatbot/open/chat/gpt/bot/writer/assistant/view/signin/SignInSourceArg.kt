package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Where the sign-in flow was opened from; passed as the "source" argument of the sign-in graph.
 */
enum class SignInSourceArg {
    ONBOARDING,
    ONBOARDING_BANNER,
    BANNER,
    PLATE,
    SETTINGS,
    DEEPLINK,
    SUBSCRIPTION_WARNING;

    companion object {
        /**
         * Arguments of the sign-in graph under the keys "source", "backDestination" and "resultKey".
         */
        @JvmStatic
        fun createArgs(source: SignInSourceArg, backDestination: Int = 0, resultKey: String? = null): Bundle =
            bundleOf("source" to source, "backDestination" to backDestination, "resultKey" to resultKey)
    }
}
