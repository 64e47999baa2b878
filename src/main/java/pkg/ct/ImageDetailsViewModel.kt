/*
 * Two suspending ImageDetailsViewModel extensions: premium image generation runs on the IO
 * dispatcher, while the permission-asked mark goes to permissionManager in the caller's context.
 */
package pkg.ct

import fullscreen.ImageDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ImageDetailsViewModel.generatePremiumImages(imageId: Long) {
    withContext(Dispatchers.IO) {
        imageRepository.generatePremiumImages(imageId)
    }
}

suspend fun ImageDetailsViewModel.setPermissionAsked(permission: String) {
    permissionManager.setPermissionAsked(permission)
}
