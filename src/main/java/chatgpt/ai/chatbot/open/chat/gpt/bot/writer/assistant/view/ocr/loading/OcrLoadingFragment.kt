package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.loading

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization.BaseSummarizationLoadingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.OcrLoadingFragmentArgs

class OcrLoadingFragment :
  BaseSummarizationLoadingFragment<OcrLoadingViewModel>() {

  /**
   * Nav args are read lazily, so sourceId is only read when the view model is first created.
   */
  private val navArgsLazy by navArgs<OcrLoadingFragmentArgs>()

  /**
   * sourceId is the Koin parameter for the view model, and loading opens it as an image file path.
   */
  override val viewModel by viewModel<OcrLoadingViewModel> { parametersOf(navArgsLazy.croppedImagePath) }

  override val titleResId = R.string.ocr_loading_title
  override val messageResId = R.string.ocr_loading_subtitle
  override val cancelAction: () -> Unit =
      { findNavController().popBackStack() }

  companion object {

    const val INITIAL_ZERO = 0
  }
}
