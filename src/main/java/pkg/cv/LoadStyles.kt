/*
 * Rebuilds the pages style list as the view model's custom styles followed by the preview source's
 * items.
 */
package pkg.cv

import kotlinx.coroutines.flow.update
import styles.StyleItem

private class LoadStyles(private val vm: TextToImageOnboardingViewModel) {
    suspend operator fun invoke() {
        vm.pages.update { old ->
            val customStyles = vm.styleItems
            // Every preview-source item starts out unselected.
            val dbStyles = vm.previewSource.items().map { item -> StyleItem(false, item.key, item.iconRes, item.titleRes) }
            old.copy(styles = customStyles + dbStyles)
        }
    }
}
