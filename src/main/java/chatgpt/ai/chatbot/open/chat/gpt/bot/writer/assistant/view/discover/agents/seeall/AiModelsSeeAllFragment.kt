/*
 * Shows the AI models see-all screen by hosting AiModelsSeeAllComposable in a ComposeView.
 * Transitions are set on the fragment in onCreate, before any view is created, and onCreateView
 * builds the Compose hierarchy without an XML layout.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.s
import androidx.fragment.app.Fragment
import unnamed.AiModelsSeeAllComposable
import unnamed.ChatFragmentUtils

class AiModelsSeeAllFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChatFragmentUtils.applyForwardTransitions(this)
        ChatFragmentUtils.applyReturnTransitions(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A new ComposeView is built on each call, so nothing from an earlier view carries over
        // after a back-stack return.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(s.a)
            setContent {
                AiModelsSeeAllComposable()
            }
        }
    }
}
