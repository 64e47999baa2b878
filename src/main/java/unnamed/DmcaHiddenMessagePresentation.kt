package unnamed

/**
 * Visibility flags for one message; hiddenReason may be null.
 */
data class DmcaHiddenMessagePresentation(
    val normalContentVisible: Boolean,
    val hiddenStubVisible: Boolean,
    val longPressEnabled: Boolean,
    val remoteMessageId: String,
    val hiddenReason: String?,
) {
}
