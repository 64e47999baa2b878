package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

// The flag only forces a re-emission; the list passes through unchanged.
private val contentRefreshTrigger: suspend (List<Any?>, Boolean) -> List<Any?> = { items, _ ->
    items
}
