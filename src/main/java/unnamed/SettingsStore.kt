package unnamed

/** The chats' stored sessions as the assistant chat is handed them (ChatSessionStore). */
interface SettingsStore
