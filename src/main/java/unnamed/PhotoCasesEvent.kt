package unnamed

import android.net.Uri

/** What the photo-cases start dialog does next (PhotoCasesEventCollector routes each). */
sealed interface PhotoCasesEvent {
    data object Dismiss : PhotoCasesEvent

    data object NoAction : PhotoCasesEvent

    data class PreviewState(val uri: Uri) : PhotoCasesEvent

    data object OpenImageContent : PhotoCasesEvent

    data object OpenAiVision : PhotoCasesEvent
}
