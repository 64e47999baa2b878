/*
 * Emits the LinkState object into mutableLinksState for its collectors.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main

import unnamed.LinkState

internal suspend fun WebLinksControllerViewModel.hideLinks() {
    mutableLinksState.emit(LinkState)
}
