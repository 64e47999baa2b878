/*
 * Packs one deferred callback into a Runnable. run switches on op across nineteen branches: ops 0
 * to 17, plus a fallback for every other value. Each branch casts target and arg1 to the types it
 * expects before acting on them, so a caller must pair op with matching objects or run fails with
 * a cast exception. The class keeps no state beyond its three fields. The state the branches read
 * and change lives in the objects passed in, such as a render view's pending page, an animator
 * state's lists or a request tracker's active request.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.text.format.DateUtils
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.UserInputV2View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ocr.RecognitionImageView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.camera.CameraFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.adapter.PromptViewHolder
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.component.PromptsRenderView
import com.google.android.datatransport.Priority
import com.google.android.material.tabs.TabLayout
import com.qonversion.android.sdk.internal.billing.BillingError
import com.qonversion.android.sdk.internal.billing.QonversionBillingService
import com.tiktok.appevents.TTAppEventLogger
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

/**
 * Runs one of several deferred callbacks; [op] selects which one, [target] and [arg1] are its inputs.
 */
class DeferredAction2(
    @JvmField
    val op: Int,
    @JvmField
    val target: Any?,
    @JvmField
    val arg1: Any?
) : Runnable {

    override fun run() {
        when (op) {
            0 -> {
                val holder = target as PromptViewHolder
                val item = arg1 as PromptPagerItem
                // Updates the selection store with the owner's selected ids and the tapped item's
                // id, then refreshes the holder so it is redrawn after the change.
                ChatUiMapper.updateSelection(
                    holder.selectionStore,
                    (holder.owner as PromptSelectionOwner).selectedIds,
                    item.id
                )
                holder.refresh()
            }
            1 -> {
                val view = target as PromptsRenderView
                val state = arg1 as PromptStateUi
                val pendingPosition = view.pendingPosition
                val binding = view.binding
                // A pending position is used only when it indexes an existing item; with three
                // items, 0 to 2 are applied while 3 falls to the else branch.
                if (pendingPosition != null && pendingPosition >= 0 && pendingPosition < state.items.size) {
                    (binding.pager as ViewPager2).setCurrentItem(pendingPosition, false)
                    // Cleared after use, so a later run does not jump back to it.
                    view.pendingPosition = null
                } else {
                    // Apply the state's selected page only once, when no pending position was used.
                    val selected = state.selectedPosition
                    if (selected != null && !view.initialPositionApplied) {
                        // The flag is set even for a negative selection, so a negative value uses
                        // up the one-time apply without moving the pager.
                        view.initialPositionApplied = true
                        if (selected >= 0) {
                            (binding.pager as ViewPager2).setCurrentItem(selected, false)
                        }
                    }
                }
                val tabs = binding.tabs as TabLayout
                // Runs after either page branch, handing the tabs and this view to
                // ViewLayoutUtils.runWhenLaidOut as op 11 of LayoutAction.
                ViewLayoutUtils.runWhenLaidOut(tabs, LayoutAction(11, tabs, view))
            }
            2 -> {
                val callback = target as Function1<*, *>
                val error = arg1 as BillingError
                QonversionBillingService.a(callback, error)
            }
            3 -> {
                val view = target as RecognitionImageView
                val bitmap = arg1 as Bitmap
                RecognitionImageView.applyBitmap(view, bitmap)
            }
            4 -> {
                val sender = target as RateLimitedReportSender
                val flag = arg1 as CountDownLatch
                try {
                    val transport = sender.transport
                    val priority = Priority.HIGHEST
                    val context = transport.context.prioritized(priority)
                    ReportRuntime.instance().sender.send(context, 1)
                } catch (e: Exception) {
                    // Best-effort send; the latch is released either way.
                }
                flag.countDown()
            }
            5 -> {
                val mapper = target as ChatUiMapper
                val typeface = arg1 as Typeface
                mapper.applyTypeface(typeface)
            }
            6 -> {
                val pending = target as ArrayList<ItemHolder2>
                val state = arg1 as AnimatorState
                // Slide each pending item in from the right while fading it in.
                for (holder in pending) {
                    val view = holder.view
                    // The item starts offset by 60% of its width, e.g. 120 px for a 200 px wide
                    // view, and animates back to 0.
                    view.translationX = view.width * 0.6f
                    view.alpha = 0.0f
                    val animator = view.animate()
                    // Added to animatingItems before start, so the item is tracked for the whole
                    // animation; the listener receives the state, holder and animator.
                    state.animatingItems.add(holder)
                    animator
                        .translationX(0.0f)
                        .alpha(1.0f)
                        .setDuration(state.duration)
                        .setInterpolator(DecelerateInterpolator())
                        .setListener(AnimationListener(state, holder, animator))
                        .start()
                }
                // Once every item's animation has started, the batch is emptied and dropped from
                // the state's pending lists.
                pending.clear()
                state.pendingLists.remove(pending)
            }
            7 -> {
                val out = target as bj7
                val token = arg1 as AtomicReference<*>
                // Wraps out in a SurfaceEvent and hands it to whatever consumer the reference
                // holds when run is called, not when this action was built.
                val event = SurfaceEvent(out)
                (token.get() as yh1<SurfaceEvent>).accept(event)
            }
            8 -> {
                val logger = target as TTAppEventLogger
                val reason = arg1 as TTAppEventLogger.FlushReason
                TTAppEventLogger.d(logger, reason)
            }
            9 -> {
                val logger = target as TTAppEventLogger
                val stored = arg1 as List<List<Byte>>
                TTAppEventLogger.a(logger, stored)
            }
            10 -> {
                val registry = target as CallbackRegistry
                val entry = arg1 as CallbackEntry
                // Unregisters the entry from the registry's callback list.
                registry.callbacks.remove(entry)
            }
            11 -> {
                val taskHolder = target as TaskHolder
                val data = arg1 as SaveResult?
                val postTask = taskHolder.callback
                // requireNonNull throws a NullPointerException when the save result is null; a
                // null uri is tolerated and simply does nothing.
                val holder = Objects.requireNonNull(data)
                val uri = holder.target as Uri?
                if (uri != null) {
                    val fragment = postTask.fragment as CameraFragment
                    // Marked before handleImageUri, so the fragment records that an image was
                    // picked before it processes the uri string.
                    fragment.imagePicked = true
                    val stringUri = uri.toString()
                    fragment.handleImageUri(stringUri)
                }
            }
            12 -> {
                val responseHolder = target as RequestTracker
                val holder = arg1 as TrackedRequest
                val current = responseHolder.activeRequest
                // Cleared only when the active request is this exact instance (identity check), so
                // a newer request that replaced it keeps its state.
                if (current != null && current === holder) {
                    responseHolder.activeRequest = null
                    responseHolder.activeState = null
                }
                // Any pending task is cancelled whether or not the request matched.
                val pending = responseHolder.pendingTask
                if (pending != null) {
                    pending.cancel()
                    responseHolder.pendingTask = null
                }
            }
            13 -> {
                val holder = target as ResourceHolder
                val data = arg1 as BotInfo
                (holder.delegate as ResultDispatcher).dispatch(data, 3)
            }
            14 -> {
                val command = target as Runnable
                val executor = arg1 as cw6
                try {
                    // The finally block calls a() on the second argument even when the command
                    // throws; the exception still propagates afterwards.
                    command.run()
                } finally {
                    executor.a()
                }
            }
            15 -> {
                val inputView = target as UserInputV2View
                val holder = arg1 as RecordingHolder
                // Instead of acting now, posts op 2 of TaskRunnable with the recording holder onto
                // the input view's message queue.
                inputView.post(TaskRunnable(holder, 2))
            }
            16 -> {
                val textView = target as RecordingHolder
                val elapsedSeconds = arg1 as Ref.LongRef
                // Formats the elapsed seconds as a clock string, e.g. 75 becomes 01:15 and 3725
                // becomes 1:02:05.
                val stringTime = DateUtils.formatElapsedTime(elapsedSeconds.element)
                textView.timeText.text = stringTime
            }
            17 -> {
                // Forwards the list together with the callback's key, which must be a String.
                val callback = target as PendingResult
                val data = arg1 as List<*>
                (callback.listener as ResultListener).onResult(callback.key as String, data)
            }
            else -> {
                // Fallback for op 18 and any other value not matched above.
                val state = target as ViewClickHandlerState
                val targetViews = arg1 as Array<View>
                // A tag key of -1 disables that tag; otherwise each view gets the current
                // System.nanoTime() under the click-time key.
                if (state.clickTimeTagKey != -1) {
                    for (view in targetViews) {
                        view.setTag(state.clickTimeTagKey, System.nanoTime())
                    }
                }
                // The show-animation tag is cleared to null on every view, again skipped when its
                // key is -1.
                if (state.showAnimationTagKey != -1) {
                    for (view in targetViews) {
                        view.setTag(state.showAnimationTagKey, null)
                    }
                }
            }
        }
    }
}
