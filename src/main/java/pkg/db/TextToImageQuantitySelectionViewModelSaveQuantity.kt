/*
 * Launches a viewModelScope coroutine that passes the id of quantityState's current value to
 * repository.savePreviewSource.
 */
package pkg.db

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun TextToImageQuantitySelectionViewModel.saveQuantity() {
    viewModelScope.launch {
        val selectedQuantity = quantityState.value
        repository.savePreviewSource(selectedQuantity.id)
    }
}
