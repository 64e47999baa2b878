/*
 * Marks the clicked style as the only selected one in the settings state and refreshes whether
 * saving is enabled.
 */
package pkg.texttoimage

import style.StyleItem

// Selects the clicked style and updates whether saving is allowed
internal class OnStyleItemClick(
    private val viewModel: TextToImageSettingsViewModel,
    private val styleItem: StyleItem
) {

    suspend fun invokeSuspend() {
        val clickedId = styleItem.id
        val currentStyle = viewModel.selectedStyle
        // Compared with viewModel.selectedStyle, which this class never changes: with id 3 stored
        // there, clicking 5 sets true and clicking 3 again sets false; a null stored style sets
        // true.
        viewModel.styleChanged = clickedId != currentStyle?.id

        var updated = false
        while (!updated) {
            val current = viewModel.state.value
            val newStyles = current.generationStyles.map {
                it.copy(isSelected = it.id == styleItem.id)
            }
            val newState = current.copy(
                generationStyles = newStyles,
                isSaveEnabled = viewModel.canSave()
            )
            updated = viewModel.state.compareAndSet(current, newState)
        }
    }
}
