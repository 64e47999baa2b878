package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import androidx.navigation.fragment.NavHostFragment

/**
 * Unregisters MainActivity's nav-host fragment callbacks when the activity is destroyed
 * ([variant] 1 is the nav host's child fragment manager).
 */
class FragmentCallbacksObserver(
    private val variant: Int,
    private val activity: MainActivity,
    private val callbacks: MainFragmentCallbacks,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        if (variant == 1) {
            activity.viewBinding.mainFragmentContainer.getFragment<NavHostFragment>().childFragmentManager
                .unregisterFragmentLifecycleCallbacks(callbacks)
        }
    }
}
