package qwenterms

import android.os.Bundle
import androidx.navigation.NavArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType

/** Arguments of the Qwen terms notice: the bot chat it is shown over. */
data class QwenTermsNoticeArgs(val chatBotType: ChatBotType) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QwenTermsNoticeArgs =
            QwenTermsNoticeArgs(bundle.getSerializable("chatBotType") as ChatBotType)
    }
}
