/*
 * Shows the loading screen while music is generated, reusing the summarization loading base with
 * music texts and an error state. The view model is built from the navigation arguments. While the
 * view is at least started, two collectors run: when musicState reports SUCCEEDED the screen moves
 * to the music result with the same file, prompt and path, and when cancelRequested turns true the
 * flag is cleared and q is called on the nav controller. The extra button calls
 * cancelGeneratingMusic, and the error state's buttons call the view model's cancel and wait
 * handlers.
 */
package pkg.bs

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.work.WorkInfo
import args.MusicLoadingFragmentArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization.SummarizationLoadingFragment
import extensions.findNavControllerOrNull
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import state.ButtonConfig
import state.UploadResultState

class MusicLoadingFragment : SummarizationLoadingFragment<MusicLoadingViewModel>() {

    private val navArgs by navArgs<MusicLoadingFragmentArgs>()

    /**
     * navArgs is passed into the view model's parameters, so the fragment's arguments must be
     * present the first time viewModel is read.
     */
    override val viewModel: MusicLoadingViewModel by viewModel { parametersOf(navArgs) }

    override val titleRes: Int
        get() = R.string.feat_music_loading_txt_title

    override val descriptionRes: Int
        get() = R.string.feat_music_loading_txt_description

    /**
     * An empty lambda, so the base class's back action does nothing on this screen.
     */
    override val backAction: () -> Unit = {}

    override val uiState =
        UploadResultState(
            titleRes = R.string.feat_music_state_error_txt_title,
            descriptionRes = R.string.feat_music_state_error_txt_description,
            buttonBackToCreate =
                ButtonConfig(
                    R.string.feat_music_state_error_btn_cancel,
                    { viewModel.onCancelButtonPressed() },
                ),
            buttonHome =
                ButtonConfig(
                    R.string.feat_music_state_error_btn_wait,
                    { viewModel.onWaitButtonPressed() },
                ),
        )

    override fun setupData() {
        super.setupData()
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors stop when the view drops below STARTED and restart on return, so no
            // navigation happens while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.musicState.collect {
                        if (it.value == WorkInfo.State.SUCCEEDED) {
                            // The result screen gets navArgs unchanged.
                            navigateToFrom(
                                directions =
                                    MusicLoadingFragmentDirections.musicLoadingToMusicResult(
                                        navArgs.musicFile,
                                        navArgs.musicPrompt,
                                        navArgs.musicPath,
                                    ),
                                from = R.id.musicLoadingFragment,
                            )
                        }
                    }
                }
                launch {
                    // Resets the flag before leaving the screen
                    viewModel.cancelRequested.collectLatest {
                        if (it) {
                            // If the flow replays its latest value when collection restarts,
                            // clearing it first keeps a stale true from triggering again.
                            viewModel.setCancelRequested(false)
                            findNavControllerOrNull()?.q()
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            btnLoading.setText(R.string.feat_music_loading_btn_cancel)
            // The extra button is only shown here.
            extraButton.isVisible = true
            extraButton.setOnClickListener { viewModel.cancelGeneratingMusic() }
        }
    }
}
