package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.incognito

/** What asked to delete the incognito chat: the ghost toggle, or a Discover request to start a new one. */
enum class IncognitoDeleteTrigger {
    ManualToggle,
    DiscoverRequest,
}
