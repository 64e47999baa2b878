/*
 * Fills in the base loading screen's hooks for a photo recognition run: a view model built from
 * the navigation arguments, title and message resources, a two-button dialog and a retry action.
 */
package pkg.cg

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization.SummarizationLoadingFragment
import dialog.DialogButton
import dialog.DialogConfig
import dialog.DialogContent
import navigation.PhotoCasesLoadingFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PhotoCasesLoadingFragment :
  SummarizationLoadingFragment<PhotoCasesLoadingViewModel>() {

  private val args: PhotoCasesLoadingFragmentArgs by navArgs()

  /**
   * The navigation arguments are passed to the view model through Koin parameters, so its init
   * block can start loading right away.
   */
  override val viewModel: PhotoCasesLoadingViewModel by viewModel { parametersOf(args) }

  override val loadingTitleRes: Int = 2132083225

  override val loadingMessageRes: Int = 2132083224

  override val dialogConfig: DialogContent =
    DialogConfig(
      titleRes = 2132083222,
      descriptionRes = 2132083220,
      positiveButton = DialogButton(2132083221) { findNavController().navigateUp() },
      negativeButton = DialogButton(2132083219) {},
    )

  /**
   * Retry simply reruns loadData, which cancels any running generation and opens a new chat.
   */
  override val retryAction: () -> Unit = {
    viewModel.loadData()
  }
}
