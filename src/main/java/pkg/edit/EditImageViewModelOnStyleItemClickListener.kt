/*
 * Marks the tapped style as selected in the view state and forwards its name to the source. It
 * then records whether the choice differs from the saved style.
 */
package pkg.edit

import styles.StyleItem

class EditImageViewModelOnStyleItemClickListener(
    private val viewModel: EditImageViewModel,
    private val style: StyleItem,
) {
    suspend fun run() {
        while (true) {
            val state = viewModel.state.value
            // Matching by name deselects every other entry. The compare-and-set loop retries until
            // no concurrent update intervenes.
            if (viewModel.state.compareAndSet(
                    state,
                    state.copy(
                        styles = state.styles.map { styleItem ->
                            styleItem.copy(selected = styleItem.name == style.name)
                        },
                    ),
                )
            ) break
        }
        val name = style.name
        viewModel.source.selectStyle(name)
        // Example: with B saved, tapping A sets true and tapping B again sets false. A null saved
        // style gives true.
        viewModel.styleChanged = style.name != viewModel.selectedStyle?.name
    }
}
