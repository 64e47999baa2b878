package gptnotice

import android.os.Bundle
import androidx.navigation.NavDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

/** From the GPT notice to the chat of the bot it was shown for. */
class OpenChatDirection(private val chatBotType: ChatBotType) : NavDirections {
    override val actionId: Int get() = R.id.action_gpt_notice_to_bot_chat
    override val arguments: Bundle get() = Bundle().apply {
        putSerializable("chatBotType", chatBotType)
        putString("cmsModelId", null)
    }
}

/** From the GPT notice to the banner, for a user without a subscription. */
class OpenBannerDirection(private val from: BannerFromUi) : NavDirections {
    override val actionId: Int get() = R.id.action_gpt_notice_to_banner
    override val arguments: Bundle get() = Bundle().apply { putSerializable("from", from) }
}
