/*
 * Marks the clicked style as selected in the pages style list, which is rebuilt from the custom
 * styles plus the existing StyleItem entries.
 */
package pkg.cv

import kotlinx.coroutines.flow.update
import styles.StyleItem

private class StyleItemClick(
    private val viewModel: TextToImageOnboardingViewModel,
    private val styleItem: StyleItem
) {
    suspend operator fun invoke() {
        viewModel.pages.update { old ->
            val customStyles = viewModel.styleItems
            // Selection is matched by key, so items with any other key lose their selection.
            val dbStyles = old.styles.filterIsInstance<StyleItem>().map { item -> StyleItem(item.key == styleItem.key, item.key, item.iconRes, item.titleRes) }
            old.copy(styles = customStyles + dbStyles)
        }
    }
}
