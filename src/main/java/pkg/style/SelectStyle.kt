/*
 * Marks the tapped style as selected and allows saving only when it differs from the stored
 * preview.
 */
package pkg.style

import kotlinx.coroutines.flow.update
import model.StyleItem

suspend fun ChooseStyleViewModel.selectStyle(widgetStylePreviewItem: StyleItem) {
    stateFlow.update { uiState ->
        val widgetStylePreviewItems = uiState.widgetStyles.map { uiWidgetStyleItem ->
            val selected = uiWidgetStyleItem.previewId == widgetStylePreviewItem.previewId
            uiWidgetStyleItem.copy(selected = selected)
        }
        uiState.copy(
            widgetStyles = widgetStylePreviewItems,
            canSave = widgetStylePreviewItem.previewId != selectedPreview?.previewId
        )
    }
}
