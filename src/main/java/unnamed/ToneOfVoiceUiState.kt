/*
 * Holds the list of tone of voice items for the UI.
 */
package unnamed

data class ToneOfVoiceUiState(
    val items: List<ToneOfVoiceUiItem>
)
