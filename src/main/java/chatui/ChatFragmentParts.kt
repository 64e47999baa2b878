package chatui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerParams
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentCoreChatBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.IncognitoDeletePopupEvent

// The main chat's callbacks (ChatFragment), each the call its compiled lambda wrapped, picked by index.

/** The store owner of a view model: 0 the fragment itself, 1 its activity. */
class LazyInitializer(private val fragment: Fragment, private val index: Int) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = if (index == 0) fragment else fragment.requireActivity()
}

/**
 * The message list's callbacks ([ListenerParams]) and the tab's re-tap: 0 download, 1 image details, 2 a
 * button's vibration, 3 edit, 4 upscale, 5 the chat tab tapped again (back to the last message), 6 a button,
 * 7 share.
 */
class ChatListener(private val fragment: ChatFragment, private val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val viewModel = fragment.viewModel
        when (index) {
            0 -> viewModel.onDownloadImage(ListenerParams.ImageParams(value as unnamed.ImageParams))
            // The rows hand the tapped image's params (unnamed.ImageParams), as to the other chat screens.
            1 -> fragment.openImageDetails(ListenerParams.ImageParams(value as unnamed.ImageParams))
            2 -> viewModel.onButtonClickVibrate(value as ListenerParams)
            3 -> viewModel.onEditImage(value as ListenerParams)
            4 -> viewModel.onUpscaleImage(value as ListenerParams)
            5 -> fragment.binding.chat.viewBinding.chatRv.scrollToPosition(maxOf(0, (fragment.binding.chat.adapter?.itemCount ?: 0) - 1))
            6 -> viewModel.onButtonClick(value as ListenerParams)
            else -> viewModel.showShareDialog(ListenerParams.ImageParams(value as unnamed.ImageParams))
        }
    }
}

/**
 * The view model's events for the screen: 0 the camera for a target, 1 OCR, 2 a report, the chat details
 * (built with the collecting scope), 4 the clear-incognito confirmation (its result awaited, then the dialog opened
 * for the popup event's trigger), 5 web search, 6 the input's hint.
 */
class ChatFlowCollector private constructor(
    private val fragment: ChatFragment,
    private val index: Int,
    private val scope: CoroutineScope?,
) : FlowCollector<Any?> {
    constructor(fragment: ChatFragment, index: Int) : this(fragment, index, null)
    constructor(fragment: ChatFragment, scope: CoroutineScope) : this(fragment, 3, scope)

    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> if (value == CameraTarget.Ocr) fragment.openOcr() else fragment.openCamera()
            1 -> fragment.openOcr()
            2 -> fragment.openReport(value as ReportArgs)
            3 -> fragment.openChatDetails(value as Long)
            4 -> {
                fragment.clearIncognitoDialog()
                fragment.openIncognitoDelete((value as IncognitoDeletePopupEvent).trigger)
            }
            5 -> fragment.openWebSearch(value as Boolean)
            else -> fragment.binding.userInputV2View.findInput()?.hint = value as? String
        }
    }

    private fun View.findInput(): TextView? = when (this) {
        is android.widget.EditText -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findInput() }
        else -> null
    }
}

/**
 * A view under the chat was laid out (0: the input, 2: the suggestions, 3: the incognito start) or gone
 * (1: the input): the chat's bottom padding follows the input's height, so the last message stays above it.
 */
class ViewStateObserver(
    private val binding: FragmentCoreChatBinding,
    private val fragment: ChatFragment,
    private val index: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val inputHeight = binding.inputsWithSeparatorContainer.let { if (it.visibility == View.VISIBLE) it.height else 0 }
        binding.chat.updatePadding(bottom = inputHeight)
        if (index == 3) binding.chat.visibility = View.INVISIBLE
    }
}

/** A view under the chat left the screen: 0 the suggestions, 1 the incognito start (the chat shows again). */
class ChatStateObserver(private val binding: FragmentCoreChatBinding, private val index: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        if (index == 1) binding.chat.visibility = View.VISIBLE
    }
}

/** The root takes the status bar's height as its top padding. */
class RootInsetListener(private val index: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        return insets
    }
}

/** The user scrolled the suggestions: the scroll hint is not shown again. */
class RecyclerScrollListener(private val fragment: ChatFragment, private val index: Int) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.viewModel.onSuggestionsScrolled() }
        }
    }
}
