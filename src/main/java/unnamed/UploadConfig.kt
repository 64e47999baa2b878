package unnamed

import android.net.Uri
import timber.log.Timber

/** The document upload's limits (DocMasterDialogViewModel, uploadFile). */
object UploadConfig {
    /** Files over 50 MB are refused (the dialog's "Files up to 50 MB"). */
    const val MAX_SIZE_MB = 50f

    /** After this long a running upload may be stopped. */
    const val DELAY_MS = 1_000L

    /** An upload that takes longer fails. */
    const val TIMEOUT_MS = 60_000L

    /** Pictures, cached through the image cache; other files are copied as they are. */
    val SUPPORTED_EXTENSIONS = setOf("jpg", "jpeg", "png", "webp", "gif")
}

/** The upload's error for a file that cannot be read or is refused: the dialog's own file error. */
enum class ErrorDialogs { NONE }

/** A failed upload is logged with its file. */
object EventSink {
    fun dispatch(uri: Uri?) = Timber.tag("DocMaster").w("upload of %s failed", uri)
}

/** The part after the last dot ("report.pdf": "pdf"); none, the whole string. */
fun String.getLastDotSegment(): String = substringAfterLast('.').lowercase()
