/*
 * Stream chunk variant holding a display name, optional profile image and email.
 */
package unnamed

import android.net.Uri

data class ByEmail(
    override val displayName: String,
    override val profileImageUri: Uri?,
    override val email: String?
) : ChatStreamChunk()
