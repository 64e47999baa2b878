package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase

/** Where the remote config load stands (FirebaseRemoteConfigSource.loadState). */
enum class FirebaseLoadConfigState {
    UNDEFINED,
    ACTIVATED,
    FETCHED_AND_ACTIVATED,
    FAILED,
}
