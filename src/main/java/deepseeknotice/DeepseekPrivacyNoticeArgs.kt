package deepseeknotice

import android.os.Bundle
import androidx.navigation.NavArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType

/** Arguments of the Deepseek privacy notice: the bot chat it is shown over. */
data class DeepseekPrivacyNoticeArgs(val chatBotType: ChatBotType) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeepseekPrivacyNoticeArgs =
            DeepseekPrivacyNoticeArgs(bundle.getSerializable("chatBotType") as ChatBotType)
    }
}
