package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import unnamed.ChatFragmentUtils
import unnamed.UserMemoryFragmentArgs

class UserMemoryFragment : Fragment() {
    /**
     * navArgs reads the fragment arguments lazily, on first access of args.
     */
    val args by navArgs<UserMemoryFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChatFragmentUtils.applyForwardTransitions(this)
        ChatFragmentUtils.applyExitTransitions(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed with the view's lifecycle owner, so it ends with the
            // fragment view, not the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                UserMemoryScreen(
                    args = args,
                    stateFunction = UserMemoryStateFunction(this@UserMemoryFragment)
                )
            }
        }
}
