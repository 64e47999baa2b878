package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main

import unnamed.WebLinksRequest

internal suspend fun WebLinksControllerViewModel.setLinksState(request: WebLinksRequest) {
    // Forwards the request unchanged and suspends as linksState's emit does.
    linksState.emit(request)
}
