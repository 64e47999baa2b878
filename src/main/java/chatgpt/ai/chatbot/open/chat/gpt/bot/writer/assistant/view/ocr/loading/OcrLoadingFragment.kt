/*
 * Loading screen that runs OCR on the cropped image whose path arrives in the navigation args and
 * is passed to the view model as a Koin parameter. setupData waits for the first state that is
 * loaded or holds an error. Text is returned as a fragment result and the camera screen is popped.
 * On error, one entry is popped and the error message is stored in a saved state handle.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.loading

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerOrNull
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization.BaseSummarizationLoadingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.OcrLoadingFragmentArgs

class OcrLoadingFragment :
  BaseSummarizationLoadingFragment<OcrLoadingViewModel>() {

  private val navArgsLazy by navArgs<OcrLoadingFragmentArgs>()

  override val viewModel by viewModel<OcrLoadingViewModel> { parametersOf(navArgsLazy.croppedImagePath) }

  override val titleResId = R.string.ocr_loading_title
  override val messageResId = R.string.ocr_loading_subtitle
  override val cancelAction: () -> Unit =
      { findNavController().popBackStack() }

  /**
   * The read text goes back to the screen that opened the camera, as the "ocr_result" fragment
   * result its input listens for; a picture without text goes back to the preview, which shows the error.
   */
  override fun setupData() {
    super.setupData()
    viewLifecycleOwner.lifecycleScope.launch {
      // first suspends until a loaded or error state arrives; the coroutine is tied to the view
      // lifecycle, so it stops if the view is destroyed before then.
      val state = viewModel.uiState.first { it.error != null || it.isLoaded }
      if (state.isLoaded) {
        parentFragmentManager.setFragmentResult("ocr_result", bundleOf("ocr_result" to viewModel.loadingStatus))
        // Passing true also removes ocrCameraFragment, so the user lands on the screen below the
        // camera.
        findNavControllerOrNull()?.popBackStack(R.id.ocrCameraFragment, true)
      } else {
        // Without a NavController, this branch does nothing and the error is not delivered.
        val navController = findNavControllerOrNull() ?: return@launch
        navController.popBackStack()
        navController.previousBackStackEntry?.savedStateHandle?.set("loadingErrorKey", state.error?.message)
      }
    }
  }

  companion object {

    const val INITIAL_ZERO = 0
  }
}
