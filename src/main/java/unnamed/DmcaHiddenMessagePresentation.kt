/*
 * Display flags for one remote message, plus an optional reason it is hidden.
 */
package unnamed

data class DmcaHiddenMessagePresentation(
    @JvmField val normalContentVisible: Boolean,
    @JvmField val hiddenStubVisible: Boolean,
    @JvmField val longPressEnabled: Boolean,
    @JvmField val remoteMessageId: String,
    @JvmField val hiddenReason: String?,
) {
}
