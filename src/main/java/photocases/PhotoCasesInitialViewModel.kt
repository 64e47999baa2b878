package photocases

import android.net.Uri
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.PhotoCasesEvent
import unnamed.PhotoCasesInitialFragmentArgs

/**
 * The photo-cases start dialog's model: a trend's picture (type ImageContent) is taken with the camera; any other case
 * picks a picture from the files, shown while [isDialogVisible] is set.
 */
class PhotoCasesInitialViewModel(args: PhotoCasesInitialFragmentArgs) : ViewModel() {
    private val eventChannel = Channel<PhotoCasesEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()
    val isDialogVisible = MutableStateFlow(false)
    /** Each time the picker is to be shown. */
    val updates = isDialogVisible.filter { it }

    init {
        when (args.type) {
            "ImageContent" -> eventChannel.trySend(PhotoCasesEvent.OpenImageContent)
            else -> isDialogVisible.value = true
        }
    }

    /** The picked picture goes on to its preview; no picture closes the dialog. */
    fun onImagePicked(uri: Uri?) {
        eventChannel.trySend(if (uri == null) PhotoCasesEvent.Dismiss else PhotoCasesEvent.PreviewState(uri))
    }
}
