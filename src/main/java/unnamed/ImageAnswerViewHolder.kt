/*
 * Binds one chat answer that may carry a generated image into ImageAnswerBinding. It also binds
 * the answer's text, reasoning header, deep-search panel, report cards, review thumbs, upscale
 * buttons and legal label. bind runs the full pass. bindPayloads reacts to single payload strings
 * and re-runs only the helpers that payload affects, falling back to bind for anything unknown.
 * handleStatus is the hub both paths share: it settles progressView first and then picks one
 * layout branch. bindImageSkeleton loads the picture and can register a one-shot scroll listener
 * so trackVisibility reports the first full on-screen appearance. The holder-wide state
 * (reportedVisible, scrollListener, itemAnimator, the three state maps) lives across binds until
 * unbind clears the listener and the latch.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.Animatable
import android.os.SystemClock
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatItemUi.UpscaleType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ReportStateUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.FileSyncState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatSkeletonView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.ImageLoadingStateUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.ImageReview
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlin.math.ceil

/**
 * Click callbacks are wired once in init, so one holder instance keeps the same listener objects
 * for every message later bound to it. When recyclerView is null, trackVisibility never reports
 * and no scroll listener is attached.
 */
class ImageAnswerViewHolder(
    val binding: ImageAnswerBinding,
    val recyclerView: RecyclerView?,
    onItemClick: (ChatMessage) -> Unit,
    val showActions: Boolean,
    val onCopyClick: (ChatMessage, String) -> Unit,
    val onLinkClick: (ImageLoadingStateUi?) -> Unit,
    val onRetryClick: (Int?) -> Unit,
    onContinueClick: (ChatMessage) -> Unit,
    val onImageAction: () -> Unit,
    val onCancelClick: (ChatMessage, Boolean) -> Unit,
    val onFileClick: ((ChatMessage) -> Unit)?,
    val onReportClick: ((ImageReview) -> Unit)?,
    val onFeedbackClick: ((ChatMessage) -> Unit)?,
    val onRegenerateClick: ((ChatMessage) -> Unit)?,
    val onStopClick: ((ChatMessage) -> Unit)?,
    val onVisibleCallback: (View) -> Unit,
    val isDeepSearchEnabled: () -> Boolean,
    owner: LifecycleOwner,
    val onSourceClick: ((ChatMessage) -> Unit)?,
    val onSuggestionClick: ((ChatMessage) -> Unit)?,
    val onShareClick: ((ChatMessage) -> Unit)?,
    val onReportItemClick: ((OpenReportAction) -> Unit)?
) : MessageViewHolder(binding) {

    /**
     * Set at the start of both bind and bindPayloads, so it always names the message most recently
     * bound to this holder.
     */
    var currentItem: TextMessage? = null

    /**
     * Latch for the visibility report: once trackVisibility sets it, later checks return true
     * without measuring and bindImageSkeleton stops registering listeners. Only unbind resets it.
     */
    var reportedVisible = false

    /**
     * At most one listener is registered at a time; a non-null value stops bindImageSkeleton from
     * adding another, and unbind releases and nulls it.
     */
    var scrollListener: OneShotScrollListener? = null

    /**
     * Keeps the review animation that is currently running, so the next PAYLOAD_IMAGE_LIKE can
     * strip its listeners and cancel it before starting a new set.
     */
    var itemAnimator: AnimatorSet = AnimatorSet()

    /**
     * These three maps are handed to the text renderers in bind and are cleared together when
     * PAYLOAD_TYPING_FINISHED arrives while the chat is still loading-waiting.
     */
    val expandState = LongKeyedListMap(null)
    val reportState = LongKeyedListMap(null)
    val linkState = LongKeyedListMap(null)

    /**
     * Runs once per holder. The lifecycle observer is registered before anything else, then the
     * animation view is tinted and every click target is wired. Each listener receives the holder
     * plus a small integer selector rather than a message.
     */
    init {
        owner.lifecycle.a(HolderLifecycleObserver(this, 0))
        // The tertiary_30 colour is applied under the "**" key path with the COLOR_FILTER
        // property. showImageStatus uses the same colour for the status text.
        val colorValue = ContextColors.getColor(binding.root.context, R.color.tertiary_30)

        val animationView = binding.animationView
        val keyPath = AnimationKeyPath("**")
        val filter = AnimationProperties.COLOR_FILTER
        val tint = TintCallback(colorValue)
        animationView.v.a(keyPath, filter, ValueCallbackAdapter(tint, 1))

        // One action object serves both long-press targets; the two adapters differ only by their
        // index argument.
        val longClickAction = HolderAction(this, onItemClick, 1)
        binding.reasoningContainer.setOnLongClickListener(LongClickAdapter(longClickAction, 0))
        binding.textBody.setOnLongClickListener(LongClickAdapter(longClickAction, 1))

        binding.actionsView.setActionListeners(
            ActionCallback(3, this, onContinueClick),
            HolderAction(this, onItemClick, 2)
        )
        // Plain click listeners and animated click handlers are mixed here. The integer passed to
        // HolderClickListener or HolderClickAction is what tells the targets apart, not the view
        // they are attached to.
        binding.sourceButton.setOnClickListener(HolderClickListener(this, 1))
        ViewAnimations.setOnClickAnimation(binding.imageActionButton, onClick = HolderClickAction(this, 1))
        binding.thumbUp.setOnClickListener(HolderClickListener(this, 2))
        binding.thumbDown.setOnClickListener(HolderClickListener(this, 3))
        ViewAnimations.setOnClickAnimation(binding.visibilityTrigger, onClick = HolderClickAction(this, 2))
        ViewAnimations.setOnClickAnimation(binding.regenerateButton, onClick = HolderClickAction(this, 3))
        val deepSearchView = binding.deepSearchView
        // The retry and continue buttons of the deep-search panel are both routed to
        // onContinueClick, with different selectors (3 and 0).
        deepSearchView.setOnRetryClick(HolderAction(this, onContinueClick, 3))
        deepSearchView.setOnContinueClick(HolderAction(this, onContinueClick, 0))
        binding.avatarImage.setOnClickListener(HolderClickListener(this, 0))
        // The upscale button alone gets a 700 ms debounce value; the other animated buttons use
        // the default of setOnClickAnimation.
        ViewAnimations.setOnClickAnimation(
            binding.upscaleButton,
            debounceMillis = 700L,
            onClick = HolderClickAction(this, 0)
        )
        // The pro upscale button is wired through bindClick with a SharedCallback rather than
        // setOnClickAnimation.
        binding.proUpscaleButton.bindClick(false, true, SharedCallback(this, 20))
    }

    /**
     * The view's tag stores the last resource id set, so a repeat call with the same id while
     * v.h() is true returns before setAnimation and f() run again. This matters on the
     * "image_status" payload, which calls this method and then handleStatus calls it again with
     * the same id. A null id calls c() and clears the tag, so the next non-null id is always
     * applied.
     */
    fun showImageStatus(resId: Int?) {
        val binding = binding
        if (resId != null) {
            val statusAnimation = binding.statusAnimation
            if (statusAnimation.v.h() && statusAnimation.tag == resId) {
                return
            }
            statusAnimation.setAnimation(resId)
            statusAnimation.f()
            statusAnimation.tag = resId
            binding.statusText.setTextColor(binding.root.context.getColor(R.color.tertiary_30))
            return
        }
        binding.statusAnimation.c()
        binding.statusAnimation.tag = null
    }

    /**
     * Works in two phases. First it decides whether progressView stays visible for this message,
     * and that boolean is the return value. Then it picks one layout branch in fixed priority: a
     * non-None image status, stopped, completed, skeleton, creating report, an entirely empty
     * message, and finally the default content layout. Every branch returns the same
     * progressVisible. bind uses it to decide whether to load the image skeleton itself.
     */
    fun handleStatus(binding: ImageAnswerBinding, item: TextMessage): Boolean {
        val processingAnimation = R.raw.image_processing
        val contentRow = binding.contentRow
        val statusLabel = binding.statusText
        val statusIndicator = binding.statusIndicator
        val pulseView = binding.pulseView
        val imageView = binding.avatarImage
        val imageContainer = binding.imageContainer
        val textBody = binding.textBody
        val imageHolder = binding.imageHolder
        val blinkingIcon = binding.blinkingIcon
        val blinkingContainer = binding.blinkingContainer
        val statusContainer = binding.statusContainer
        val expandedView = binding.expandedView
        // contentRow and the loading row's top margin are reset on every call because the
        // empty-pending branch below hides contentRow and switches the margin to
        // chat_bubble_block_top_margin. Without the reset, a recycled holder would keep those
        // values for the next message.
        contentRow.visibility = View.VISIBLE
        val root = binding.root
        val topMarginPx = root.resources.getDimensionPixelSize(R.dimen.chat_status_row_top_margin)
        val loadingRow = binding.loadingRow
        val params = loadingRow.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = topMarginPx
        loadingRow.layoutParams = params

        val progressView = binding.progressView
        val currentMessageId = item.id
        val statusMessage = MessageViewHolder.statusOf(item)
        // "Processing" means any status other than None or Generated. A null status counts as not
        // processing.
        val isProcessingStatus = statusMessage != null &&
                statusMessage != ImageLoadingStateUi.None &&
                statusMessage != ImageLoadingStateUi.Generated
        val isCompletedWithoutImage =
            MessageViewHolder.statusOf(item) == ImageLoadingStateUi.Generated && !item.hasImages()
        // isImageReady and hasImageLoadError are not exact opposites. With no image at all, both
        // are false and the not-ready path runs.
        val isImageReady = item.hasImages() && item.image()?.syncState != FileSyncState.Error
        val hasImageLoadError = item.image()?.syncState == FileSyncState.Error
        // Installed as progressView.callback only in the image-ready cases below.
        val imageCallback = ImageCallback(this, item, binding, 5)

        val startId = progressView.startId
        // Progress that was started for a different message id, as after recycling, is cancelled
        // before anything else, so one message's run never continues on another message.
        if (startId != null && startId != currentMessageId) {
            progressView.cancelAll()
        }

        val progressVisible: Boolean
        // A failed image sync always cancels progress and reports it as not visible, whatever the
        // status says.
        if (hasImageLoadError) {
            progressView.cancelAll()
            progressVisible = false
        } else {
            val pendingCallback = progressView.callback
            // Three ready cases. A callback is already pending for this id: only the callback is
            // swapped. progressView belongs to another id, or startId is null: cancel and show the
            // image directly. Same id with no callback yet: the fill animation is stopped,
            // progress jumps to 100 and ProgressRunnable is posted. So an image that arrives
            // without an earlier processing run for this message never shows the progress view.
            if (isImageReady) {
                if (pendingCallback != null && progressView.startId == currentMessageId) {
                    progressView.callback = imageCallback
                    progressVisible = true
                } else if (progressView.startId != currentMessageId) {
                    progressView.cancelAll()
                    progressVisible = false
                } else {
                    val activeAnimator = progressView.animator
                    progressView.animator = null
                    activeAnimator?.cancel()
                    progressView.startTime = null
                    progressView.callback = imageCallback
                    progressView.visibility = View.VISIBLE
                    progressView.setProgress(100)
                    // Posting only when attached and when nothing is pending keeps at most one
                    // delayed runnable queued, even if bind runs several times within the 100 ms.
                    if (progressView.isAttachedToWindow && progressView.pending == null) {
                        val pendingId = progressView.startId
                        if (pendingId != null) {
                            val runnable = ProgressRunnable(progressView, pendingId, 0)
                            progressView.pending = runnable
                            progressView.postDelayed(runnable, 100L)
                        }
                    }
                    progressVisible = true
                }
            } else {
                // A callback left over from an earlier ready state is dropped once the image is no
                // longer ready.
                if (pendingCallback != null) {
                    progressView.cancelAll()
                }
                // While processing, this message claims progressView. The animation is only
                // restarted when none is running, so repeated binds during generation do not reset
                // it.
                if (isProcessingStatus) {
                    progressView.startId = currentMessageId
                    val animator = progressView.animator
                    if (animator == null || !animator.isRunning) {
                        // startTime is set only when empty, so it keeps the moment of the first
                        // processing bind across later rebinds.
                        if (progressView.startTime == null) {
                            progressView.startTime = SystemClock.elapsedRealtime()
                        }
                        val oldAnimator = progressView.animator
                        progressView.animator = null
                        oldAnimator?.cancel()
                        progressView.visibility = View.VISIBLE
                        if (progressView.isAttachedToWindow) {
                            progressView.startAnimation()
                        } else {
                            // A detached view cannot animate, so progress is set directly from
                            // currentState(), falling back to 99 when there is no state.
                            progressView.setProgress(progressView.currentState()?.progress ?: 99)
                        }
                    }
                } else if (!isCompletedWithoutImage || progressView.startId != currentMessageId) {
                    progressView.cancelAll()
                }
                progressVisible = false
            }
        }

        // Branch for any non-None status, Generated included. For example, Generated with the
        // image ready and a run for this id makes progressVisible true: imageHolder is hidden and
        // imageContainer shown while progress finishes at 100. Without that run, the skeleton is
        // bound and false is returned.
        if (MessageViewHolder.statusOf(item) != null) {
            val currentStatus = MessageViewHolder.statusOf(item)
            if (currentStatus != ImageLoadingStateUi.None) {
                statusContainer.visibility = View.VISIBLE
                setLoadingState(binding, false)
                // Only the Generated status lets the text body show inside this branch; the
                // analyzing-style states hide it.
                textBody.visibility =
                    if (MessageViewHolder.statusOf(item) == ImageLoadingStateUi.Generated) View.VISIBLE else View.GONE
                expandedView.visibility = View.GONE
                blinkingContainer.visibility = View.GONE
                blinkingIcon.clearAnimation()
                val latestStatus = MessageViewHolder.statusOf(item)
                if (latestStatus != null) {
                    statusLabel.text = statusText(latestStatus)
                    // Ordinals 0 and 1 share the processing animation, 2 uses the generating one.
                    showImageStatus(
                        when (latestStatus.ordinal) {
                            0, 1 -> processingAnimation
                            2 -> R.raw.image_generating
                            else -> null
                        }
                    )
                }
                if (item.hasImages() && !progressVisible) {
                    bindImageSkeleton(binding, item)
                    return progressVisible
                }
                // Reached when there is no image, or while progress is still visible; the image
                // holder stays hidden in both cases.
                imageHolder.visibility = View.GONE
                imageContainer.visibility = View.VISIBLE
                val shownStatus = MessageViewHolder.statusOf(item)
                statusIndicator.visibility =
                    if (shownStatus != null && shownStatus != ImageLoadingStateUi.None) View.VISIBLE else View.GONE
                return progressVisible
            }
        }

        // Stopped answers show the blinking container with an infinite blink animation in place of
        // text or image.
        if (item.isStopped()) {
            statusContainer.visibility = View.VISIBLE
            setLoadingState(binding, false)
            textBody.visibility = View.GONE
            blinkingContainer.visibility = View.VISIBLE
            expandedView.visibility = View.GONE
            imageHolder.visibility = View.GONE
            // A request with null data is sent to avatarImage here and in every later branch that
            // shows no picture. Any earlier request on this recycled view is replaced before the
            // branch returns.
            val loader = ImageRequestUtils.loader(imageView.context)
            val request = ImageRequestBuilder(imageView.context)
            request.data = null
            ImageRequests.target(request, imageView)
            loader.a(request.build())
            blinkingIcon.startAnimation(AnimationUtils.loadAnimation(root.context, R.anim.infinite_blink_alpha))
            return progressVisible
        }

        // Completed answers show expandedView and start the blink animation on pulseView.
        if (item.isCompleted()) {
            statusContainer.visibility = View.VISIBLE
            setLoadingState(binding, false)
            textBody.visibility = View.GONE
            // The haptic click fires only on the transition to visible, so rebinding an already
            // completed item does not repeat it.
            if (expandedView.visibility != View.VISIBLE) {
                ViewAnimations.performHapticClick(expandedView)
            }
            expandedView.visibility = View.VISIBLE
            blinkingContainer.visibility = View.GONE
            blinkingIcon.clearAnimation()
            imageContainer.visibility = View.GONE
            imageHolder.visibility = View.GONE
            val loader = ImageRequestUtils.loader(imageView.context)
            val request = ImageRequestBuilder(imageView.context)
            request.data = null
            ImageRequests.target(request, imageView)
            loader.a(request.build())
            pulseView.startAnimation(AnimationUtils.loadAnimation(root.context, R.anim.infinite_blink_alpha))
            return progressVisible
        }

        // The skeleton state reuses the processing animation with the solving status string and
        // hides the status indicator.
        if (item.shouldShowSkeleton()) {
            statusContainer.visibility = View.VISIBLE
            setLoadingState(binding, false)
            textBody.visibility = View.GONE
            expandedView.visibility = View.GONE
            pulseView.clearAnimation()
            blinkingContainer.visibility = View.GONE
            blinkingIcon.clearAnimation()
            imageHolder.visibility = View.GONE
            val loader = ImageRequestUtils.loader(imageView.context)
            val request = ImageRequestBuilder(imageView.context)
            request.data = null
            ImageRequests.target(request, imageView)
            loader.a(request.build())
            imageContainer.visibility = View.VISIBLE
            statusIndicator.visibility = View.GONE
            statusLabel.text = root.context.getString(R.string.math_solver_solving_status)
            showImageStatus(processingAnimation)
            return progressVisible
        }

        // Same layout as the skeleton branch, differing only in the report_creating_document
        // label.
        if (item.isCreatingReport()) {
            statusContainer.visibility = View.VISIBLE
            setLoadingState(binding, false)
            textBody.visibility = View.GONE
            expandedView.visibility = View.GONE
            pulseView.clearAnimation()
            blinkingContainer.visibility = View.GONE
            blinkingIcon.clearAnimation()
            imageHolder.visibility = View.GONE
            val loader = ImageRequestUtils.loader(imageView.context)
            val request = ImageRequestBuilder(imageView.context)
            request.data = null
            ImageRequests.target(request, imageView)
            loader.a(request.build())
            imageContainer.visibility = View.VISIBLE
            statusIndicator.visibility = View.GONE
            statusLabel.text = root.context.getString(R.string.report_creating_document)
            showImageStatus(processingAnimation)
            return progressVisible
        }

        // Applies only when the message has no text, links, footer items or images at all.
        if (item.text.length == 0 && item.links().isEmpty() && item.footerItems().isEmpty() && !item.hasImages()) {
            setLoadingState(binding, false)
            textBody.visibility = View.GONE
            expandedView.visibility = View.GONE
            pulseView.clearAnimation()
            blinkingContainer.visibility = View.GONE
            blinkingIcon.clearAnimation()
            imageContainer.visibility = View.GONE
            imageHolder.visibility = View.GONE
            val loader = ImageRequestUtils.loader(imageView.context)
            val request = ImageRequestBuilder(imageView.context)
            request.data = null
            ImageRequests.target(request, imageView)
            loader.a(request.build())
            // statusContainer is hidden first and shown again below unless the conversation has an
            // error. In the error case, expandedView is the only thing left visible.
            if (item.isPending()) {
                statusContainer.visibility = View.GONE
                if (item.conversationError()) {
                    if (expandedView.visibility != View.VISIBLE) {
                        ViewAnimations.performHapticClick(expandedView)
                    }
                    expandedView.visibility = View.VISIBLE
                    return progressVisible
                }
                statusContainer.visibility = View.VISIBLE
                // A pending empty answer hides contentRow and moves the loading row down to the
                // block margin. The loading row itself is shown unless deep search is loading.
                binding.contentRow.visibility = View.GONE
                val spacingPx = root.resources.getDimensionPixelSize(R.dimen.chat_bubble_block_top_margin)
                val blockParams = loadingRow.layoutParams as ViewGroup.MarginLayoutParams
                blockParams.topMargin = spacingPx
                loadingRow.layoutParams = blockParams
                setLoadingState(binding, !UiUtils.isDeepSearchLoading(item.deepSearch()))
                return progressVisible
            }
            // An empty message that is not pending keeps only the empty status container.
            statusContainer.visibility = View.VISIBLE
            return progressVisible
        }

        // Default content layout: the picture shows in imageHolder only once progress is gone, and
        // imageContainer only while it is still running.
        imageHolder.visibility = if (item.hasImages() && !progressVisible) View.VISIBLE else View.GONE
        statusContainer.visibility = View.VISIBLE
        expandedView.visibility = View.GONE
        blinkingContainer.visibility = View.GONE
        blinkingIcon.clearAnimation()
        imageContainer.visibility = if (progressVisible) View.VISIBLE else View.GONE
        if (progressVisible) {
            statusIndicator.visibility = View.VISIBLE
        }
        pulseView.clearAnimation()

        // An image with no active status gets the skeleton load unless progress still covers it.
        // Every other case clears the picture and hides the overlay.
        if (item.hasImages() && (MessageViewHolder.statusOf(item) == ImageLoadingStateUi.None || MessageViewHolder.statusOf(item) == null)) {
            if (!progressVisible) {
                bindImageSkeleton(binding, item)
            }
        } else {
            val loader = ImageRequestUtils.loader(imageView.context)
            val request = ImageRequestBuilder(imageView.context)
            request.data = null
            ImageRequests.target(request, imageView)
            loader.a(request.build())
            binding.imageOverlay.visibility = View.GONE
        }

        // The loading row follows item.isLoading(), except that it stays hidden while deep search
        // is loading.
        setLoadingState(binding, item.isLoading() && !UiUtils.isDeepSearchLoading(item.deepSearch()))
        return progressVisible
    }

    /**
     * Each branch calls reset() before setting the visibility of the searching, retry and result
     * layouts. triggerTransition is true only for the PAYLOAD_DEEP_SEARCH_STOPPED payload. Only
     * then do the retry and result states go through startIn from the searching layout; full binds
     * switch the layouts instantly. The chip actions are refreshed at the end in every case.
     */
    fun bindDeepSearch(item: TextMessage, triggerTransition: Boolean) {
        val view = binding.deepSearchView
        val searchState = item.deepSearch()
        val views = view.views
        val status = searchState.status
        val hasDelay = searchState.hasDelay

        // Status ordinals: 1 shows the running search, 2 the retry layout, 3 the result layout; any other hides the view.
        when (status.ordinal) {
            1 -> {
                view.reset()
                view.visibility = View.VISIBLE
                val resultLayout = views.resultLayout as RelativeLayout
                val longWaitNote = views.longWaitNote
                resultLayout.visibility = View.GONE
                (views.searchingLayout as LinearLayout).visibility = View.VISIBLE
                (views.retryLayout as RelativeLayout).visibility = View.GONE
                val skeletonView = views.skeletonView as ChatSkeletonView
                skeletonView.visibility = View.VISIBLE
                skeletonView.startAnimation(skeletonView.loadingAnimation)
                longWaitNote.visibility = if (hasDelay) View.VISIBLE else View.GONE

                // Progress is rebuilt from the creation time on every bind, so a recycled or
                // re-entered row continues where wall-clock time says it should be.
                val now = System.currentTimeMillis()
                val startTime = searchState.createdAtMillis
                // Both values are used in milliseconds against System.currentTimeMillis. Example
                // without delay: total 180000, created 45000 ms ago. startProgress is 45000 /
                // 180000 * 100 = 25 and remaining is 135000, so the bar animates 25→100 over
                // 135000 ms.
                val totalDuration = if (hasDelay) 86400000L else 180000L
                val remaining = totalDuration - now + startTime
                val progressRange = IntArray(2)
                // Once the whole duration has passed, remaining is negative and the animator
                // duration is clamped to 0.
                val animatedDur = maxOf(0L, remaining)
                // Progress starts from the share of the total time that has already passed.
                val startProgress = ((now - startTime).toFloat() / totalDuration * 100.0f).toInt()
                progressRange[0] = startProgress
                progressRange[1] = 100
                (views.progressIndicator as LinearProgressIndicator).setProgress(startProgress, false)

                val animator = ValueAnimator.ofInt(*progressRange)
                animator.interpolator = LinearInterpolator()
                animator.duration = animatedDur
                animator.addUpdateListener(ProgressUpdateListener(views, 3))
                animator.start()
                // The animator is stored on the view, so it remains reachable after this call
                // returns.
                view.animator = animator

                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the panel sizes to whichever
                // layout is now visible.
                view.layoutParams.height = -2
                longWaitNote.requestLayout()
                view.requestLayout()
            }
            2 -> {
                view.reset()
                if (triggerTransition) {
                    view.startIn(view, views.searchingLayout as LinearLayout, views.retryLayout as RelativeLayout)
                } else {
                    view.visibility = View.VISIBLE
                    (views.resultLayout as RelativeLayout).visibility = View.GONE
                    (views.searchingLayout as LinearLayout).visibility = View.GONE
                    (views.retryLayout as RelativeLayout).visibility = View.VISIBLE
                    view.layoutParams.height = -2
                    view.requestLayout()
                }
            }
            3 -> {
                view.reset()
                if (triggerTransition) {
                    view.startIn(view, views.searchingLayout as LinearLayout, views.resultLayout as RelativeLayout)
                } else {
                    view.visibility = View.VISIBLE
                    (views.resultLayout as RelativeLayout).visibility = View.VISIBLE
                    (views.searchingLayout as LinearLayout).visibility = View.GONE
                    (views.retryLayout as RelativeLayout).visibility = View.GONE
                    view.layoutParams.height = -2
                    view.requestLayout()
                }
            }
            else -> {
                // Any other status hides the panel and zeroes the progress bar without animation,
                // so the next search starts from an empty bar.
                view.reset()
                view.visibility = View.GONE
                (views.progressIndicator as LinearProgressIndicator).setProgress(0, false)
                view.layoutParams.height = -2
            }
        }
        bindChips(item)
    }

    /**
     * Sets the thumbs' final, non-animated look for a review. It is called from bind, for ordinal
     * 2 and detached roots in bindPayloads. When the message does not support image review, both
     * thumbs are hidden whatever the review is.
     */
    fun applyImageReview(review: ImageReview, isSupported: Boolean) {
        val binding = binding
        if (isSupported) {
            // Review ordinals: 0 liked, 1 disliked, 2 not reviewed yet, 3 hidden.
            when (review.ordinal) {
                // After a like, only thumbUp stays, and both buttons are disabled so the review
                // cannot change. The filled icon is opaque and the outline transparent. Alpha and
                // translationX are reset in case an earlier animation left them changed.
                0 -> {
                    val thumbUp = binding.thumbUp
                    val thumbDown = binding.thumbDown
                    thumbUp.visibility = View.VISIBLE
                    thumbDown.visibility = View.GONE
                    thumbUp.isEnabled = false
                    thumbDown.isEnabled = false
                    binding.thumbUpIconFilled.alpha = 1.0f
                    binding.thumbUpIcon.alpha = 0.0f
                    thumbUp.alpha = 1.0f
                    thumbUp.translationX = 0.0f
                }
                // Mirror of the like state for a dislike. The translationX reset undoes the slide
                // that the dislike animation in bindPayloads applies to thumbDown.
                1 -> {
                    val thumbUp = binding.thumbUp
                    val thumbDown = binding.thumbDown
                    thumbUp.visibility = View.GONE
                    thumbDown.visibility = View.VISIBLE
                    binding.thumbUp.isEnabled = false
                    thumbDown.isEnabled = false
                    binding.thumbDownIconFilled.alpha = 1.0f
                    binding.thumbDownIcon.alpha = 0.0f
                    thumbDown.alpha = 1.0f
                    thumbDown.translationX = 0.0f
                }
                // Neither thumb is chosen, so both are shown and enabled with outline icons. Every
                // alpha and translation is reset, so a recycled holder that last animated a review
                // starts clean.
                2 -> {
                    val thumbUp = binding.thumbUp
                    val thumbDown = binding.thumbDown
                    thumbUp.visibility = View.VISIBLE
                    thumbDown.visibility = View.VISIBLE
                    thumbUp.isEnabled = true
                    thumbDown.isEnabled = true
                    binding.thumbDownIconFilled.alpha = 0.0f
                    binding.thumbDownIcon.alpha = 1.0f
                    thumbDown.alpha = 1.0f
                    binding.thumbUpIconFilled.alpha = 0.0f
                    binding.thumbUpIcon.alpha = 1.0f
                    thumbUp.alpha = 1.0f
                    thumbDown.translationX = 0.0f
                    thumbUp.translationX = 0.0f
                }
                3 -> {
                    binding.thumbUp.visibility = View.GONE
                    binding.thumbDown.visibility = View.GONE
                }
                else -> throw NoWhenBranchMatchedException()
            }
            return
        }
        binding.thumbUp.visibility = View.GONE
        binding.thumbDown.visibility = View.GONE
    }

    /**
     * Chip actions show only while the chat is loading-waiting, with an empty status message and
     * no deep search loading. bind applies the same condition inline.
     */
    fun bindChips(item: TextMessage) {
        val isLoadingWaiting = ChatUiUtils.isChatLoadingWaiting(item)
        val binding = binding
        binding.actionsView.visibility =
            if (isLoadingWaiting && item.statusMessage().isEmpty() && !UiUtils.isDeepSearchLoading(item.deepSearch())) View.VISIBLE else View.GONE
        binding.actionsView.updateActions(item.actions(), item.extraActions())
    }

    /**
     * At most one upscale button is visible, chosen by UpscaleType, and both share the same
     * enabled flag. For any other type, both are hidden.
     */
    fun bindUpscale(item: TextMessage) {
        val binding = binding
        val upscaleButton = binding.upscaleButton
        val proUpscaleButton = binding.proUpscaleButton
        upscaleButton.visibility = if (item.upscaleState().state == UpscaleType.Upscale) View.VISIBLE else View.GONE
        proUpscaleButton.visibility = if (item.upscaleState().state == UpscaleType.Pro) View.VISIBLE else View.GONE
        binding.upscaleButton.isEnabled = item.upscaleState().isEnabled
        proUpscaleButton.isEnabled = item.upscaleState().isEnabled
    }

    /**
     * Full rebind in a fixed order: clear the picture, deep search, text, reasoning header, chip
     * actions, handleStatus, review thumbs, image skeleton, report cards, legal label, upscale.
     * Later steps depend on earlier ones; the skeleton step, for example, needs handleStatus's
     * result.
     */
    override fun bind(item: ChatMessage) {
        val message = item as TextMessage
        currentItem = message
        val binding = binding
        val avatarImage = binding.avatarImage
        val legalText = binding.legalText
        val loader = ImageRequestUtils.loader(avatarImage.context)
        val request = ImageRequestBuilder(avatarImage.context)
        request.data = null
        ImageRequests.target(request, avatarImage)
        loader.a(request.build())
        bindDeepSearch(message, false)

        val text = message.text
        // Removes every lazily matched 【…】 segment before the text is shown or measured. For
        // example, "Hi【1†a】 there" becomes "Hi there". A message made only of such segments counts
        // as empty.
        val bodyText = Regex("【/?.*?】").replace(text, "")
        // Text is shown only when the stripped text is non-empty and the image status is null,
        // None or Generated. The processing states always hide it.
        val isTextAvailable = bodyText.length > 0 &&
                (MessageViewHolder.statusOf(message) == null ||
                        MessageViewHolder.statusOf(message) == ImageLoadingStateUi.None ||
                        MessageViewHolder.statusOf(message) == ImageLoadingStateUi.Generated)
        // The typing animation runs only for text that was not already streamed, not skipped, and
        // has no status message.
        val animateText = !message.isStreamed() && isTextAvailable && !message.isTypingSkipped() && message.statusMessage().isEmpty()
        val isLoadingWaiting = ChatUiUtils.isChatLoadingWaiting(message)

        val linksChip = binding.linksChip
        val reasoningContainer = binding.reasoningContainer
        val actionsView = binding.actionsView
        val textView = binding.textBody

        linksChip.setLinks(message.links().map { link -> link.url }, isLoadingWaiting, LinkClickCallback(14, this, message))
        binding.footerView.setFooter(message.footerItems(), isLoadingWaiting, ActionCallback(4, this, message))
        // The text view's movement method wraps LinkMovementMethod, so tapping a link span in the
        // body is handled by the link method.
        textView.movementMethod = ClickableSpanMovementMethod(LinkMovementMethod.getInstance())
        textView.visibility = if (isTextAvailable) View.VISIBLE else View.GONE

        // With actions enabled, the rich renderer builds the body. Otherwise the stripped text is
        // assigned as-is.
        if (showActions) {
            val actionsGroup = binding.actionsGroup
            val shouldExpand = !message.isDisplayLink()
            val localExpandState = expandState
            val localReportState = reportState
            val localLinkState = linkState
            val callback = onCopyClick
            val specificCallback = onLinkClick

            // When attached, the body is rendered now, or posted through delayedRunner. When
            // detached, rendering waits for the attach event through DeferredRenderListener, which
            // receives the same inputs.
            if (textView.isAttachedToWindow) {
                // The typing animator's state is reused when it already holds text. Otherwise a
                // fresh state is built from the unstripped message text.
                val content = message.typingAnimatorState().takeIf { state -> state.text.length > 0 }
                    ?: UiUtils.createTypingState(textView.context.applicationContext, message.text)

                val formulas = content.formulas
                val isSimpleText = formulas.isEmpty() &&
                        content.tableRows.isEmpty() &&
                        content.codeBlocks.isEmpty()

                // Old inline action views are cleared when the chat is loading-waiting, when the
                // text is empty, or when the content has no formulas, tables or code blocks.
                if (isLoadingWaiting || message.text.length == 0 || isSimpleText) {
                    actionsGroup.removeAllViews()
                }

                val runner = delayedRunner
                // While generating, the delay grows with the size of the block at index
                // formulas.size() - 1 of lines, in steps of 100 ms per 5 entries. A size of 12
                // gives ceil(2.4) = 3, so 300 ms; a missing block gives 0.
                if (content.isGenerating) {
                    val lines = content.lines
                    val lastLine = BlockLists.getOrNull(lines, formulas.size() - 1) as BlockList?
                    runner.delayMillis = ceil((lastLine?.size() ?: 0) / 5.0f).toInt() * 100L
                }

                val updateAction = ThrottledRunner(
                    textView, localExpandState,
                    message, isLoadingWaiting,
                    content, localReportState, localLinkState,
                    bodyText, actionsGroup,
                    shouldExpand, callback,
                    specificCallback, this
                )

                // A loading-waiting chat renders synchronously. Otherwise the update goes through
                // the runner, which applies its delay.
                if (!isLoadingWaiting) {
                    runner.post(updateAction)
                } else {
                    updateAction.invoke()
                }
            } else {
                val listener = DeferredRenderListener(
                    textView, message, this,
                    isLoadingWaiting, actionsGroup,
                    textView, shouldExpand, localExpandState,
                    localReportState, localLinkState,
                    bodyText, callback, specificCallback
                )
                textView.addOnAttachStateChangeListener(listener)
            }
        } else {
            textView.text = bodyText
        }

        // The identifier is trimmed, and "_" is appended only while the message is streaming with
        // empty text. For example, " Thinking " while streaming with no text becomes "Thinking_";
        // a null identifier stays null.
        val identifier = message.identifier()?.trim()?.let { trimmed ->
            trimmed + if (!message.text.isNullOrEmpty() || !message.isStreaming()) "" else "_"
        }
        val isIdentifierEmpty = identifier.isNullOrEmpty()

        val imageIcon = binding.imageIcon
        val reasoningLabel = binding.reasoningLabel
        val reasoningArrow = binding.reasoningArrow
        // Read before the next lines change reasoningContainer, so it reflects the previous bind's
        // state for the arrow logic below.
        val isExpanded = reasoningContainer.visibility == View.VISIBLE

        binding.sourceButton.visibility = if (!isIdentifierEmpty) View.VISIBLE else View.GONE
        reasoningLabel.visibility = if (!isIdentifierEmpty) View.VISIBLE else View.GONE
        reasoningLabel.text = identifier
        reasoningContainer.visibility = if (message.isHiddenReason()) View.VISIBLE else View.GONE

        val animatableDrawable = imageIcon.drawable as? Animatable

        if (message.isStreaming()) {
            imageIcon.visibility = View.VISIBLE
            // Starting only when the drawable is not running keeps repeated binds during streaming
            // from restarting it.
            if (animatableDrawable != null && !animatableDrawable.isRunning) {
                animatableDrawable.start()
            }
        } else {
            imageIcon.visibility = View.GONE
            animatableDrawable?.stop()
        }

        binding.reasoningStatus.setText(
            if (message.isStreaming()) R.string.image_generation_status_analyzing
            else R.string.chat_deepseek_message_reasoning_title
        )

        // Arrow rules in order: an empty identifier string hides it (a null identifier skips this
        // test), streaming hides it, a hidden reason shows the top arrow, and any other case shows
        // the bottom arrow.
        val rawIdentifier = message.identifier()
        if (rawIdentifier != null && rawIdentifier.length == 0) {
            reasoningArrow.visibility = View.GONE
        } else if (message.isStreaming()) {
            reasoningArrow.visibility = View.GONE
        } else if (message.isHiddenReason()) {
            reasoningArrow.visibility = View.VISIBLE
            reasoningArrow.setImageResource(R.drawable.ic_reasoning_arrow_top)
            // The label is relaid out only when the container was not visible before this bind.
            if (!isExpanded) {
                reasoningLabel.requestLayout()
            }
        } else {
            reasoningArrow.visibility = View.VISIBLE
            reasoningArrow.setImageResource(R.drawable.ic_reasoning_arrow_bottom)
        }

        MessageViewHolder.applyTextAnimation(message, textView, binding.typingAnimator, animateText)

        actionsView.visibility =
            if (isLoadingWaiting && message.statusMessage().isEmpty() && !UiUtils.isDeepSearchLoading(message.deepSearch())) View.VISIBLE else View.GONE
        actionsView.updateActions(message.actions(), message.extraActions())

        // The returned flag says progressView still covers the picture. The skeleton is loaded
        // below only when it does not and the status is None or null.
        val handledStatus = handleStatus(binding, message)
        applyImageReview(message.review(), message.isImageReviewSupported())

        if (!handledStatus && message.hasImages() && (MessageViewHolder.statusOf(message) == ImageLoadingStateUi.None || MessageViewHolder.statusOf(message) == null)) {
            bindImageSkeleton(binding, message)
        }

        val reportsLayout = binding.reportsLayout
        reportsLayout.visibility = if (message.reports().isNotEmpty()) View.VISIBLE else View.GONE

        // Cards are inflated until there are at least as many as reports, and are never removed.
        // Later binds reuse them and hide the surplus. With 3 cards and 1 report, cards 1 and 2
        // are set to GONE.
        while (reportsLayout.childCount < message.reports().size) {
            val card = ReportUi.bind(
                LayoutInflater.from(reportsLayout.context).inflate(
                    R.layout.item_chat_report, reportsLayout, false
                )
            ).root
            card.clipToOutline = true
            reportsLayout.addView(card)
        }

        val childCount = reportsLayout.childCount
        for (i in 0 until childCount) {
            val child = reportsLayout.getChildAt(i)
            val report = message.reports().getOrNull(i)

            child.visibility = if (report != null) View.VISIBLE else View.GONE
            val ui = ReportUi.bind(child)
            val reportTitle = ui.reportTitle
            val reportSkeleton = ui.reportSkeleton
            val isLoading = report?.state == ReportStateUi.Skeleton

            // Animations are cleared only when this slot is not a skeleton and still has one.
            // Loading cards keep their running animation.
            if (!isLoading && reportSkeleton.animation != null) {
                reportSkeleton.clearAnimation()
                ui.reportFooter.clearAnimation()
            }
            if (report != null) {
                val title = report.title
                reportTitle.text = title
                reportTitle.visibility = if (!isLoading) View.VISIBLE else View.GONE
                (ui.reportContent as LinearLayout).visibility = if (isLoading) View.VISIBLE else View.GONE
                ui.reportIcon.visibility = if (!isLoading) View.VISIBLE else View.GONE

                (ui.reportOpen as FrameLayout).setOnClickListener(ChatItemClickListener(this, report, 0))
                (ui.reportClose as FrameLayout).setOnClickListener(ChatItemClickListener(this, report, 1))

                // onReportItemClick is invoked here during binding, not on a tap, for every report
                // that is past the skeleton state, each time bind runs.
                if (!isLoading) {
                    val onReportItemClick = onReportItemClick
                    onReportItemClick?.invoke(OpenReportAction(report.fileId, report.localPath, title))
                }
                // startPulse is called for every slot that has a report, whatever its state.
                ChatUiUtils.startPulse(ui)
            }
        }

        // The label is run through TextFormatter with the text view's context before being shown.
        if (message.legalLabel() != null) {
            legalText.visibility = View.VISIBLE
            val label = message.legalLabel()
            legalText.text = if (label != null) TextFormatter.format(label, legalText.context) else null
        } else {
            legalText.visibility = View.GONE
        }

        bindUpscale(message)
    }

    /**
     * Releases per-item work before the holder is reused: the deep-search panel is reset, progress
     * is cancelled and the reasoning icon stopped. The scroll listener is handed to h0 and
     * dropped. Clearing reportedVisible lets the next bound image be reported again.
     */
    override fun unbind() {
        val binding = binding
        binding.deepSearchView.reset()
        binding.progressView.cancelAll()

        val animatableDrawable = binding.imageIcon.drawable as? Animatable
        animatableDrawable?.stop()

        val listener = scrollListener
        if (listener != null) {
            recyclerView?.h0(listener)
        }
        scrollListener = null
        reportedVisible = false
    }

    /**
     * Only the first payload is examined, and each recognised string re-runs just the helpers it
     * affects. A null first payload, from an empty list, or an unknown string falls through to a
     * full bind.
     */
    override fun bindPayloads(item: ChatMessage, payloads: List<Any>) {
        val message = item as TextMessage
        currentItem = message

        val payload = payloads.getOrNull(0)
        var animateText = true
        val binding = binding

        if (payload == "PAYLOAD_IMAGE_LIKE") {
            val review = message.review()
            val isSupported = message.isImageReviewSupported()
            // Ordinal names used below: the same ordinals map to Like (0), dislike (1), unreviewed
            // (2) and hidden (3), as in applyImageReview.
            val ordinal = review.ordinal
            // Only ordinals 0 and 1 animate, and only while attached; a detached root gets the
            // static state. Ordinal 2 applies the static state. Ordinal 3 changes nothing here.
            // Any other ordinal throws.
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal == 2) {
                    applyImageReview(review, isSupported)
                    return
                }
                if (ordinal != 3) {
                    throw NoWhenBranchMatchedException()
                }
            } else {
                val isLike = review == ImageReview.Like
                val root = binding.root
                val thumbUp = binding.thumbUp
                val thumbDown = binding.thumbDown
                // Listeners are removed before cancel because cancelling an AnimatorSet notifies
                // its listeners. Removing them first keeps the old ReviewAnimationListener from
                // running for a review that is being replaced.
                if (root.isAttachedToWindow) {
                    itemAnimator.removeAllListeners()
                    itemAnimator.cancel()

                    // A like fades thumbDown out and cross-fades thumbUp's outline and filled
                    // icons. A dislike fades thumbUp out, cross-fades thumbDown's icons and slides
                    // thumbDown by thumbUp.x - thumbDown.x. With thumbUp at x 100 and thumbDown at
                    // x 160, that delta is -60.
                    val animators: List<ObjectAnimator> = if (isLike) {
                        listOf(
                            ViewAnimations.createAlphaAnimator(thumbDown, 1.0f, 0.0f),
                            ViewAnimations.createAlphaAnimator(binding.thumbUpIconFilled, 0.0f, 1.0f),
                            ViewAnimations.createAlphaAnimator(binding.thumbUpIcon, 1.0f, 0.0f)
                        )
                    } else {
                        listOf(
                            ViewAnimations.createAlphaAnimator(thumbUp, 1.0f, 0.0f),
                            ViewAnimations.createAlphaAnimator(binding.thumbDownIcon, 1.0f, 0.0f),
                            ViewAnimations.createAlphaAnimator(binding.thumbDownIconFilled, 0.0f, 1.0f),
                            ViewAnimations.createTranslationXAnimator(thumbDown, thumbUp.x - thumbDown.x)
                        )
                    }

                    val set = AnimatorSet()
                    set.playTogether(animators)
                    // All animators play together over 500 ms. The listener receives the review
                    // and support flag it was started with.
                    set.duration = 500L
                    set.addListener(ReviewAnimationListener(this, review, isSupported))
                    itemAnimator = set
                    set.start()
                    return
                }
                // A detached root cannot animate visibly, so any running set is stopped and the
                // final state applied directly.
                itemAnimator.removeAllListeners()
                itemAnimator.cancel()
                applyImageReview(review, isSupported)
                return
            }
        } else if (payload != "image_status") {
            // When typing finishes, animateText is recomputed with the same conditions bind uses.
            // The text body itself is not re-rendered through the runner here.
            if (payload == "PAYLOAD_TYPING_FINISHED") {
                val text = message.text
                val cleanText = Regex("【/?.*?】").replace(text, "")
                if (message.isStreamed() || cleanText.length <= 0 || message.isTypingSkipped() || message.statusMessage().isNotEmpty()) {
                    animateText = false
                }
                val isLoadingWaiting = ChatUiUtils.isChatLoadingWaiting(message)

                // The three render-state maps are cleared only while the chat is still
                // loading-waiting.
                if (isLoadingWaiting) {
                    expandState.clear()
                    reportState.clear()
                    linkState.clear()
                }

                MessageViewHolder.applyTextAnimation(message, binding.textBody, binding.typingAnimator, animateText)

                binding.linksChip.setLinks(
                    message.links().map { link -> link.url },
                    isLoadingWaiting,
                    LinkClickCallback(15, this, item)
                )
                binding.footerView.setFooter(message.footerItems(), isLoadingWaiting, ActionCallback(5, this, item))

                handleStatus(binding, message)
                bindChips(message)
                bindUpscale(message)
                bindDeepSearch(message, false)
                return
            }
            // The chip actions payload refreshes status, actions and deep search, but not upscale.
            if (payload == "PAYLOAD_CHIP_ACTIONS") {
                handleStatus(binding, message)
                binding.actionsView.updateActions(message.actions(), message.extraActions())
                bindDeepSearch(message, false)
                return
            }
            // The loading payload refreshes status, actions and upscale, but not deep search.
            if (payload == "PAYLOAD_IS_LOADING") {
                handleStatus(binding, message)
                binding.actionsView.updateActions(message.actions(), message.extraActions())
                bindUpscale(message)
                return
            }
            // This is the only place bindDeepSearch runs with triggerTransition true, so only a
            // stopped search animates into its retry or result layout.
            if (payload == "PAYLOAD_DEEP_SEARCH_STOPPED") {
                bindDeepSearch(message, true)
                return
            }
            // Any unrecognised payload, or a null first payload, falls back to the full bind.
            bind(item)
        } else {
            // The label and animation are set here for any non-null status, including None and
            // Generated. handleStatus then repeats them only for non-None statuses.
            val status = MessageViewHolder.statusOf(message)
            if (status != null) {
                binding.statusText.text = statusText(status)
                showImageStatus(
                    when (status.ordinal) {
                        0, 1 -> R.raw.image_processing
                        2 -> R.raw.image_generating
                        else -> null
                    }
                )
            }
            handleStatus(binding, message)
            bindUpscale(message)

            // Without images, the picture is cleared again even if handleStatus took a branch that
            // did not clear it.
            if (!message.hasImages()) {
                val imageView = binding.avatarImage
                val loader = ImageRequestUtils.loader(imageView.context)
                val request = ImageRequestBuilder(imageView.context)
                request.data = null
                ImageRequests.target(request, imageView)
                loader.a(request.build())
            }
        }
    }

    /**
     * Shows imageHolder and loads the image's local path with the skeleton as placeholder. The
     * path may be null when the message has no image. The error drawable depends on sync state: a
     * failed sync uses file_attach_error, anything else falls back to the skeleton. The overlay is
     * hidden on error, and the action button is hidden for read-only messages.
     */
    fun bindImageSkeleton(binding: ImageAnswerBinding, item: TextMessage) {
        val imageHolder = binding.imageHolder
        imageHolder.visibility = View.VISIBLE
        binding.imageContainer.visibility = View.GONE

        val imageView = binding.avatarImage
        val image = item.image()
        val imagePath = image?.localPath

        val loader = ImageRequestUtils.loader(imageView.context)
        val request = ImageRequestBuilder(imageView.context)
        request.data = imagePath
        ImageRequests.target(request, imageView)
        ImageRequestOptions.applyCacheControl(request)
        val context = imageView.context
        ImageRequests.placeholder(request, RawDrawables.load(context, R.raw.image_skeleton))
        when (image?.syncState) {
            FileSyncState.Error -> ImageRequests.error(
                request,
                DrawableLoader.getDrawable(imageView.context, R.drawable.file_attach_error)
            )
            else -> ImageRequests.error(request, RawDrawables.load(imageView.context, R.raw.image_skeleton))
        }
        request.modifier = RequestModifier(20)
        loader.a(request.build())

        binding.imageOverlay.visibility = if (item.image()?.syncState != FileSyncState.Error) View.VISIBLE else View.GONE
        binding.imageActionButton.visibility = if (item.isReadOnly()) View.GONE else View.VISIBLE

        // Visibility tracking runs only while deep search is enabled, the message has images, and
        // the latch is still clear. A listener is registered only if the image is not fully
        // visible right now and none is registered yet.
        if (isDeepSearchEnabled() && item.hasImages() && !reportedVisible) {
            val recyclerView = recyclerView
            if (!trackVisibility(binding, recyclerView) && scrollListener == null) {
                val listener = OneShotScrollListener(this, binding, recyclerView)
                scrollListener = listener
                recyclerView?.j(listener)
            }
        }
    }

    /**
     * Reports at most once per binding: the trigger view must be shown and lie fully inside the
     * list vertically, in window coordinates. With the list top at 200 and height 1000 (bottom
     * 1200), a trigger at 1150 with height 80 ends at 1230 and is not reported yet. Returns the
     * latch, so a null recyclerView always yields false.
     */
    fun trackVisibility(binding: ImageAnswerBinding, recyclerView: RecyclerView?): Boolean {
        if (!reportedVisible) {
            val triggerView = binding.visibilityTrigger
            if (triggerView.isShown) {
                val triggerLocation = IntArray(2)
                triggerView.getLocationInWindow(triggerLocation)

                val triggerTop = triggerLocation[1]
                val triggerBottom = triggerView.height + triggerTop

                if (recyclerView != null) {
                    val rvLocation = IntArray(2)
                    recyclerView.getLocationInWindow(rvLocation)

                    val rvTop = rvLocation[1]
                    val rvBottom = recyclerView.height + rvTop
                    if (triggerTop >= rvTop && triggerBottom <= rvBottom) {
                        reportedVisible = true
                        onVisibleCallback.invoke(triggerView)
                    }
                }
            }
        }
        return reportedVisible
    }

    /**
     * Maps the three loading ordinals to their status strings. Any other ordinal, such as None or
     * Generated, yields an empty label.
     */
    fun statusText(status: ImageLoadingStateUi): String {
        val context = binding.root.context
        return when (status.ordinal) {
            0 -> context.getString(R.string.image_generation_status_analyzing)
            1 -> context.getString(R.string.image_generation_status_optimizing)
            2 -> context.getString(R.string.image_generation_status_generating)
            else -> ""
        }.toString()
    }

    companion object {
        @JvmStatic
        fun setLoadingState(binding: ImageAnswerBinding, isVisible: Boolean) {
            val loadingRow = binding.loadingRow
            val loadingAnimation = binding.loadingAnimation
            val animationDrawable = loadingAnimation.v

            loadingRow.visibility = if (isVisible) View.VISIBLE else View.GONE

            if (isVisible) {
                if (!animationDrawable.h()) {
                    loadingAnimation.f()
                }
                return
            }
            loadingAnimation.c0 = false
            animationDrawable.i()
        }
    }
}
