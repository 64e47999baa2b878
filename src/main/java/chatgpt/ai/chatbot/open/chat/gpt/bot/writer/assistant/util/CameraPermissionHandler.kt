/*
 * Function object that, given a camera permission string, calls handleCameraAndStoragePermissions
 * with the fragment and the two flags from its constructor, plus three wrapper callbacks.
 * onCameraResult is passed through StoragePermissionCallback. onStorageResult and onDenied are
 * wrapped so that each later receives one array: the camera permission first, then whatever
 * storage permission string the wrapper is given.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import androidx.fragment.app.Fragment

internal class CameraPermissionHandler(
    private val fragment: Fragment,
    private val onCameraResult: (String) -> Boolean,
    private val onStorageResult: (Array<String>) -> Unit,
    private val onDenied: (Array<String>) -> Unit,
    private val showRationale: Boolean,
    private val showSettings: Boolean
) : ((String) -> Unit) {
    /**
     * Fresh wrappers are built on every call, so the paired camera permission is always the one
     * passed in to this call.
     */
    override fun invoke(cameraPermission: String) {
        handleCameraAndStoragePermissions(
            fragment = fragment,
            cameraResult = StoragePermissionCallback(onCameraResult),
            storageResult = GrantedPermissionsCallback(cameraPermission, onStorageResult),
            denied = DeniedPermissionsCallback(cameraPermission, onDenied),
            showRationale = showRationale,
            showSettings = showSettings
        )
    }
}
