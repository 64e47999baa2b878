/*
 * Follows the chat flow for the latest messageFlow value, and each new value cancels the previous
 * chat's flow.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat

import kotlinx.coroutines.flow.flatMapLatest

internal fun DocMasterChatViewModel.specialChatFlow() = messageFlow
    .flatMapLatest { chatInteractor.getChatFlow(it) }
