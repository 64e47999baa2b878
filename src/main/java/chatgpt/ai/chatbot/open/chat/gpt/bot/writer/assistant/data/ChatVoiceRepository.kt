package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

/** The voice chat's repository under the name its view models cast to. */
internal typealias ChatVoiceRepository = GeniusVoiceAssistantRepository
