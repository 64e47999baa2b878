package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.s
import androidx.fragment.app.Fragment

import org.koin.android.ext.android.inject

import unnamed.AnalyticsTracker
import unnamed.ChatFragmentUtils
import unnamed.SettingsViewModel4
import unnamed.applyFadeTransitions

class NewSettingsFragment : Fragment() {
    val viewModel: SettingsViewModel4 by inject()
    val analytics: AnalyticsTracker by inject()

    /**
     * Transitions are set here so they exist before the fragment's enter animation runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChatFragmentUtils.setEnterFadeTransition(this)
        applyFadeTransitions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every settings action goes through SettingsActionHandler, which uses this fragment's
        // injected viewModel and analytics.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(s.a)
            setContent {
                SettingsContent(onAction = SettingsActionHandler(this@NewSettingsFragment))
            }
        }
    }
}
