/*
 * Packs one of twenty-six small actions into a Runnable. The three untyped arguments and an
 * integer tag are fixed at construction, and run() casts the arguments to the types its tag
 * expects and performs that one action, usually a forward to a callback, listener or completer.
 * Tags 0 to 24 each select their own branch, and every other value, negative or larger, runs the
 * camera zoom branch. Nothing is checked at construction, so arguments of the wrong type or order
 * for a tag only show up as a ClassCastException when run() executes.
 */
package unnamed

import android.content.ContentResolver
import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.ArrayMap
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.camera.core.CameraControl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.qonversion.android.sdk.internal.FacebookAttribution
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonPlacement
import com.tiktok.appevents.TTAppEventLogger

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicReference

import org.json.JSONObject

class DispatchTask(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val taskType: Int
) : Runnable {

    /**
     * Builds a task with tag 11, so run() registers callback on the dispatcher's handler and
     * settles completer; the parameter order is the order case 11 reads back.
     */
    constructor(
        calendarInsertHelper: RequestDispatcher,
        callback: RequestCallback,
        completer: CallbackToFutureAdapter.Completer<Void>
    ) : this(calendarInsertHelper, callback, completer, 11) {
        val options = Collections.EMPTY_MAP
    }

    /**
     * Builds a task with tag 13, the RequestForwarder counterpart of the constructor above, with
     * the same argument order.
     */
    constructor(
        calendarInsertHelper: RequestForwarder,
        callback: RequestCallback,
        completer: CallbackToFutureAdapter.Completer<Void>
    ) : this(calendarInsertHelper, callback, completer, 13) {
        val options = Collections.EMPTY_MAP
    }

    /**
     * Every branch returns right after its single action, so one action runs per call; since the
     * fields never change, calling run() again repeats the same action with the same arguments.
     */
    override fun run() {
        when (taskType) {
            // Case 0 starts an action mode with a SelectionActionModeCallback wrapping the menu
            // and keeps the result on androidComposeView even when it is null; a null result means
            // no mode was started, so the session is closed at once.
            0 -> {
                val androidComposeView = firstArg as androidx.compose.foundation.text.contextmenu.internal.a
                val defaultActionCallback = secondArg as TextClassificationMenu
                val cancellableContinuation = thirdArg as TextMenuSession
                val mode = androidComposeView.a.startActionMode(
                    SelectionActionModeCallback(defaultActionCallback), 1
                )
                androidComposeView.h = mode
                if (mode == null) {
                    cancellableContinuation.close()
                }
                return
            }
            // Cases 1 and 2 only cast the arguments and hand them, in the same order, to Balloon's
            // static helpers.
            1 -> {
                Balloon.f(firstArg as Balloon, secondArg as View, thirdArg as ImageView)
                return
            }
            2 -> {
                Balloon.d(firstArg as Balloon, secondArg as View, thirdArg as BalloonPlacement)
                return
            }
            // Case 3 registers callback in both collections of the capture callback set: the set
            // records it and the map pairs it with executor. Registering the same callback twice
            // leaves the set unchanged, and the map keeps only the newer executor, since
            // HashSet.add ignores duplicates and ArrayMap.put replaces the old value.
            3 -> {
                val action = firstArg as ImageRepository
                val executor = secondArg as Executor
                val callback = thirdArg as SessionCallback
                val statusListenerContainer = action.captureCallbackSet
                (statusListenerContainer.callbacks as HashSet<SessionCallback>).add(callback)
                (statusListenerContainer.callbackExecutors as ArrayMap<SessionCallback, Executor>).put(callback, executor)
                return
            }
            // Case 4 gives the screen flash a deadline three seconds past the current wall-clock
            // time, e.g. a run at T ms passes T + 3000. The listener is read from the
            // AtomicReference only now, so it must be stored before the task runs, and a null
            // value fails the cast. The completer is set as soon as applyFlash returns.
            4 -> {
                val capturePipeline = firstArg as FlashPreCaptureTask
                val flashCompleter = secondArg as AtomicReference<*>
                val completer = thirdArg as CallbackToFutureAdapter.Completer<Void>
                DbInsertHelper.debug("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi")
                capturePipeline.screenFlash.applyFlash(System.currentTimeMillis() + 3000L, flashCompleter.get() as FlashListener)
                completer.set(null)
                return
            }
            // Case 5 delivers the string and snapshot to the consumer on whichever thread executes
            // this task.
            5 -> {
                val biConsumer = firstArg as BiConsumer<String, MessageSnapshot>
                val charSequence = secondArg as String
                val messageSnapshot = thirdArg as MessageSnapshot
                biConsumer.accept(charSequence, messageSnapshot)
                return
            }
            // Case 6 sets the start drawable to the given one, or to a mutated copy of
            // ic_text_copy when it is null; mutate() yields a copy whose state changes do not
            // reach other drawables loaded from the same resource. The other three positions come
            // from entries 1 to 3 of the passed array.
            6 -> {
                val textView = firstArg as TextView
                val replacementStartDrawable = secondArg as Drawable?
                val bindingAdapterPosition = thirdArg as Array<Drawable?>
                val mutatedIcon = ColorResolver.getDrawable(
                    textView.context,
                    R.drawable.ic_text_copy
                )?.mutate()
                // The white tint goes to the start drawable the view shows now, read before the
                // new set is applied, so it stays visible only if that same drawable object is
                // passed back as the replacement.
                val compoundDrawables = textView.compoundDrawables
                ArrayUtils2.getOrNull(0, compoundDrawables)?.setTint(
                    textView.context.getColor(R.color.white)
                )
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    replacementStartDrawable ?: mutatedIcon,
                    ArrayUtils2.getOrNull(1, bindingAdapterPosition),
                    ArrayUtils2.getOrNull(2, bindingAdapterPosition),
                    ArrayUtils2.getOrNull(3, bindingAdapterPosition)
                )
                return
            }
            // Case 7 checks for cancellation when the response is delivered: if the delegate call
            // was canceled before this task runs, the callback gets onFailure with
            // IOException("Canceled") in place of the response.
            7 -> {
                val apiModelV1 = firstArg as GestureOwner
                val callback = secondArg as ResponseCallback
                val response = thirdArg as RetrofitResponse
                val call = apiModelV1.call as DispatchingCall
                if (call.delegate.isCanceled) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, response)
                }
                return
            }
            // Case 8 passes the failure on with the same DispatchingCall that case 7 uses, so both
            // outcomes report one call object.
            8 -> {
                val apiModelV1 = firstArg as GestureOwner
                val callback = secondArg as ResponseCallback
                val t = thirdArg as Throwable
                callback.onFailure(apiModelV1.call as DispatchingCall, t)
                return
            }
            // Case 9 ends the view transition on the container first, which lets it release the
            // view it kept for the animation, and only then passes animationInfo on.
            9 -> {
                val viewGroup = firstArg as ViewGroup
                val viewToAnimate = secondArg as View
                val animationInfo = thirdArg as androidx.fragment.app.c
                viewGroup.endViewTransition(viewToAnimate)
                animationInfo.c.a.c(animationInfo)
                return
            }
            // Case 10 reads toFragment's enterTransitionCallback when isGoingBack is true and
            // fromFragment's otherwise.
            10 -> {
                val fromState = firstArg as androidx.fragment.app.g0
                val toState = secondArg as androidx.fragment.app.g0
                val animationInfo = thirdArg as androidx.fragment.app.g
                val fromFragment: Fragment = fromState.c
                val toFragment: Fragment = toState.c
                val isGoingBack: Boolean = animationInfo.o
                val callback = ViewVisibilityHelper.emptyHelper
                if (isGoingBack) {
                    toFragment.enterTransitionCallback
                } else {
                    fromFragment.enterTransitionCallback
                }
                return
            }
            // Case 11 settles the future by outcome: a successful register completes it with null,
            // and a RuntimeException from register fails it with that exception, so the waiting
            // side sees it. Throwables that are not RuntimeExceptions are not caught and leave
            // run() with the completer unset.
            11 -> {
                val calendarInsertHelper = firstArg as RequestDispatcher
                val callback = secondArg as RequestCallback
                val options = Collections.EMPTY_MAP
                val completer = thirdArg as CallbackToFutureAdapter.Completer<Void>
                try {
                    calendarInsertHelper.handler.register(callback)
                    completer.set(null)
                } catch (e: RuntimeException) {
                    completer.setException(e)
                }
                return
            }
            // Case 12 reads isEnabled once, when the task runs, and runs exactly one of the two
            // runnables on this thread.
            12 -> {
                val calendarInsertHelper = firstArg as RequestDispatcher
                val successRunnable = secondArg as Runnable
                val failureRunnable = thirdArg as Runnable
                if (calendarInsertHelper.isEnabled) {
                    successRunnable.run()
                } else {
                    failureRunnable.run()
                }
                return
            }
            // Case 13 does for a RequestForwarder what case 11 does for a RequestDispatcher; it is
            // the tag the second constructor sets.
            13 -> {
                val calendarInsertHelper = firstArg as RequestForwarder
                val callback = secondArg as RequestCallback
                val options = Collections.EMPTY_MAP
                val completer = thirdArg as CallbackToFutureAdapter.Completer<Void>
                try {
                    calendarInsertHelper.handler.register(callback)
                    completer.set(null)
                } catch (e: RuntimeException) {
                    completer.setException(e)
                }
                return
            }
            // Case 14 mirrors case 12 for a RequestForwarder.
            14 -> {
                val calendarInsertHelper = firstArg as RequestForwarder
                val successRunnable = secondArg as Runnable
                val failureRunnable = thirdArg as Runnable
                if (calendarInsertHelper.isEnabled) {
                    successRunnable.run()
                } else {
                    failureRunnable.run()
                }
                return
            }
            // Case 15 wires a font loader to executorService and starts it. When
            // FlowBuilder.create returns null, the thrown RuntimeException lands in the catch
            // below like any other failure, failed casts included, so every error reaches onFailed
            // and the executor is shut down and not left running.
            15 -> {
                val chatCallback = firstArg as EmojiFontLoader
                val serverSettingsModel = secondArg as ActionEvent
                val executorService = thirdArg as ThreadPoolExecutor
                try {
                    val fontRequest = FlowBuilder.create(chatCallback.configSource)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val provider = fontRequest.loader as ActionListener2
                    val metadataLoader = provider as FontMetadataLoader
                    // The executor is assigned while holding the loader's lock, so other code that
                    // synchronizes on metadataLoader.lock sees the new executor once it acquires
                    // the lock.
                    synchronized(metadataLoader.lock) {
                        metadataLoader.executor = executorService
                    }
                    (fontRequest.loader as ActionListener2).onAction(ExecutorShutdownCallback(serverSettingsModel, executorService))
                } catch (t: Throwable) {
                    serverSettingsModel.onFailed(t)
                    executorService.shutdown()
                }
                return
            }
            // Case 16 completes the task source with null in a finally block, so the waiting side
            // is released even when handleIntent throws; that exception still propagates out of
            // run() afterwards. The intent may be null and is passed on as is.
            16 -> {
                val quickBootEnabledReceiver = firstArg as IntentTaskService
                val intent = secondArg as Intent?
                val taskCompletionSource = thirdArg as TaskCompletionSource<Void>
                try {
                    quickBootEnabledReceiver.handleIntent(intent)
                } finally {
                    val taskCompletionSource1 = taskCompletionSource
                    taskCompletionSource1.setResult(null)
                }
                return
            }
            // Case 17 only forwards its three arguments to the attribution class's static helper.
            17 -> {
                FacebookAttribution.a(
                    firstArg as FacebookAttribution,
                    secondArg as ContentResolver,
                    thirdArg as WeakReference<*>
                )
                return
            }
            // Case 18 hands the nullable observer to the live data first, and only when it is
            // present, then always hands over billingBalance.
            18 -> {
                val multiTypeDelegate = firstArg as MultiRoleDelegate
                val sticker = secondArg as ValueObserver?
                val billingBalance = thirdArg as ValueObserver
                val liveData: LiveData<*> = multiTypeDelegate.liveData as MutableLiveData<*>
                if (sticker != null) {
                    liveData.i(sticker)
                }
                liveData.f(billingBalance)
                return
            }
            // Case 19 starts needsReschedule at true and keeps that value when the wait on the
            // future is interrupted or the future fails, so only a completed future can report
            // false: a future yielding false passes false to every listener, and one failing with
            // ExecutionException passes true. The get() call blocks this thread until the future
            // finishes.
            19 -> {
                val callback = firstArg as androidx.work.impl.a
                val batteryNotLowFuture = secondArg as ExecutionFuture
                val finishedWrapper = thirdArg as androidx.work.impl.d

                var needsReschedule = true
                try {
                    val needReschedule = batteryNotLowFuture.future.get() as Boolean
                    needsReschedule = needReschedule
                } catch (exception: InterruptedException) {
                } catch (exception: ExecutionException) {
                }
                // Everything below runs while holding callback.k, including the listener calls.
                synchronized(callback.k) {
                    val newWorkSpecId = ViewFinder.toGenerationalId(finishedWrapper.a_2)
                    val workSpecId = newWorkSpecId.workSpecId
                    val wrapper = callback.c(workSpecId)
                    // The check is by identity: callback.b runs only when callback.c returns this
                    // very wrapper object, not merely one for the same work spec.
                    if (wrapper === finishedWrapper) {
                        callback.b(workSpecId)
                    }
                    Logger2.get()
                        .debug(
                            androidx.work.impl.a.l,
                            androidx.work.impl.a::class.java.simpleName + " " + workSpecId + " executed; reschedule = " + needsReschedule
                        )
                    // Every listener in callback.j receives the generational id and the same flag,
                    // in list order.
                    for (callback1 in callback.j as ArrayList<ExecutionResultListener>) {
                        callback1.onResult(newWorkSpecId, needsReschedule)
                    }
                }
                return
            }
            // Case 20 logs the finished listener, then removes its pending entry from the monitor.
            20 -> {
                val delegateToRemove = firstArg as RequestMonitor
                val delegate = secondArg as RequestListener
                val delegateFuture = thirdArg as PendingRequest
                Log.d("RequestMonitor", "RequestListener $delegate done " + delegateToRemove)
                delegateToRemove.pending.remove(delegateFuture)
                return
            }
            // Case 21 forwards the registry and entry to linkConsumer unchanged.
            21 -> {
                val multiTypeHolder = firstArg as MultiTypeHolder
                val registry = secondArg as EntryRegistry
                val bailoutData = thirdArg as Map.Entry<*, *>
                multiTypeHolder.linkConsumer(registry, bailoutData)
                return
            }
            // Case 22 always cancels the previous request first. If skipNextRequest is set, the
            // flag is cleared so that only one request is skipped, the request is told no surface
            // will come, and its completer is set to null.
            22 -> {
                val surfaceViewImplementation = firstArg as SurfaceViewPreview
                val request = secondArg as PreviewSurfaceRequest
                val callback = thirdArg as ContinueTaskListener
                val currentSurfaceViewImpl = surfaceViewImplementation.surfaceCallback
                currentSurfaceViewImpl.cancelPreviousRequest()
                if (currentSurfaceViewImpl.skipNextRequest) {
                    currentSurfaceViewImpl.skipNextRequest = false
                    request.willNotProvideSurface()
                    request.completer.set(null)
                } else {
                    // Otherwise the request, its listener and target size are stored and the
                    // surface is marked not attached; if tryToComplete fails, the holder gets the
                    // request's resolution, e.g. 1920 x 1080 becomes setFixedSize(1920, 1080), and
                    // the request waits for the new surface.
                    currentSurfaceViewImpl.surfaceRequest = request
                    currentSurfaceViewImpl.listener = callback
                    val size = request.resolution
                    currentSurfaceViewImpl.targetSize = size
                    currentSurfaceViewImpl.surfaceAttached = false
                    if (!currentSurfaceViewImpl.tryToComplete()) {
                        DbInsertHelper.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                        currentSurfaceViewImpl.owner.surfaceView.holder.setFixedSize(size.width, size.height)
                    }
                }
                return
            }
            // Case 23 passes the event name and the two JSON objects to the event logger's static
            // method in that order.
            23 -> {
                val eventName = firstArg as String
                val customData = secondArg as JSONObject
                val additionalParameters = thirdArg as JSONObject
                TTAppEventLogger.i(eventName, customData, additionalParameters)
                return
            }
            // Case 24 casts the config's processor and passes the token and extras to it;
            // processor must hold exactly that type or the cast fails.
            24 -> {
                val callback = firstArg as SpringConfig
                val recycledView = secondArg as StartToken
                val itemAnimator = thirdArg as StartExtras
                val swipeRefreshLayout1 = callback.processor as androidx.work.impl.a
                swipeRefreshLayout1.h(recycledView, itemAnimator)
                return
            }
            else -> {
                val action = firstArg as ZoomHandler
                val completer = secondArg as CallbackToFutureAdapter.Completer<Void>
                val zoomRatio = thirdArg as LiveZoomState
                // When the camera is inactive the zoom request is not applied: the ratio is reset
                // to 1.0 and the future fails with OperationCanceledException. When it is active,
                // the ratio read from the third argument goes to the zoom controller together with
                // the completer, and the session config is updated afterwards.
                if (!action.isActive) {
                    val state: LiveZoomState
                    // Reset and snapshot happen under the zoom state's lock, so no other holder of
                    // that lock can change the ratio between them; the copy is posted only after
                    // the lock is released.
                    synchronized(action.zoomState as ZoomStateHolder) {
                        (action.zoomState as ZoomStateHolder).setZoomRatio(1.0f)
                        state = LiveZoomState.copyOf(action.zoomState as ZoomStateHolder)
                    }
                    action.postZoomState(state)
                    completer.setException(CameraControl.OperationCanceledException("Camera is not active."))
                } else {
                    (action.zoomImpl as CameraZoomController).setZoomRatio(zoomRatio.zoomRatio, completer)
                    (action.cameraControl as ImageRepository).updateSessionConfig()
                }
            }
        }
    }
}
