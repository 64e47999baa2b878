/*
 * Screen where the user types a music prompt, picks a genre and a duration, and starts generation.
 * While the view is at least STARTED, the fragment collects several view model flows and mirrors
 * them into the views. User actions (duration taps, typing, the generate button) go back into the
 * view model. A completion event opens the loading screen with the collected input, and feature
 * events or the pro plate open the banner screen. A genre picked on the selection screen comes
 * back through this entry's saved state under "genre_key" and is written into the view model's
 * genre.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.safeNavigate
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentMusicGenerationInputBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import unnamed.ToBannerFbDirection as BannerDirections
import unnamed.MusicLoadingFragmentArgs
import unnamed.MusicGenreSelectionFragmentArgs
import android.annotation.SuppressLint
import android.text.InputFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ProPlateView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToId
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.model.Duration
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.model.Genre

/**
 * The layout is inflated by the Fragment constructor, and `binding` binds to that view, so it is
 * only usable between view creation and destruction.
 */
class MusicGenerationInputFragment : Fragment(R.layout.fragment_music_generation_input) {
    private val binding by viewBinding(FragmentMusicGenerationInputBinding::bind)
    private val viewModel: MusicGenerationInputViewModel by viewModel()
    /**
     * Selected shows a white counter on the active orange background; unselected shows an orange
     * counter on the plain orange background.
     */
    fun setSelectedState(isSelected: Boolean) {
        binding.counter.setTextColor(
            if (isSelected) {
                binding.root.context.getColor(R.color.c_FFFFFF)
            } else {
                binding.root.context.getColor(R.color.c_FF8100)
            }
        )
        binding.inputContainer.setBackgroundResource(
            if (isSelected) {
                R.drawable.bg_rounded_20dp_orange_active
            } else {
                R.drawable.bg_rounded_20dp_orange
            }
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled when the view drops below STARTED and relaunched when it
            // returns, so views are never touched while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.genreFlow.collectLatest { genre ->
                        binding.genreName.setText(getString(genre.titleRes))
                        // The click listener is replaced on each genre emission, so the selection
                        // screen always opens with the current genre as its argument.
                        binding.genreButton.setOnClickListener {
                            findNavController()?.navigateToId(R.id.musicGenreSelectionFragment, MusicGenreSelectionFragmentArgs(genre).toBundle())
                        }
                    }
                }
                launch {
                    // The generate button is enabled only while the view model reports the form as
                    // complete.
                    viewModel.formCompleted.collectLatest { manageGenerateButton ->
                        binding.generateButton.isEnabled = manageGenerateButton
                    }
                }
                launch {
                    viewModel.proPlateFlow.collectLatest { save ->
                        ProPlateView.bind(binding.proPlate, save) {
                            findNavController()?.safeNavigate(BannerDirections(BannerFromUi.PRO_PLATE))
                        }
                    }
                }
                launch {
                    // While loading, the button is GONE rather than disabled, so it takes no
                    // clicks and frees its space.
                    viewModel.progressEventsFlow.collectLatest { isLoading ->
                        val generateButton = binding.generateButton
                        generateButton.visibility = if (isLoading) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    }
                }
                launch {
                    // Each completion emission navigates once to the loading screen, carrying the
                    // finished input as its argument.
                    viewModel.completionEventsFlow.collectLatest { musicInput ->
                        findNavController()?.navigateToId(
                            R.id.musicLoadingFragment,
                            MusicLoadingFragmentArgs(
                                musicInput
                            ).toBundle()
                        )
                    }
                }
                launch {
                    viewModel.featureEventsFlow.collectLatest {
                        findNavController()?.safeNavigate(
                            BannerDirections(it),
                            null
                        )
                    }
                }
                launch {
                    // At most one of the three duration buttons is marked selected; a value
                    // matching none of them clears all three.
                    viewModel.durationFlow.collectLatest { input ->
                        with(binding) {
                            duration8.isSelected = input == Duration.DURATION_8_SEC
                            duration15.isSelected = input == Duration.DURATION_15_SEC
                            duration30.isSelected = input == Duration.DURATION_30_SEC
                        }
                    }
                }
            }
        }

        val navController = findNavController()

        // A Genre saved under "genre_key" on this back stack entry is forwarded to the view model.
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed.
        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Genre>(
            "genre_key"
        )?.observe(viewLifecycleOwner) { result ->
            viewModel.genre.value = result
        }

        with(binding) {
            // Each label fills second_template with the enum's seconds value, for example 8 for
            // DURATION_8_SEC.
            duration8.text = getString(R.string.second_template, Duration.DURATION_8_SEC.duration.toString())
            duration8.setOnClickListener {
                viewModel.updateDuration(Duration.DURATION_8_SEC)
            }
            duration15.text = getString(
                R.string.second_template,
                Duration.DURATION_15_SEC.duration.toString()
            )
            duration15.setOnClickListener {
                viewModel.updateDuration(Duration.DURATION_15_SEC)
            }
            duration30.text = getString(
                R.string.second_template,
                Duration.DURATION_30_SEC.duration.toString()
            )
            duration30.setOnClickListener {
                viewModel.updateDuration(Duration.DURATION_30_SEC)
            }
            // The counter starts at 0 against the 1500-character limit and is rewritten by the
            // text watcher on every edit.
            counter.text = "0/1500"
            back.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
        with(binding) {
            generateButton.setOnClickListener {
                viewModel.onGenerateClick()
            }
            musicGenerationInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // The prompt is read from the field itself and pushed to the view model on
                    // every change, so the view model always holds the current text.
                    val updatedString = musicGenerationInput.text.toString()
                    viewModel.prompt.value = updatedString
                    // The count is capped at 1500 so the label never goes past the limit. A
                    // 42-character prompt shows "42/1500".
                    val length = if (updatedString.length > 1500) {
                        1500
                    } else {
                        updatedString.length
                    }
                    counter.text = "$length/1500"
                }
            })
            // LengthFilter rejects edits that would make the text longer than 1500 characters,
            // which matches the counter's limit.
            musicGenerationInput.filters = arrayOf(InputFilter.LengthFilter(1500))
            // Each time the field gains focus its text is cleared. Through the watcher this also
            // empties the view model prompt and resets the counter to "0/1500".
            musicGenerationInput.setOnFocusChangeListener { _, isChangeFocus ->
                if (isChangeFocus) musicGenerationInput.setText("")
            }

        }
    }

}
