package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity

/**
 * Watches the screens of MainActivity's nav host: the first screen whose view is created after the
 * splash releases the splash (the system onboarding has nothing else that releases it).
 */
class MainFragmentCallbacks(private val activity: MainActivity) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        activity.viewModel.splashState.markContentReady()
    }
}
