/*
 * Reads the chat type once and sets up the history chat screen's input controls to match it,
 * working only through state and methods of the shared view model. Some branches change state
 * right away. The IMAGE, AI_ASSISTANT and GPT_DEEPSEEK_WARNING branches launch coroutines in the
 * view model scope, so their work can finish after run returns. After that branch, every type
 * except ASSISTANT sets prompt mode from a fixed list of types. ASSISTANT instead filters the
 * app's assistants flow by the chat's assistant id and collects it with a tagged collector bound
 * to the view model.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.gpt.SwitcherSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.StartIconAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FileAttach
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro.GptModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AssistantFilterFlow
import unnamed.FlowBuilder
import unnamed.InputControllerConfiguration
import unnamed.SetUtils
import unnamed.TaggedFlowCollector

internal class ChatTypeObserver(private val viewModel: HistoryChatViewModel) {
    suspend fun run() {
        // Only the first emitted value is used, so a later change of chat type is not seen by this
        // call; run must be called again to react to it.
        val chatType = viewModel.chatTypeFlow.first()
        when (chatType) {
            ChatType.ATTACH -> {
                viewModel.attachMenuExpanded.update {
                    true
                }
                viewModel.refreshChatState()
                viewModel.updateInputConfiguration(
                    InputControllerConfiguration(
                        isAttachVisible = true,
                        isStartIconEnabled = true,
                        startIconAction = StartIconAction.Attach,
                        defaultStartIconAction = StartIconAction.Attach,
                        source = SwitcherSource.History
                    )
                )
                // Hands the view model's attach event to the chat event handler, along with the
                // view model scope.
                viewModel.chatEventHandler.handle(viewModel.attachEvent, viewModel.viewModelScope)
            }

            ChatType.IMAGE -> {
                // Launched as a new coroutine, so run goes on to the prompt-mode step without
                // waiting for this block.
                viewModel.viewModelScope.launch {
                    val action = StartIconAction.Attach
                    // A first, minimal configuration is applied at once and then replaced below,
                    // after the panel state, image mode and chat state have been updated.
                    viewModel.updateInputConfiguration(
                        InputControllerConfiguration(
                            null, false, action, action, false, false, false,
                            viewModel.currentChatState().hasFullAccess(), null
                        )
                    )
                    viewModel.attachPanelState.update { it.copy(false) }
                    viewModel.imageModeEnabled.value = true
                    viewModel.refreshChatState()
                    // Removes FileAttach.File from the file types the current input allows; for
                    // example, if the set holds File and two other types, those two remain.
                    val attachments = SetUtils.minus(
                        viewModel.chatUiState.value.input.attachSettings().fileTypes,
                        FileAttach.File
                    )
                    val text2ImageFiles = viewModel.hasTextToImageButton()
                    val startIconAction = StartIconAction.Attach
                    // Both values are read after refreshChatState, so they come from the refreshed
                    // state.
                    val isAttachAllowed = viewModel.currentChatState().isAttachAllowed()
                    val hasFullAccess = viewModel.currentChatState().hasFullAccess()
                    viewModel.updateInputConfiguration(
                        InputControllerConfiguration(
                            attachments, text2ImageFiles, startIconAction, startIconAction, false,
                            isAttachAllowed, false, hasFullAccess, null
                        )
                    )
                }
            }

            ChatType.TEXT -> {
                // TEXT and GENERATING both reset the input to a default configuration.
                viewModel.updateInputConfiguration(InputControllerConfiguration())
            }

            ChatType.AI_ASSISTANT -> {
                viewModel.viewModelScope.launch {
                    val chatId = viewModel.awaitFirstChatId()
                    // Only the first observed value for this chat is used; if there is no chat,
                    // the type is null.
                    val asstType = viewModel.chatSyncState.observeChat(chatId).first()?.photoCasesType
                    // Prompts stay enabled unless the type is one of the two image-content types;
                    // a null type is not in the list, so it also enables prompts.
                    viewModel.setPromptEnabled(
                        asstType !in listOf<PhotoCasesType>(
                            PhotoCasesType.ImageContent,
                            PhotoCasesType.MultipleImageContent
                        )
                    )
                }
            }

            ChatType.PHOTO_BOT -> {
                // Both photo bot types always turn prompts off.
                viewModel.setPromptEnabled(false)
            }

            ChatType.PHOTO_BOT_WITH_GENERATION_FROM_IMAGE -> {
                viewModel.setPromptEnabled(false)

            }

            ChatType.GENERATING -> {
                viewModel.updateInputConfiguration(InputControllerConfiguration())
            }

            ChatType.GPT_DEEPSEEK_WARNING -> {
                viewModel.viewModelScope.launch {
                    val chat = viewModel.dailyLimitStore.getBotChat(viewModel.awaitFirstChatId())
                    // Chat state is refreshed only when the stored chat is a DeepseekR1 bot and
                    // the current model is one of the Deepseek models; if the chat is missing,
                    // nothing happens.
                    if (chat?.botType == ChatBotType.DeepseekR1 && viewModel.currentChatState().currentModel() in GptModel.getAllDeepseekModels()) {
                        viewModel.refreshChatState()
                    }
                }
            }

            else -> {}
        }
        // Prompt mode is on only for UNKNOWN, PROMPT and STORYTELLING. TEXT, for example, ends up
        // with false here, whatever its branch did above.
        if (chatType != ChatType.ASSISTANT) {
            viewModel.setPromptMode(
                isPromptEnabled = listOf(
                    ChatType.UNKNOWN,
                    ChatType.PROMPT,
                    ChatType.STORYTELLING
                ).contains(chatType)
            )
        } else {
            // If the chat is not found or has no assistant id, an empty id is used.
            val assistantId = viewModel.chatSyncState.findChatById(viewModel.awaitFirstChatId())?.assistantId ?: ""
            FlowBuilder.build(AssistantFilterFlow(viewModel.appSource.getAssistantsFlow(), assistantId, 2))
                .collect(TaggedFlowCollector(viewModel, 7))
        }
    }
}
