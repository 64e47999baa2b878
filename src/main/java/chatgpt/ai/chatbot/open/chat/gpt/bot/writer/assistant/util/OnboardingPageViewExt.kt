package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Inflates [layoutId] for this fragment's view, not attached to [container]. */
fun Fragment.inflateView(@LayoutRes layoutId: Int, inflater: LayoutInflater, container: ViewGroup?): View =
    inflater.inflate(layoutId, container, false)

@Suppress("UNUSED_PARAMETER")
@JvmName("inflateViewFor")
fun inflateView(fragment: Fragment, @LayoutRes layoutId: Int, inflater: LayoutInflater, container: ViewGroup?): View =
    inflater.inflate(layoutId, container, false)

fun Fragment.createContentView(@LayoutRes layoutId: Int, inflater: LayoutInflater, container: ViewGroup?): View =
    inflater.inflate(layoutId, container, false)

fun Fragment.inflateLayout(@LayoutRes layoutId: Int, inflater: LayoutInflater, container: ViewGroup?): View =
    inflater.inflate(layoutId, container, false)

/** Runs [block] in the view's scope once the view is resumed, that is once its images are laid out. */
fun Fragment.launchAfterImageIsLoaded(block: suspend CoroutineScope.() -> Unit): Job =
    viewLifecycleOwner.lifecycleScope.launch { viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED, block) }

/** Runs [block] while the fragment's view is started. */
fun LaunchIfRunning(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
    fragment.launchOnViewLifecycle(block)
