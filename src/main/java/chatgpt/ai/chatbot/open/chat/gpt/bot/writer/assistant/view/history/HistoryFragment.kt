package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentHistoryBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.getNavController
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnViewLifecycle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToId
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom
import androidx.navigation.FloatingWindow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import state.ExportChatEvent
import state.HistoryEmptyState
import state.HistoryState
import unnamed.ChatHistoryAdapter
import unnamed.HistoryFragmentAction
import unnamed.HistoryUiState
import unnamed.SharedChatId

/**
 * The history tab: the chats kept on this device, pinned first and then newest first under date
 * headers. A tap opens a chat; its dots open the chat's menu (pin, share, delete, report, chat
 * settings), whose result comes back through [HistoryFragmentMenuResultListener].
 */
class HistoryFragment : Fragment(R.layout.fragment_history) {

    val binding by viewBinding(FragmentHistoryBinding::bind)

    // Owned by the history's back stack entry, which the confirm-delete dialog shares.
    val viewModel: HistoryViewModel by viewModel(ownerProducer = { androidx.navigation.fragment.NavHostFragment.findNavController(this).getBackStackEntry(R.id.historyFragment) })

    private lateinit var historyAdapter: ChatHistoryAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        historyAdapter = ChatHistoryAdapter(HistoryFragmentAction(this, 0), HistoryFragmentAction(this, 1))
        binding.historyList.adapter = historyAdapter
        binding.newChatButton.setOnClickListener(HistoryFragmentClickListener(this, 0))
        binding.memoryHintClose.setOnClickListener(HistoryFragmentClickListener(this, 1))
        binding.memoryHint.setOnClickListener {
            findNavController()?.navigateToId(R.id.action_history_to_user_memory, bundleOf("openedFromHistory" to true))
        }
        binding.settingsButton.setOnClickListener { HistoryFragmentAction(this, 2).invoke(null) }

        launchOnViewLifecycle {
            launch { viewModel.state.collect(::render) }
            launch { viewModel.memoryHintVisible.collect { binding.memoryHint.isVisible = it } }
            launch { viewModel.analyticsEvents.collect { viewModel.analyticsClient.trackIfConsented(it) } }
            launch { viewModel.nav.collect(::navigate) }
            launch {
                viewModel.navigationEvents.collect { event ->
                    if (event is ExportChatEvent) {
                        navigateOnceMenuClosed(R.id.action_to_share_chat, bundleOf("id" to event.chatId))
                    }
                }
            }
            launch { viewModel.messages.collect { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() } }
            launch {
                viewModel.pinLimit.collect { Toast.makeText(requireContext(), R.string.history_pin_limit, Toast.LENGTH_SHORT).show() }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The chat menu answers with its action and the chat's id.
        parentFragmentManager.setFragmentResultListener("HistoryMenuDialogFragmentResultKey", this) { key, bundle ->
            HistoryFragmentMenuResultListener(this).invoke(key, bundle)
        }
    }

    private fun render(state: HistoryUiState) {
        val history = (state as? HistoryUiState.Content)?.history ?: return
        binding.emptyState.isVisible = history is HistoryEmptyState
        binding.historyList.isVisible = history is HistoryState
        historyAdapter.submitList((history as? HistoryState)?.items.orEmpty())
    }

    private fun navigate(nav: HistoryNav) {
        val navController = findNavController() ?: return
        when (nav) {
            // A music chat opens its own screen, as from the history.
            is HistoryNav.OpenChat -> if (nav.chat.chatType == ChatType.MUSIC) {
                navController.navigateToId(R.id.action_to_music_chat, bundleOf("sessionId" to nav.chat.chatId, "chatFrom" to MusicChatOpenedFrom.HISTORY))
            } else {
                navController.navigateToId(R.id.action_to_history_chat, bundleOf("sessionId" to nav.chat.chatId, "sharedChatId" to null))
            }
            is HistoryNav.OpenHistory -> navController.navigateToId(R.id.action_to_history_chat, bundleOf("sessionId" to nav.id, "sharedChatId" to null))
            // A shared chat's link: the history chat clones it into the account and shows it.
            is HistoryNav.DeepLink -> (nav.link as? SharedChatId)?.let { navController.navigateToId(R.id.action_to_history_chat, bundleOf("sharedChatId" to it.remoteChatId)) }
            // The chat tab opens as its tab bar opens it.
            HistoryNav.NewChat -> MainFragment.navigateToTab(navController as? NavHostController, MainFragmentTab.CHAT)
        }
    }

    /** The menu's delete: asks first (ConfirmDeleteDialog). */
    fun openDeleteDialog(sessionId: Long) = navigateOnceMenuClosed(R.id.action_to_confirm_delete, bundleOf("sessionId" to sessionId))

    /** The menu's chat settings. */
    fun openChatSettings() = navigateOnceMenuClosed(R.id.action_to_settings, null, getNavController())

    /** The menu's report: the chat's report sheet. */
    fun openReport(sessionId: Long) = navigateOnceMenuClosed(R.id.toReportChat, bundleOf("reportArgs" to ReportArgs.Chat(sessionId)))

    /** The menu answers before it is gone; what it opens waits for it to close (closing it pops what is above it). */
    private fun navigateOnceMenuClosed(id: Int, args: Bundle?, target: NavController? = null) {
        viewLifecycleOwner.lifecycleScope.launch {
            val navController = findNavController() ?: return@launch
            repeat(10) { if (navController.currentDestination is FloatingWindow) delay(100) }
            (target ?: navController).navigateToId(id, args)
        }
    }
}
