/*
 * Backs the full-screen image screen. It logs and starts image downloads and keeps track of which
 * permissions have been asked for, through PermissionStore.
 */
package fullscreenimage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import analytics.TextToImageAnalytics

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.discover.TextToImageActionEvent

import domain.ImageDownloader
import domain.PermissionStore

import kotlinx.coroutines.launch

class FullScreenImageViewModel(
    private val imageDownloader: ImageDownloader,
    private val permissionStore: PermissionStore,
    private val textToImageAnalytics: TextToImageAnalytics,
) : ViewModel() {

    fun downloadImage(imagePath: String) {
        // Both calls run in viewModelScope, so clearing the view model cancels them, and the
        // analytics event is logged before the download starts.
        viewModelScope.launch {
            textToImageAnalytics.logDownload(TextToImageActionEvent.Screen.Full)
            imageDownloader.download(imagePath)
        }
    }

    /**
     * Returns whether the permission was asked for, not whether it is granted.
     */
    fun hasPermission(permission: String) = permissionStore.isPermissionAsked(permission)

    fun setPermissionAsked(permission: String) {
        viewModelScope.launch {
            permissionStore.setPermissionAsked(permission)
        }
    }
}
