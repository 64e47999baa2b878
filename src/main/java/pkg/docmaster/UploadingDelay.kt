/*
 * Waits UPLOADING_DELAY, then sets UploadingState(true) only if the state is still UploadingState,
 * so a short upload never shows it.
 */
package pkg.docmaster

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import uploadstate.UploadingState
import viewmodel.DocMasterDialogViewModel

suspend fun showUploadingAfterDelay(viewModel: DocMasterDialogViewModel) {
    delay(DocMasterDialogViewModel.UPLOADING_DELAY)
    if (viewModel.uploadState.value is UploadingState) {
        viewModel.uploadState.update { UploadingState(true) }
    }
}
