package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

/** Kind of a chat message; stored as ChatMessageTypeDb of the same name. */
enum class ChatMessageType {
    MainChat, InternalPrompt, InternalPromptForContext, InternalMessage, VoiceChat, DeepSearch,
    ProhibitedImageContent, ProhibitedPromptContent, StorytellingChapter, StorytellingKeywords,
    StorytellingTitle, SystemInstruction, UpscaleImage;

    fun isInternalPrompt(): Boolean = this == InternalPrompt || this == InternalPromptForContext
}
