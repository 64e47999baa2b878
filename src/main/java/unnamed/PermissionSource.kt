package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.NotificationPermissionRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Where the data layer asks for the notification permission (the chat repository's notificationPermission, when a
 * deep search starts) and the main screen hears it (MainFragmentViewModel's permissionSource). Written from both.
 */
interface PermissionSource {
    /** The requests, each heard once by the main screen's view model while it is alive. */
    val permissionRequests: SharedFlow<NotificationPermissionRequest>

    fun request(request: NotificationPermissionRequest)
}

class PermissionSourceImpl : PermissionSource {
    private val requests = MutableSharedFlow<NotificationPermissionRequest>(extraBufferCapacity = 1)

    override val permissionRequests: SharedFlow<NotificationPermissionRequest> get() = requests

    override fun request(request: NotificationPermissionRequest) {
        requests.tryEmit(request)
    }
}

/** The main screen asks for the notification permission: with its own dialog first ([showDialog]), else the system's. */
data class NotificationPermissionEvent(val showDialog: Boolean)
