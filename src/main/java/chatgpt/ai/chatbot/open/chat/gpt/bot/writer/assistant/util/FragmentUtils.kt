package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Coroutine helpers of the screens: work tied to the view's lifecycle states. */
object FragmentUtils {
    /** Runs [block] each time the view is started, cancelled when it stops. */
    fun launchOnStarted(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
        fragment.viewLifecycleOwner.launchInLifecycle(Lifecycle.State.STARTED, block)

    /** Runs [block] each time the view is resumed, cancelled when it pauses. */
    fun launchOnResumed(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
        fragment.viewLifecycleOwner.launchInLifecycle(Lifecycle.State.RESUMED, block)

    /** Runs [block] once the view is created, for as long as it exists. */
    fun launchOnCreated(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
        fragment.viewLifecycleOwner.launchInLifecycle(Lifecycle.State.CREATED, block)

    /** Cancels [job] and starts [block] in its place in [scope]. */
    fun restartJob(scope: CoroutineScope, job: Job?, block: suspend CoroutineScope.() -> Unit): Job {
        job?.cancel()
        return scope.launch(block = block)
    }

    /** Runs [block] while the fragment's view exists (the story chat's collection). */
    fun launchInFragment(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job = launchOnCreated(fragment, block)
}
