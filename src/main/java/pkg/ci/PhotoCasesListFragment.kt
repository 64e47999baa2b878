/*
 * Shows a list of photo prompts with a back button, a plate shown to non-pro users and a credits
 * counter, all fed by flows from PhotoCasesViewModel. The flows are collected in onViewCreated,
 * each pushing its values into the adapter or a view. Tapping a prompt reports the tap to the view
 * model, then navigates to the camera with an AiVision target built from that prompt's photo.
 */
package pkg.ci

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.PhotocasesListFragmentBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchWhenStarted
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PhotoCasesChatAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.select.NavDirection
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.select.PhotoCasesPromptAdapter
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.select.PhotoCasesPromptUi
import delegates.viewLifecycleLazy
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.findNavControllerOrNull
import navigation.safeNavigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import pkg.bg.CameraTarget
import ui.setThrottledClickListener

class PhotoCasesListFragment : Fragment(R.layout.photocases_list_fragment) {

    private val binding: PhotocasesListFragmentBinding by viewBinding(
        PhotocasesListFragmentBinding::bind
    )
    private val viewModel: PhotoCasesViewModel by viewModel()
    /**
     * The adapter is built through viewLifecycleLazy and gets onPromptClick as its item callback.
     */
    private val adapter by viewLifecycleLazy { PhotoCasesPromptAdapter(::onPromptClick) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            prompts.adapter = adapter
            prompts.layoutManager = LinearLayoutManager(requireContext())
            // If no nav controller is found, the back tap does nothing.
            back.setThrottledClickListener { findNavControllerOrNull()?.popBackStack() }
        }
        // Each flow gets its own launch because collect suspends while its flow stays active, so
        // collecting them one after another could stall the later ones.
        launchWhenStarted {
            launch {
                viewModel.prompts
                    .collect { prompts ->
                        adapter.update(prompts)
                    }
            }
            launch {
                // The plate is shown only while hasPro is false.
                viewModel.proState
                    .collect { hasPro ->
                        binding.proPlate.isVisible = !hasPro
                    }
            }
            launch {
                // collectLatest drops an unfinished update when a newer credits value arrives.
                viewModel.credits
                    .collectLatest { credits ->
                        binding.creditView.setCreditsValue(credits)
                    }
            }
        }
    }

    private fun onPromptClick(prompt: PhotoCasesPromptUi) {
        // The view model hears about the tap before navigation starts, even when no nav controller
        // is found.
        viewModel.onPromptClick(prompt)
        // The destination is built from the prompt's photo, and the source screen is a fixed
        // string.
        findNavControllerOrNull()?.safeNavigate(
            NavDirection.from(
                target = CameraTarget.AiVision(
                    PhotoCasesChatAction.Create(prompt.photo),
                ),
                screenFrom = "EXPLORE_DISCOVER_CARD",
            ),
            null,
        )
    }

}
