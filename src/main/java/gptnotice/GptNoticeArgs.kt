package gptnotice

import android.os.Bundle
import androidx.navigation.NavArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType

/** Arguments of the GPT model notice: the bot the user picked and whether a banner may come first. */
data class GptNoticeArgs(val chatBotType: ChatBotType, val shouldShowBanner: Boolean = false) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putSerializable("chatBotType", chatBotType)
        putBoolean("shouldShowBanner", shouldShowBanner)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GptNoticeArgs = GptNoticeArgs(
            bundle.getSerializable("chatBotType") as ChatBotType,
            bundle.getBoolean("shouldShowBanner"),
        )
    }
}
