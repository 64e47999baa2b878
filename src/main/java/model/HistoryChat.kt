package model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

/**
 * A chat as the history list shows it: [id] is the local chat id, [sessionId] the backend's id of
 * the chat (empty for a chat kept on this device only), [time] when it was last opened (epoch ms),
 * [lockType] the paywall a locked chat opens instead (null when it is open).
 */
sealed class HistoryChat(
    val id: Long,
    val title: String,
    val preview: String,
    val sessionId: String,
    val chatType: ChatType,
    val lockType: BannerFromUi?,
    val isPinned: Boolean,
    val time: Long,
)

/** A chat with an assistant, shown with the assistant's icon. */
class AssistantHistoryChat(
    val assistant: Assistant,
    id: Long, title: String, preview: String, sessionId: String, chatType: ChatType, lockType: BannerFromUi?, isPinned: Boolean, time: Long,
) : HistoryChat(id, title, preview, sessionId, chatType, lockType, isPinned, time)

/** Any other chat. */
class PlainHistoryChat(
    id: Long, title: String, preview: String, sessionId: String, chatType: ChatType, lockType: BannerFromUi?, isPinned: Boolean, time: Long,
) : HistoryChat(id, title, preview, sessionId, chatType, lockType, isPinned, time)

/** The assistant of an assistant chat: one of the app's own (by id) or one the user made. */
sealed interface Assistant {
    val id: String
}

class BuiltInAssistant(override val id: String) : Assistant

class CustomAssistant(override val id: String) : Assistant
