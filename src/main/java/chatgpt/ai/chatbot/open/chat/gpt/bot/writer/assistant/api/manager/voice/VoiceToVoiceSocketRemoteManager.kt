package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice

/** The voice-to-voice socket client under the name its event handlers use. */
typealias VoiceToVoiceSocketRemoteManager = unnamed.VoiceChatManager
