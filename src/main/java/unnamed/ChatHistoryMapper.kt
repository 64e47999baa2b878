package unnamed

/** The assistants behind the chats of the history, as the assistant chat is handed them. */
class ChatHistoryMapper(val assistants: AssistantRepository2)
