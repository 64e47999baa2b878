package unnamed

/** The state of one file attached to the chat input. */
abstract class AttachState

/** No file in this slot. */
object EmptyState : AttachState()

/** The file is being uploaded. */
data class UploadingState(val name: String) : AttachState()

/** The file is ready: [url] is where its preview loads from (a local path), [localUri] where it came from on the device. */
data class UploadedState(
    val url: String,
    val localUri: Any?,
    val size: Float,
    val name: String,
    val isImage: Boolean,
) : AttachState()

/** The file could not be attached; [isValidationError] when it broke the size or type rules. */
data class AttachFailed(val isValidationError: Boolean) : AttachState()
