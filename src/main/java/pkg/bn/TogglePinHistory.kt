/*
 * Toggles a history pin, emitting one of two toast ids by the result; null emits nothing.
 */
package pkg.bn

suspend fun MusicGenerationChatViewModel.togglePinHistory(historyId: Long) {
    val result = chatInteractor.togglePin(historyId) ?: return
    
    val pinStatusStringRes = if (result) {
        2132083030
    } else {
        2132083031
    }
    
    toastMessages.emit(pinStatusStringRes)
}
