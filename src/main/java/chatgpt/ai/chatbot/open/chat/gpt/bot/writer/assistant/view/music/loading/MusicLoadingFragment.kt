/*
 * Shows the music generation loading screen on the shared summarization loading base and leaves it
 * when generation ends or is cancelled. The view model is built from the navigation arguments.
 * setupData collects the view model's progress through MusicLoadingCollector in mode 0, which
 * opens the chat once it is ready, and also collects its cancel events, which close the screen.
 * The confirmation dialog offers cancelling, which marks generation unsuccessful before navigating
 * up, or waiting in the background, which only navigates up.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.loading

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization.BaseSummarizationLoadingFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.ConfirmationDialog
import unnamed.ConfirmationDialogConfig
import unnamed.GeniusAlertDialogButton
import unnamed.MusicLoadingFragmentArgs

class MusicLoadingFragment : BaseSummarizationLoadingFragment<MusicLoadingViewModel>() {
   private val navArgs by navArgs<MusicLoadingFragmentArgs>()

   /**
    * Koin passes the navigation arguments as parameters when the view model is first accessed.
    */
   public override val viewModel: MusicLoadingViewModel by viewModel { parametersOf(navArgs) }

   override val titleResId: Int = R.string.feature_music_generation_loading_title
   override val messageResId: Int = R.string.feature_music_generation_loading_subtitle
   override val cancelAction: () -> Unit = {}
   private val cancelDialog: ConfirmationDialog

   /**
    * The button lambdas reach viewModel and the NavController only when pressed, so the dialog can
    * be built at construction before any view exists.
    */
   init {
      val onCancel: () -> Unit = {
         viewModel.finishGeneration(false)
         findNavController()?.navigateUp()
      }
      val onWaitInBackground: () -> Unit = {
         findNavController()?.navigateUp()
      }
      val cancelButton: GeniusAlertDialogButton = GeniusAlertDialogButton(
         R.string.feature_music_generation_cancel
      ) { onCancel() }
      val waitButton: GeniusAlertDialogButton = GeniusAlertDialogButton(
         R.string.feature_music_generation_wait_background
      ) { onWaitInBackground() }
      this.cancelDialog = ConfirmationDialogConfig(
         R.string.feature_music_generation_cancel_dialog_title,
         R.string.feature_music_generation_cancel_dialog_message,
         cancelButton,
         waitButton
      )
   }

   public override fun bindViews() {
      super.bindViews()
      val binding = this.binding
      binding.messageText.setText(R.string.feature_music_generation_loading_message)
      val actionButton: View = binding.actionButton
      actionButton.setVisibility(View.VISIBLE)
      // Like the wait option, this leaves without finishing generation.
      actionButton.setOnClickListener { findNavController()?.navigateUp() }
   }

   override val alertDialog: ConfirmationDialog
      get() = this.cancelDialog

   public override fun setupData() {
      super.setupData()
      viewLifecycleOwner.lifecycleScope.launch {
         // Both collectors run only while the view is at least STARTED and restart when it
         // returns, so no navigation is attempted while stopped.
         viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
               viewModel.progressState.collect(MusicLoadingCollector(this@MusicLoadingFragment, 0))
            }
            launch {
               // A false event is ignored; collectLatest cancels any unfinished handling when a
               // newer event arrives.
               viewModel.cancelEvent.collectLatest { shouldClose ->
                  if (shouldClose) {
                     viewModel.finishGeneration(false)
                     findNavController()?.navigateUp()
                  }
               }
            }
         }
      }
   }
}
