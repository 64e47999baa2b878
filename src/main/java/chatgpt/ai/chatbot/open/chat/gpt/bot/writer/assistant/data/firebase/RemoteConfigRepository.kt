package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase

/** The remote config as the discover home reads it. */
typealias RemoteConfigRepository = FirebaseRemoteConfigSource

/** The remote config once it has loaded (or failed to). */
val FirebaseRemoteConfigSource.discoverConfig get() = configFlow

fun FirebaseRemoteConfigSource.isVoiceInputEnabled(): Boolean = remoteConfig.getBoolean("and_voice_input_enabled")

fun FirebaseRemoteConfigSource.limitsCounterEnabled(): Boolean = remoteConfig.getBoolean("and_limits_counter_enabled")
