/*
 * Stops the loading screen's work by asking the user repository to stop streaming.
 */
package pkg.cn

class PdfSummarizationLoadingViewModelStopLoading(
    private val viewModel: PdfSummarizationLoadingViewModel
) {
    public suspend fun stopLoading() {
        viewModel.userRepository.stopStreaming()
    }
}
