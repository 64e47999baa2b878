/*
 * Uploads the chosen PDF and records the outcome on the IO dispatcher: it parses the stored URI
 * string, reads the file name, uploads through the user repository, and then updates analytics,
 * load tracking, settings and uiState depending on the Result.
 */
package pkg.cn

import android.net.Uri
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update
import u5.UiState

class PdfSummarizationLoadingViewModelLoadData(
    private val viewModel: PdfSummarizationLoadingViewModel
) {
    public suspend fun loadData() {
        withContext(Dispatchers.IO) {
            val pdfUri = Uri.parse(viewModel.pdfUri)
            val fileName = viewModel.fileManager.readName(pdfUri)
            // The history update is passed as a callback, so uploadPdf decides when it runs.
            val onPdfUpload = viewModel.userRepository.uploadPdf(pdfUri, fileName, FeatureName.SUMMARIZE_PDF, viewModel.interactor::updateUserHistoryProperty)

            onPdfUpload.onSuccess {
                viewModel.summarizationAnalytics.logPdfSummarized(true)
                viewModel.loadTracker.onLoaded()
                viewModel.settingsRepository.markPdfSummarised()
                viewModel.uiState.update { UiState(true) }
            }.onFailure { error ->
                viewModel.showError(error)
                viewModel.summarizationAnalytics.logPdfSummarized(false)
                // On failure, uiState keeps the error instead of the success flag.
                viewModel.uiState.update { UiState(error = error) }
            }
        }
    }
}
