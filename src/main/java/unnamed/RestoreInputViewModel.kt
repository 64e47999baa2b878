package unnamed

import androidx.lifecycle.ViewModel

/** Keeps the chat input's text and selection while its screen is recreated. */
class RestoreInputViewModel : ViewModel() {
    var text: String? = null
    var selectionStart: Int? = null
    var selectionEnd: Int? = null
}
