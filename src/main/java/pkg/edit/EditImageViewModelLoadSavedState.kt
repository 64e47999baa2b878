/*
 * Loads the saved style from the source and the saved condition scale from the repository's data
 * store, then puts both into the view state. The style is also kept as the view model's selected
 * style, which the style click handler later compares against. The state is replaced by a new
 * EditImageState built only from the scale and the rebuilt style list, not copied from the
 * previous state.
 */
package pkg.edit

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ConditionScale
import com.bumptech.glide.c_2
import editstate.EditImageState
import flows.MappedFlow
import kotlinx.coroutines.flow.first

// Restores the saved style and condition scale into the view state
class EditImageViewModelLoadSavedState(
    private val viewModel: EditImageViewModel,
) {
    suspend fun run() {
        val source = viewModel.source
        val style = source.load().first()
        val repository = source.repository
        // The first value of the mapped data store flow is cast to ConditionScale, so a value of
        // any other type throws ClassCastException here.
        val scale = MappedFlow(repository.dataStore.data, repository, 1).first() as ConditionScale
        viewModel.selectedStyle = style
        // The compare-and-set loop retries if another writer changed the state between the read
        // and the write. Each retry rebuilds the list from the source.
        while (true) {
            val state = viewModel.state.value
            val items = viewModel.source.styles()
                .map { item -> c_2.C(item, false) }
                .map { styleItem ->
                    styleItem.copy(selected = styleItem.name == style.name)
                }
            // Example: styles A, B, C with B saved give B marked selected first, then the list
            // minus any entry equal to it.
            val selected = c_2.C(style, true)
            // The saved style always comes first
            if (viewModel.state.compareAndSet(
                    state,
                    EditImageState(
                        scale = scale,
                        styles = listOf(selected) + (items - selected),
                    ),
                )
            ) break
        }
    }
}
