/*
 * Returns the AI photo state unchanged, and when it is loaded, treats the lifetime index as a
 * selection and reports each newly selected item once.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import unnamed.AiPhotoItem
import unnamed.AiPhotoLoaded
import unnamed.AiPhotoLoading
import unnamed.AiPhotoState

internal fun DiscoverViewModel.withAiPhotoGenuineSelectionTrigger(
    state: AiPhotoState,
    lifetime: Int?,
): AiPhotoState {
    if (lifetime == null) {
        return state
    }
    when (state) {
        is AiPhotoLoaded -> {
            // An id is taken only if the index is in range, the entry is an AiPhotoItem and its
            // image is non-null.
            val id = (state.content.items.getOrNull(lifetime) as? AiPhotoItem)
                ?.takeIf { it.image != null }
                ?.id
            // The comparison with selectedAiPhotoId makes repeated states at the same item trigger
            // handling only once.
            if (id != null && id != selectedAiPhotoId) {
                selectedAiPhotoId = id
                handleAiPhotoGenuineSelection(id)
            }
        }

        is AiPhotoLoading -> Unit
    }
    return state
}
