package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerOrNull
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnViewLifecycle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.HistorySyncErrorDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.HistoryChatFragmentArgs

class HistoryChatFragment : CoreChatFragment<HistoryChatViewModel>() {
    private val navArgs: HistoryChatFragmentArgs by navArgs()

    /**
     * navArgs is read lazily on first viewModel access, so the chat id argument must be present by
     * then. The view model is built for that one chat (or shared chat).
     */
    override val viewModel: HistoryChatViewModel by viewModel {
        parametersOf(HistoryChatData(navArgs.sessionId, navArgs.sharedChatId))
    }

    override fun setupViews() {
        super.setupViews()
        binding.back.isVisible = true
        binding.back.setOnClickListener { findNavControllerOrNull()?.navigateUp() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A retry from the sync error dialog syncs the chat again.
        HistorySyncErrorDialog.setFragmentResultListener(this) {
            viewModel.syncHistory()
        }
    }

    override fun loadData() {
        launchOnViewLifecycle {
            launch {
                viewModel.loadingStateFlow.collect { binding.titleText.text = it.title }
            }
            launch {
                // A failed sync (or clone of a shared chat) shows the sync error dialog.
                viewModel.errorEventsFlow.collect { HistorySyncErrorDialog.show(this@HistoryChatFragment) }
            }
        }
    }
}
