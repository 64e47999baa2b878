/*
 * Stores the given page index in the pages state and changes no other field.
 */
package pkg.cv

import kotlinx.coroutines.flow.update

private class PageSelected(
    private val viewModel: TextToImageOnboardingViewModel,
    private val pageIndex: Int
) {
    suspend operator fun invoke() {
        viewModel.pages.update { old ->
            old.copy(pageIndex = pageIndex)
        }
    }
}
