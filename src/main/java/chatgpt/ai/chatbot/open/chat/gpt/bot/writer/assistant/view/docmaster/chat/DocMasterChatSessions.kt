package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.banner.TapProBannerEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.TextInputSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import org.koin.core.component.get
import unnamed.BannerEventTracker
import unnamed.BannerTracking
import unnamed.OutgoingMessage
import unnamed.InputChatOrigin
import unnamed.ProBannerTapEvent

/*
 * The document chat's calls as its view model makes them, on the message manager and the chat base.
 */

/** The input's attach button: the document chat's input takes no attachments. */
internal fun DocMasterChatViewModel.updateInputPanel(isAttachEnabled: Boolean) =
    inputState.update { it?.copy(isAttachmentSupported = isAttachEnabled) }

/** Whether the user has a plan, again on each change. */
internal val DocMasterChatViewModel.isProMemberState: Flow<Boolean> get() = get<GeniusPremiumManager>().isPremiumFlow

internal fun DocMasterChatViewModel.updateMessages(rows: List<Any>) = setMessages(rows)

/** The chat model the user picked (the chat's questions are asked with it). */
internal val DocMasterChatViewModel.botSettings get() = modelManager

internal fun DocMasterChatViewModel.openChat(chatId: Long) = onChatCreated(chatId)

/** The chat is finished: the next document chat starts a new one. */
internal suspend fun MessageManagerInteractor.deleteChat(chatId: Long) = chatRepository.closeChat(chatId)

internal suspend fun MessageManagerInteractor.createChat(type: ChatType) = chatRepository.createChat(type)

/** Asks [message] in the document's chat [chatId]; the answer streams into it. */
internal suspend fun MessageManagerInteractor.sendMessage(
    chatId: Long,
    message: OutgoingMessage,
    settings: Any?,
    featureName: FeatureName,
    isVoice: Boolean,
) = sendMessage(
    chatId, message, InputChatOrigin(if (isVoice) TextInputSource.Microphone else TextInputSource.Keyboard),
    featureName = featureName,
)

internal fun BannerTracking.trackTapProBanner(source: TapProBannerEvent.Source) =
    (this as BannerEventTracker).eventSender.trackIfConsented(ProBannerTapEvent(source))
