package unnamed

/** The voice socket client under the name the interactor's send step uses. */
typealias ChatGptWebSocket = VoiceChatManager
