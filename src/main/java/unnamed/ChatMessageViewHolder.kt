/*
 * Listeners are attached once in init and read the mutable message field when tapped, so a
 * recycled holder always acts on the answer bound last. bind stores that answer, then sets text,
 * loader, cursor, reasoning, links, web images, legal label and actions from it. It rebuilds the
 * image column and finally reports the answer and its adapter position to onBind. Tapped actions
 * become MessageAction events in onAction, and image taps carry ImageParams built from the bound
 * answer.
 */
package unnamed

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import coil3.load
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.ViewAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ItemAnswerMessageBubblesBinding

/**
 * An answer of the assistant: its text while it streams and once complete, the waiting indicator
 * before the first words, its reasoning, source links and the actions under it. A long press
 * opens the message menu.
 */
class ChatMessageViewHolder(
    val binding: ItemAnswerMessageBubblesBinding,
    private val recyclerView: RecyclerView?,
    private val onLongPress: Function1<Any?, Any?>?,
    private val isImageAllowed: Boolean,
    private val onBind: Function2<Any?, Any?, Any?>?,
    private val onCopyText: Function1<Any?, Any?>?,
    private val onMessageClick: Function1<Any?, Any?>?,
    private val onMessageAction: Function1<Any?, Any?>?,
    private val onContinueClick: Function0<Any?>?,
    private val onReasoningClick: Function2<Any?, Any?, Any?>?,
    private val onRateImage: Function1<Any?, Any?>?,
    private val onReportImage: Function1<Any?, Any?>?,
    private val onImageClick: Function1<Any?, Any?>?,
    private val onImageDownload: Function1<Any?, Any?>?,
    private val onImageShare: Function1<Any?, Any?>?,
    private val onShareHint: Function1<Any?, Any?>?,
    private val onRetry: Function0<Any?>?,
    private val lifecycleOwner: LifecycleOwner,
    private val onUpscale: Function1<Any?, Any?>?,
    private val onReportPreview: Function1<Any?, Any?>?,
    private val onReportDownload: Function1<Any?, Any?>?,
    private val onReportShow: Function1<Any?, Any?>?,
) : BaseViewHolder(binding) {

    /**
     * Stays null until the first bind, so taps before then do nothing.
     */
    private var message: BaseMessageUi? = null

    init {
        // Returns true, consuming the press, only once an answer is bound.
        binding.chatBubble.setOnLongClickListener {
            message?.let { onLongPress?.invoke(it) }
            message != null
        }
        // The first callback casts its arguments to ViewAction and View. The second treats a long
        // press on the actions like one on the bubble.
        binding.messageActions.setActionListeners(
            { action: Any?, view: Any? -> onAction(action as ViewAction, view as View) },
            { message?.let { onLongPress?.invoke(it) } },
        )
        binding.reasoning.setOnClickListener {
            // Passes the opposite of the current state, so each tap toggles: collapsed reasoning
            // sends (id, true).
            message?.let { onReasoningClick?.invoke(it.id, !it.isReasoningExpanded) }
        }
        // Download and share always act on the first image, position 0.
        binding.download.setOnClickListener { message?.let { onImageDownload?.invoke(imageParams(it, 0)) } }
        binding.share.setOnClickListener { message?.let { onImageShare?.invoke(imageParams(it, 0)) } }
    }

    override fun bind(item: ChatListItem) {
        // Any row that is not a BaseMessageUi fails this cast with a ClassCastException.
        val answer = item as BaseMessageUi
        message = answer
        // Rendered text is preferred. When rendering produced nothing, the raw text is shown.
        val text = answer.renderedData.text.takeIf { it.isNotEmpty() } ?: answer.text
        // Waiting means loading with no text yet, for example a loading answer with text "" shows
        // the loader. Once "Hel" arrives it shows the cursor instead, since the cursor line below
        // needs text while loading.
        val waiting = answer.isLoading && answer.text.isEmpty()
        binding.messageTextView.text = text
        binding.messageTextView.isVisible = text.isNotEmpty()
        binding.chatStatusRow.isVisible = waiting
        binding.chatStatusLoader.isVisible = waiting
        binding.cursor.isVisible = answer.isLoading && !waiting
        val reasoning = answer.reasoningText
        // The reasoning toggle appears only for non-blank reasoning. The reasoning text itself
        // follows only the expanded flag.
        binding.reasoning.isVisible = !reasoning.isNullOrBlank()
        binding.reasoningText.text = reasoning
        binding.reasoningText.isVisible = answer.isReasoningExpanded
        val links = answer.links.map { it.toString() }
        binding.linksChip.bindLinks(ArrayList(links), links.isNotEmpty()) {}
        // The pictures a web search found for the answer, in a row under it; a tap opens them full screen. The row
        // keeps its first click callback, so the tap reads the answer bound now.
        binding.searchImages.setImages(answer.searchImages.filterIsInstance<SearchImage>(), false) { position, _ ->
            message?.let { onImageClick?.invoke(webImageParams(it, position)) }
        }
        val legalLabel = answer.legalLabel
        // Only a TextId label is shown; any other value hides it.
        binding.legalDisclaimerLabel.isVisible = legalLabel is TextId
        if (legalLabel is TextId) binding.legalDisclaimerLabel.setText(legalLabel.resId)
        val actions = answer.chipActions.filterIsInstance<ChipAction>()
        // Actions stay hidden until the answer is complete and not loading, but they are updated
        // on every bind.
        binding.messageActions.isVisible = answer.isCompleted && !answer.isLoading
        binding.messageActions.updateActions(actions, answer.isFollowUpExpanded)
        bindImages(answer)
        onBind?.invoke(answer, bindingAdapterPosition)
    }

    /** The images of an image answer, one under the other; a tap opens one, share and download act on the first. */
    private fun bindImages(answer: BaseMessageUi) {
        // Paths of the generated images, loaded below as local files.
        val images = answer.images.map { it.toString() }
        val container = binding.imageContainer
        // The holder is reused, so the previous answer's images are removed first; otherwise they
        // would pile up.
        container.removeAllViews()
        container.isVisible = images.isNotEmpty()
        // Download and share wait until loading ends.
        binding.download.isVisible = images.isNotEmpty() && !answer.isLoading
        binding.share.isVisible = images.isNotEmpty() && !answer.isLoading
        images.forEachIndexed { index, path ->
            val view = com.google.android.material.imageview.ShapeableImageView(container.context)
            view.adjustViewBounds = true
            view.contentDescription = answer.imagePrompt
            view.load(java.io.File(path))
            // Each view captures its own index, so a tap opens the matching image.
            view.setOnClickListener { onImageClick?.invoke(imageParams(answer, index)) }
            // Full width, with height following the image because adjustViewBounds is on.
            container.addView(view, android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Local images: every path, the tapped position, the prompt, the answer's loading state and
     * the IMAGE click type, with the web flag false.
     */
    private fun imageParams(answer: BaseMessageUi, position: Int) = ImageParams(
        answer.id, answer.sessionId, answer.images.map { it.toString() }, position, answer.imagePrompt,
        answer.isLoading, answer.isAnswer, false, chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerParams.ImageClickType.IMAGE,
    )

    /**
     * Web-search images: their URLs, no prompt, never loading, the web flag true and the WEB_IMAGE
     * click type.
     */
    private fun webImageParams(answer: BaseMessageUi, position: Int) = ImageParams(
        answer.id, answer.sessionId, answer.searchImages.filterIsInstance<SearchImage>().map { it.imageUrl }, position, null,
        false, answer.isAnswer, true, chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerParams.ImageClickType.WEB_IMAGE,
    )

    /**
     * Turns a tapped action into one MessageAction event for onMessageAction.
     */
    private fun onAction(action: ViewAction, view: View) {
        // With no bound answer, the action is ignored.
        val answer = message ?: return
        val event: MessageAction = when (action) {
            ViewAction.COPY_ALL -> CopyAllAction(answer.text)
            ViewAction.REGENERATE -> RegenerateAction(answer.id, null)
            ViewAction.SHARE -> ShareAction
            ViewAction.FOLLOW_UP -> FollowUpAction
            ViewAction.LISTEN -> VoiceAction(answer.id, answer.text, answer.isAnswer)
            ViewAction.SELECT_TEXT -> SelectText(answer.id, answer.text, answer.isAnswer)
            ViewAction.REPORT -> MessageReport(answer.id, answer.isAnswer)
            // PICTURIZE returns here, so no event is sent for it.
            ViewAction.PICTURIZE -> return
        }
        onMessageAction?.invoke(event)
        // A share also gets the tapped view for its hint, after the event is sent.
        if (action == ViewAction.SHARE) onShareHint?.invoke(view)
    }

    /** Restarts the waiting animation when the row comes back on screen. */
    fun onAttached() {
        // Only the waiting loader is replayed, and only while it is visible.
        if (binding.chatStatusLoader.isVisible) binding.chatStatusLoader.playAnimation()
    }
}
