package unnamed

import androidx.annotation.StringRes
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ModelDailyLimitReached
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.StartIconAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.SuperChatEntryAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.incognito.IncognitoDeleteTrigger

/** The main chat's title. */
data class TitleState(@StringRes val titleRes: Int)

/**
 * The main chat's header, from the chat on screen, the superchat mode, the plan, the selected model, whether the
 * incognito toggle is offered (Discover on) and the prompts button, and whether the chat is incognito.
 */
data class ChatHeaderState(
    val chat: ChatMessagesState?,
    val mode: SuperchatMode?,
    val premiumStatus: PremiumStatus?,
    val selectedModel: Any?,
    val isIncognitoToggleVisible: Boolean,
    val isPromptsAvailable: Boolean,
    val isIncognito: Boolean,
) {
    /** The title waits while the chat's answer is still coming. */
    val isTitleLoading: Boolean
        get() = chat?.chat?.chatLoadingState?.isChatLoadingActive() == true

    companion object {
        /** [values] in the order the header's flows are combined. */
        fun from(values: Array<Any?>) = ChatHeaderState(
            values[0] as ChatMessagesState?,
            values[1] as SuperchatMode?,
            values[2] as PremiumStatus?,
            values[3],
            values[4] as Boolean,
            values[5] as Boolean,
            values[6] as Boolean,
        )
    }
}

/** The chat input as a chat screen sets it up: its text, buttons and attachments. */
data class ChatInputState(
    val text: String?,
    val isGenerating: Boolean,
    val startIconAction: StartIconAction,
    val defaultStartIconAction: StartIconAction,
    val isSendEnabled: Boolean,
    val isRecording: Boolean,
    val isVoiceEnabled: Boolean,
    val isAttachmentSupported: Boolean,
    val hint: String?,
)

/** A link that opens a stored chat. */
data class ChatDeepLink(val chatId: Long) : DeepLinkDestination

/** The main chat's arguments: what it does first when opened. */
data class ChatScreenArgs(val entryAction: SuperChatEntryAction)

/** Asks the screen to confirm deleting the incognito chat. */
data class IncognitoDeletePopupEvent(val trigger: IncognitoDeleteTrigger)

/** The dialog that says a model's daily limit is reached. */
data class ModelDailyLimitDialogState(val model: String)

fun ModelDailyLimitReached.toDialogState() = ModelDailyLimitDialogState(model)

/** The trigger as the incognito delete popup's analytics name it. */
fun IncognitoDeleteTrigger.toIncognitoExitTrigger(): String = when (this) {
    IncognitoDeleteTrigger.ManualToggle -> "manual_toggle"
    IncognitoDeleteTrigger.DiscoverRequest -> "discover_request"
}
