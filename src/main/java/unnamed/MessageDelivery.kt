package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.IncognitoDeletePopupAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.RefreshConfirmedEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.TextInputSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType

/** Where a sent message came from, as the delivered-message analytics report it. */
sealed interface ChatOrigin

/** Typed or spoken in the chat's input. */
data class InputChatOrigin(val source: TextInputSource) : ChatOrigin

/** Sent again from the history when a chat is restored. */
data object HistoryChatOrigin : ChatOrigin

/** The models that answered a question. */
data class ModelResponse(val models: List<AnsweringModel>?)

data class AnsweringModel(val id: String)

/** An answer as the delivered-message analytics report it: its models and the style and count it had. */
data class DeliveredMessageData(
    val bots: List<AnsweringModel>? = null,
    val style: String? = null,
    val count: Int? = null,
    val styleName: String? = null,
    val isToneEnabled: Boolean = false,
)

/** The properties of a delivered-message event. */
data class MessageDeliveredProps(
    val bots: List<AnsweringModel>,
    val origin: ChatOrigin,
    val style: String? = null,
    val count: Int? = null,
    val isFollowUpEnabled: Boolean? = null,
    val tone: Any? = null,
    val responseLength: Any? = null,
    val styleName: String? = null,
    val hasTurn: Boolean = false,
    val customAssistantId: String? = null,
)

/** Why an answer could not be had, as the bot-error analytics report it. */
sealed interface BotError

class NoConnectionBotError : BotError

data object TimeoutBotError : BotError

data object TokenLimitBotError : BotError

data class ServerBotError(val code: Int) : BotError

data class OtherBotError(val description: String) : BotError

/** A backend call answered with an error status. */
class ApiException(val code: Int, message: String? = null) : Exception(message)

/** The chat screens' analytics: delivered answers, errors, resets, the incognito popup and toggle. */
interface ChatAnalytics {
    fun trackBotError(error: BotError)

    fun trackMessageDelivered(source: MessageDeliveredEvent.Source, props: MessageDeliveredProps, isSwitchChat: Boolean)

    fun trackBotMessageDelivered(botType: ChatBotType, props: MessageDeliveredProps, isSwitchChat: Boolean, defaultAction: String?)

    fun logRefreshConfirmed(source: RefreshConfirmedEvent.Source)

    fun logRefreshCancelled(source: RefreshConfirmedEvent.Source)

    fun logIncognitoDeletePopup(action: IncognitoDeletePopupAction, trigger: String)

    fun trackIncognitoModeEnabled()

    fun logIncognitoModeDisabled(trigger: String)

    /** An answer came in the chat screen of [source], reported with no models behind it. */
    fun logMessageDelivered(source: MessageDeliveredEvent.Source)
}

/** A photo case a chat starts with: its kind and the page of it the user was on. */
data class PhotoCaseData(val caseId: String, val page: Int)

/** A pro AI tool a chat is opened for. */
data class ProAiAction(val id: String)

/** The shared chat a new chat is cloned from. */
data class CloneTrace(val sharedChatId: String)

typealias ChatAssistant = AssistantConfig

/** The source a delivered answer of this chat is reported under. */
fun ChatRecord.toDeliveredSource(): MessageDeliveredEvent.Source = when (chatType) {
    ChatType.PROMPT -> MessageDeliveredEvent.Source.Prompt
    ChatType.ASSISTANT -> MessageDeliveredEvent.Source.Assistant
    ChatType.WEB_SEARCH -> MessageDeliveredEvent.Source.WebSearch
    ChatType.DOC_MASTER -> MessageDeliveredEvent.Source.DocMaster
    ChatType.TEXT_TO_IMAGE, ChatType.LOGO, ChatType.TATTOO -> MessageDeliveredEvent.Source.TextToImage
    ChatType.PHOTO -> MessageDeliveredEvent.Source.SummarizeImage
    ChatType.WEB_OWL -> MessageDeliveredEvent.Source.WebOwl
    else -> MessageDeliveredEvent.Source.CommonChat
}
