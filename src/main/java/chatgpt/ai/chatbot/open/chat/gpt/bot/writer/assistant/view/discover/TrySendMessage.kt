/*
 * Decides, in a coroutine on the view model scope, what a send from the discover input field turns
 * into, and emits exactly one event on eventFlow. It logs the delivery first. Then it checks in
 * order for a chat message still loading, a pending hot button or image tool from the repository,
 * and exhausted free uses without premium. Only if none of these apply does it emit a
 * SendMessageAction with image attachments and clear the attachments.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.LimitsAbTesting
import kotlinx.coroutines.launch
import unnamed.HotButtonAction
import unnamed.ImageAttachment
import unnamed.ImageCreationAction
import unnamed.InputKind
import unnamed.PendingHotButton
import unnamed.PendingImageTool
import unnamed.SendMessageAction
import unnamed.TokensOverNoTridex
import unnamed.TokensOverWithTridex
import unnamed.UserInputViewState
import unnamed.toImageDescRequest

internal fun DiscoverViewModel.trySendMessage(text: String) {
    viewModelScope.launch {
        // Source ordinal 0 maps to Typed, 1 to Voice, and every other ordinal to HotButton.
        val inputKind = when (textInputSource.ordinal) {
            0 -> InputKind.Typed
            1 -> InputKind.Voice
            else -> InputKind.HotButton
        }
        // Logged before any check, so the delivery is recorded even when a branch below emits
        // something other than a send.
        analytics.messageDelivered(MessageDeliveredEvent.Source.DiscoverInputField, inputKind)
        val chatWithContext = chatRepository.shouldShowLimitPopup()
        val freeUsesCountRemaining = usageCounter.freeUsesCountRemaining.value

        // виден индикатор прогресса от сообщения с главного экрана
        val messageLoading = chatStateHolder.chatLoadingState.value != ChatLoadingState.None

        // Branch order sets priority: with a load in progress and zero free uses, only
        // UserInputViewState is emitted.
        when {
            messageLoading -> {
                eventFlow.emit(UserInputViewState)
            }

            chatWithContext is PendingHotButton -> {
                chatRepository.settings.idsBannerCreatedInChats(true)
                eventFlow.emit(HotButtonAction)
            }

            chatWithContext is PendingImageTool -> {
                chatRepository.settings.selectImageTool(chatWithContext.tool.id)
                val action = ImageCreationAction(
                    imageCreationTool = chatWithContext.tool,
                )
                eventFlow.emit(action)
            }

            // Zero or negative remaining uses block sending only for non-premium users, and
            // VERSION_C picks the Tridex variant.
            freeUsesCountRemaining <= 0 && !subscriptionManager.isPremium() -> {
                val abTesting = limitsConfig.limitsAbTesting
                val action = when (abTesting) {
                    LimitsAbTesting.VERSION_C -> TokensOverWithTridex
                    else -> TokensOverNoTridex
                }
                eventFlow.emit(action)
            }

            else -> {
                val mediaItems = attachmentsInteractor.getAttachments(searchQuery)
                // Only ImageAttachment items become requests, each paired with the text, and an
                // empty result becomes null.
                val imageDescsRequests = mediaItems.filterIsInstance<ImageAttachment>()
                    .map { it.toImageDescRequest(text) }.takeIf { it.isNotEmpty() }

                val sendMessageAction = SendMessageAction(
                    messageText = text,
                    source = textInputSource,
                    imageDescsRequests = imageDescsRequests,
                )
                eventFlow.emit(sendMessageAction)
                // Attachments are cleared only in this branch and only after emitting, so sends
                // blocked above keep them.
                attachmentsInteractor.clearAttachments(searchQuery)
            }
        }
    }
}
