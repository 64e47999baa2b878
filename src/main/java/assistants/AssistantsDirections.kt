package assistants

import androidx.navigation.NavDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import discovery.ActionToWebSearch
import navgraph.CollectionUtils
import unnamed.ActionToAssistantChat

/** Where the assistants list leads: the paywall banner, the web search chat, an assistant's chat. */
object AssistantsDirections {
    fun banner(from: BannerFromUi): NavDirections = CollectionUtils.bannerDirections(from)

    fun webOwl(): NavDirections = ActionToWebSearch()

    /** The chat with the assistant [assistantId], entered from the assistants list. */
    fun assistant(assistantId: String): NavDirections = ActionToAssistantChat(assistantId, "assistants")
}
