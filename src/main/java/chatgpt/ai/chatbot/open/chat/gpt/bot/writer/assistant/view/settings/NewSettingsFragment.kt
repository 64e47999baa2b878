/*
 * Hosts the settings screen as Compose content inside a fragment. Every UI action from the content
 * goes to a SettingsActionHandler built around this fragment. The handler reaches back into the
 * fragment's view model and analytics client, so both are public. Fade transitions are set up in
 * onCreate, before any view exists.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.AnalyticsClient as AnalyticsTracker
import unnamed.applyFadeTransitions
import unnamed.setEnterFadeTransition

class NewSettingsFragment : Fragment() {
    val viewModel: NewSettingsViewModel by viewModel()
    val analytics: AnalyticsTracker by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEnterFadeTransition()
        applyFadeTransitions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle rather than the fragment's
            // own. A fragment on the back stack outlives its view, and this disposes the content
            // together with that view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SettingsContent(onAction = SettingsActionHandler(this@NewSettingsFragment))
            }
        }
    }
}
