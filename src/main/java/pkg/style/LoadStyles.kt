/*
 * Loads the style list once the first current preview arrives and marks the page whose previewId
 * matches it as selected.
 */
package pkg.style

import com.bumptech.glide.c_2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import model.ChooseStyleUiState

suspend fun ChooseStyleViewModel.loadStyles() {
    val selectedPreview = previewSource.previewFlow.first()
    // Kept on the view model so selectStyle can compare later picks against it when setting
    // canSave.
    this.selectedPreview = selectedPreview
    stateFlow.update {
        ChooseStyleUiState(
            widgetStyles = previewSource.pages.map { c_2.C(it, false) }.map { widgetStylePreviewItem ->
                widgetStylePreviewItem.copy(
                    selected = widgetStylePreviewItem.previewId == selectedPreview.previewId
                )
            },
            canSave = false
        )
    }
}
