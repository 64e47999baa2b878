package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main

import unnamed.WebLinksRequest

internal suspend fun WebLinksControllerViewModel.setLinksState(request: WebLinksRequest) {
    // Forwards the request unchanged to the mutable state behind the read-only linksState.
    mutableLinksState.emit(request)
}
