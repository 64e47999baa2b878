/*
 * Cancels any running upload job and resets the upload state to idle.
 */
package pkg.docmaster

import kotlinx.coroutines.flow.update
import uploadstate.UploadIdle
import viewmodel.DocMasterDialogViewModel

suspend fun stopFileUploading(viewModel: DocMasterDialogViewModel) {
    viewModel.uploadJob?.cancel(null)
    viewModel.uploadState.update { UploadIdle }
}
