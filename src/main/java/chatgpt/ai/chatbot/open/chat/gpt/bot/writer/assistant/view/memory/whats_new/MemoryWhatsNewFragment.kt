package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.whats_new

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnViewLifecycle

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.ChatFragmentUtils
import unnamed.addBackPressedCallback

class MemoryWhatsNewFragment : Fragment() {

    private val viewModel: MemoryWhatsNewViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChatFragmentUtils.setEnterFadeTransition(this)
        ChatFragmentUtils.setExitFadeTransition(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The composition is disposed with the fragment's view lifecycle, not when the view is
        // detached.
        return ComposeView(requireContext()).also { v ->
            v.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            v.setContent {
                MemoryWhatsNewScreen(
                    turnOn = MemoryWhatsNewTurnOnAction(viewModel),
                    turnOffMemory = MemoryWhatsNewTurnOffAction(viewModel),
                    gotIt = MemoryWhatsNewGotItAction(viewModel),
                    dismiss = MemoryWhatsNewDismissAction(viewModel),
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs in viewModelScope, so it is not cancelled when the view is destroyed. It runs again
        // each time the view is recreated.
        viewModel.viewModelScope.launch { onShown(viewModel) }

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addBackPressedCallback(viewLifecycleOwner) {
            viewModel.viewModelScope.launch { onDismiss(viewModel) }
        }

        // Events are collected only within the view lifecycle.
        launchOnViewLifecycle {
            viewModel.events.collect { event ->
                when (event) {
                    is MemoryWhatsNewEvent.OpenPaywall -> {
                        go(MemoryWhatsNewDirections.actionToBilling())
                    }
                    is MemoryWhatsNewEvent.GoChatAfterTurnOn -> {
                        go(MemoryWhatsNewDirections.actionToAssistant())
                    }
                    is MemoryWhatsNewEvent.Finish -> {
                        go(MemoryWhatsNewDirections.actionToAssistant())
                    }
                }
            }
        }
    }
}
