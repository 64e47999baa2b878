package attachment

import android.net.Uri

/** A picked file attached to the next message, with its size in bytes. */
data class AttachedFile(val uri: Uri, val size: Long)
