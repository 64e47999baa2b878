package pkg.bq

import Z7.findNavController
import Z7.safeNavigate
import A3.FragmentMusicGenerationInputBinding
import L4.BannerDirections
import L4.SelectGenreDirections
import Lc.limit
import android.annotation.SuppressLint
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
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.DataManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import o8.addClickAnimation
import org.koin.androidx.viewmodel.ext.android.viewModel
import pkg.br.Duration
import pkg.br.Genre

/**
 * Screen for entering a music prompt and choosing a genre and duration; all UI state comes from
 * viewModel flows.
 */
class MusicGenerationInputFragment : Fragment(R.layout.fragment_music_generation_input) {
    private val binding by viewBinding(FragmentMusicGenerationInputBinding::bind)
    private val viewModel: VoiceDataStoreKeys by viewModel()
    /**
     * true gives a white counter and the active background; false gives the orange counter and the
     * plain background.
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
            // Collection runs only while the view is at least STARTED, is cancelled below that,
            // and restarts on return; separate launches keep one collector from blocking the
            // others.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.selectedGenre.collectLatest { genre ->
                        binding.genreName.setText(getString(genre.titleRes))
                        // The listener is replaced on every emission, so a click always acts on
                        // the latest genre.
                        binding.genreButton.setOnClickListener {
                            genre.selectThisGenre(this@MusicGenerationInputFragment)
                        }
                    }
                }
                launch {
                    viewModel.isGenerateEnabled.collectLatest { manageGenerateButton ->
                        binding.generateButton.isEnabled = manageGenerateButton
                    }
                }
                launch {
                    viewModel.proPlateState.collectLatest { save ->
                        binding.proPlate.bind(save) {
                            setSelectedState(it)
                        }
                    }
                }
                launch {
                    viewModel.isLoading.collectLatest { isLoading ->
                        val generateButton = binding.generateButton
                        // GONE while loading, so generation cannot be tapped again until loading
                        // ends.
                        generateButton.visibility = if (isLoading) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    }
                }
                launch {
                    // If findNavController() returns null, the event is dropped and no navigation
                    // happens.
                    viewModel.openMusicGeneration.collectLatest { musicInput ->
                        findNavController()?.safeNavigate(
                            SelectGenreDirections(
                                musicInput
                            ),
                            null
                        )
                    }
                }
                launch {
                    viewModel.openBanner.collectLatest {
                        findNavController()?.safeNavigate(
                            BannerDirections(it),
                            null
                        )
                    }
                }
                launch {
                    viewModel.notificationEvents.collectLatest { nav ->
                        nav.show(
                            binding.root,
                            (viewModel.dataManager as DataManager).preferences.isPremium.current(),
                        )
                    }
                }
                launch {
                    viewModel.selectedDuration.collectLatest { input ->
                        with(binding) {
                            // At most one duration button is selected, the one matching the
                            // emitted value.
                            duration8.isSelected = input == Duration.DURATION_8_SEC
                            duration15.isSelected = input == Duration.DURATION_15_SEC
                            duration30.isSelected = input == Duration.DURATION_30_SEC
                        }
                    }
                }
            }
        }

        val navController = findNavController()

        // Results come back through this back stack entry's savedStateHandle; "genre_key" must
        // match the key the genre screen writes. Observing with viewLifecycleOwner removes the
        // observer when the view is destroyed.
        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Genre>(
            "genre_key"
        )?.observe(viewLifecycleOwner) { result ->
            viewModel.updateSelectedGenre(result)
        }

        // "loadingErrorKey" must match the key the other screen writes.
        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "loadingErrorKey"
        )?.observe(viewLifecycleOwner) { result ->
            viewModel.updateLoadingError(result)
        }

        with(binding) {
            duration8.text = getString(R.string.second_template, Duration.DURATION_8_SEC.duration.toString())
            duration8.setOnClickListener {
                // The viewModel receives only the view id, so the three duration ids must stay
                // distinct.
                viewModel.updateSelectedDuration(idForClickListener = duration8.id)
            }
            duration15.text = getString(
                R.string.second_template,
                Duration.DURATION_15_SEC.duration.toString()
            )
            duration15.setOnClickListener {
                viewModel.updateSelectedDuration(idForClickListener = duration15.id)
            }
            duration30.text = getString(
                R.string.second_template,
                Duration.DURATION_30_SEC.duration.toString()
            )
            duration30.setOnClickListener {
                viewModel.updateSelectedDuration(idForClickListener = duration30.id)
            }
            counter.text = "1500/1500"
            back.addClickAnimation(onRelease = {
                requireActivity().onBackPressed()
            })
        }
        with(binding) {
            generateButton.setOnClickListener {
                viewModel.musicGeneration(
                    isStickyVisible = true
                )
            }
            musicGenerationInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    val updatedString = musicGenerationInput.text.toString()
                    // The counter is capped at 1500: for example, 1620 characters shows
                    // "1500/1500".
                    val length = if (updatedString.length > 1500) {
                        1500
                    } else {
                        updatedString.length
                    }
                    counter.text = "$length/1500"
                }
            })
            limit(1500, musicGenerationInput) {
                musicGenerationInput.setText("")
            }
            // Gaining focus always clears the input.
            musicGenerationInput.setOnFocusChangeListener { _, isChangeFocus ->
                if (isChangeFocus) musicGenerationInput.setText("")
            }

        }
    }

}
