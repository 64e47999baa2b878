/*
 * Packs many unrelated deferred jobs into one Runnable. The constructor stores a job number in
 * classId and the object to act on in target. run switches on classId, casts target to the type
 * that branch expects and performs that job, so a target of the wrong type makes run throw
 * ClassCastException. Two jobs live in private helpers, notifyListeners for number 12 and
 * saveTopicQueue for number 26. Any number without its own case, negative ones included, falls to
 * the default and calls execute on a PostedCallback.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Trace;
import android.text.Selection;
import android.text.Spannable;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.camera.core.processing.SurfaceProcessorNode$Out;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode$Out;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.DmcaHiddenMessageButtonState;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ScaleableTextView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.DiscoverFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.PromptsFragment;

import com.airbnb.lottie.LottieDrawable;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.timepicker.ClockFaceView;
import com.qonversion.android.sdk.internal.QUserPropertiesManager;
import com.qonversion.android.sdk.internal.billing.QonversionBillingService;
import com.qonversion.android.sdk.internal.logger.QExceptionManager;
import com.reteno.core.domain.controller.ScheduleControllerImpl;

import java.io.ByteArrayInputStream;
import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Semaphore;

import kotlin.jvm.functions.Function1;

public final class TaskRunner2 implements Runnable {
    public final int classId;
    public final Object target;

    /**
     * Fixes classId at 2, so run plays the item-holder animation on holder.
     */
    public TaskRunner2(AssistantsItemViewHolder holder, AssistantItem item) {
        this.classId = 2;
        this.target = holder;
    }

    /**
     * Delivers a finished ResultTask's outcome. Nothing happens while result is null. A non-null
     * value goes to every success listener; otherwise the exception goes to every failure
     * listener, or is logged through LottieLog when there are none. Each listener list is copied
     * under the task's lock, so callbacks that add or remove listeners do not disturb the loop;
     * the callbacks themselves also run while that lock is held.
     */
    private final void notifyListeners() {
        ResultTask task = (ResultTask) this.target;
        TaskResult result = task.result;
        if (result == null) {
            return;
        }
        Object value = result.value;
        if (value != null) {
            synchronized (task) {
                Iterator it = new ArrayList(task.successListeners).iterator();
                while (it.hasNext()) {
                    ((ResultListener) it.next()).onResult(value);
                }
            }
            return;
        }
        // A result whose value is null takes this failure path even if its exception is also null.
        Throwable th = result.exception;
        synchronized (task) {
            ArrayList arrayList = new ArrayList(task.failureListeners);
            if (arrayList.isEmpty()) {
                LottieLog.warning("Lottie encountered an error but no failure listener was added:", th);
                return;
            }
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                ((ResultListener) it2.next()).onResult(th);
            }
        }
    }

    /**
     * Writes the topic queue to SharedPreferences under "topic_operation_queue" as its entries,
     * each followed by a comma, so [a, b] becomes "a,b,". The deque's lock is held across the
     * whole build so the string reflects one state of it, and commit writes synchronously before
     * returning.
     */
    private final void saveTopicQueue() {
        ArrayDeque arrayDeque = (ArrayDeque) ((MultiTypeHolder) this.target).second;
        synchronized (arrayDeque) {
            SharedPreferences.Editor edit = ((SharedPreferences) ((MultiTypeHolder) this.target).first).edit();
            StringBuilder sb = new StringBuilder();
            Iterator it = arrayDeque.iterator();
            while (it.hasNext()) {
                sb.append((String) it.next());
                sb.append(",");
            }
            edit.putString("topic_operation_queue", sb.toString()).commit();
        }
    }

    public TaskRunner2(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                DiscoverFragment discoverFragment = (DiscoverFragment) this.target;
                PropertyRef[] properties = DiscoverFragment.delegatedProperties;
                // The fragment may have no view by the time this runs, so state is restored only
                // while one exists.
                if (discoverFragment.getView() != null) {
                    discoverFragment.restoreState(discoverFragment.savedState);
                    return;
                }
                return;
            case 1:
                AssistantsGridViewHolder assistantsGridViewHolder = (AssistantsGridViewHolder) this.target;
                // Cases 1 and 2 run the same animation on different holders, passing 760 here and
                // 460 for the item holder.
                ChatUiMapper.animateView(assistantsGridViewHolder.container, assistantsGridViewHolder.binding.root, 760);
                return;
            case 2:
                AssistantsItemViewHolder itemViewHolder = (AssistantsItemViewHolder) this.target;
                ChatUiMapper.animateView(itemViewHolder.container, itemViewHolder.binding.root, 460);
                return;
            case 3:
                Dispatcher dispatcher = (Dispatcher) this.target;
                // Returns the hidden-message button to its default state, makes it clickable again
                // and clears pendingTask so this job is no longer held as pending.
                dispatcher.setState(DmcaHiddenMessageButtonState.Default);
                ((MaterialButton) ((DmcaButtonBinding) dispatcher.buttonHolder).button).setClickable(true);
                dispatcher.pendingTask = null;
                return;
            case 4:
                ExposedDropdownMenuEndIconDelegate exposedDropdownMenuEndIconDelegate = (ExposedDropdownMenuEndIconDelegate) this.target;
                // Reads whether the popup is actually showing and makes both the dropdown state
                // and isDropdownClickPending agree with it.
                boolean isPopupShowing = exposedDropdownMenuEndIconDelegate.autoCompleteTextView.isPopupShowing();
                exposedDropdownMenuEndIconDelegate.setDropdownOpen(isPopupShowing);
                exposedDropdownMenuEndIconDelegate.isDropdownClickPending = isPopupShowing;
                return;
            case 5:
                ReadyNotifier readyNotifier = (ReadyNotifier) this.target;
                // ready is set before notifyReady, so anything it notifies already sees the flag
                // as true.
                readyNotifier.ready = true;
                readyNotifier.notifyReady();
                return;
            case 6:
                AbstractMap abstractMap = (DualSurfaceProcessorNode$Out) ((AnnotatedBuilder) this.target).output;
                // With no output map there is nothing to close; otherwise every OutputSurfaceEdge
                // in it is closed.
                if (abstractMap != null) {
                    Iterator it2 = abstractMap.values().iterator();
                    while (it2.hasNext()) {
                        ((OutputSurfaceEdge) it2.next()).close();
                    }
                    return;
                }
                return;
            case 7:
                FontLoader fontLoader = (FontLoader) this.target;
                // Skips the fetch when no callback is registered, since nothing would receive the
                // result.
                synchronized (fontLoader.lock) {
                    if (fontLoader.callback == null) {
                        return;
                    }
                }
                try {
                    FontResult result = fontLoader.fetchFonts();
                    int i2 = result.resultCode;
                    if (i2 == 2) {
                        synchronized (fontLoader.lock) {
                        }
                    }
                    // Any code other than 0, such as 1 or 2, becomes a RuntimeException that the
                    // catch below turns into onFailed.
                    if (i2 != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + i2 + ")");
                    }
                    TextGlyphs textGlyphs;
                    try {
                        // Each Trace.beginSection is paired with endSection in a finally, so the
                        // nested sections stay balanced even when building the typeface or reading
                        // metadata throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Typeface typeface = FontUtils.buildTypeface(fontLoader.context, new FontResult[]{result}, 0);
                        MappedByteBuffer buffer = EventFactory.mmap(fontLoader.context, result.uri);
                        // A failure to load either the typeface or the mapped file counts as a
                        // failure of the whole load.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            textGlyphs = new TextGlyphs(typeface, CursorUtil.readMetadata(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is checked again under the lock, and is skipped if it is null
                    // by now.
                    synchronized (fontLoader.lock) {
                        ActionEvent callback = fontLoader.callback;
                        if (callback != null) {
                            callback.onLoaded(textGlyphs);
                        }
                    }
                    // cleanUp runs on both the success path and the failure path.
                    fontLoader.cleanUp();
                } catch (Throwable th) {
                    synchronized (fontLoader.lock) {
                        ActionEvent callback2 = fontLoader.callback;
                        if (callback2 != null) {
                            callback2.onFailed(th);
                        }
                    }
                    fontLoader.cleanUp();
                }
                return;
            case 8:
                androidx.fragment.app.a0 fragmentOwner = (androidx.fragment.app.a0) this.target;
                Iterator it3 = fragmentOwner.o.iterator();
                while (it3.hasNext()) {
                    ((FragmentListener) it3.next()).getClass();
                }
                return;
            case 9:
                CoroutineJob job = (CoroutineJob) this.target;
                // A null job is skipped; otherwise it is cancelled with no cause.
                if (job != null) {
                    job.cancel(null);
                    return;
                }
                return;
            case 10:
                StreamHelper.close((ByteArrayInputStream) this.target);
                return;
            case 11:
                LottieDrawable lottieDrawable = (LottieDrawable) this.target;
                // The semaphore serializes this progress update with other holders of
                // setProgressDrawLock, and nothing is done when there is no composition layer.
                Semaphore semaphore = lottieDrawable.setProgressDrawLock;
                LottieCompositionLayer compositionLayer = lottieDrawable.compositionLayer;
                if (compositionLayer != null) {
                    try {
                        // Blocks until the permit is free; an interruption skips the update.
                        semaphore.acquire();
                        compositionLayer.setProgress(lottieDrawable.animator.getAnimatedValueAbsolute());
                    } catch (InterruptedException unused) {
                    } finally {
                        semaphore.release();
                    }
                }
                return;
            case 12:
                notifyListeners();
                return;
            case 13:
                ((ScreenActionTask) this.target).invoke();
                return;
            case 14:
                ((androidx.camera.core.c) this.target).n();
                return;
            case 15:
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) this.target;
                LifecycleRegistry lifecycleRegistry = processLifecycleOwner.registry;
                // Sends ON_PAUSE once resumedCounter is 0, then ON_STOP only when startedCounter
                // is 0 and a pause has been sent, so here ON_STOP follows ON_PAUSE. With both
                // counters at 0, both events go out in that order; with resumedCounter at 1,
                // neither does unless pauseSent was already set.
                if (processLifecycleOwner.resumedCounter == 0) {
                    processLifecycleOwner.pauseSent = true;
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (processLifecycleOwner.startedCounter == 0 && processLifecycleOwner.pauseSent) {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    processLifecycleOwner.stopSent = true;
                    return;
                }
                return;
            case 16:
                PromptsFragment promptsFragment = (PromptsFragment) this.target;
                PropertyRef[] properties2 = PromptsFragment.delegatedProperties;
                // As in case 0, the pending state is pushed to the view model only while the
                // fragment still has a view.
                if (promptsFragment.getView() != null) {
                    promptsFragment.getViewModel().state.setValue(promptsFragment.pendingState);
                    return;
                }
                return;
            case 17:
                QExceptionManager.a((QExceptionManager) this.target);
                return;
            case 18:
                QUserPropertiesManager.a((QUserPropertiesManager) this.target);
                return;
            case 19:
                QonversionBillingService.b((Function1) this.target);
                return;
            case 20:
                ((ClockFaceView) this.target).p();
                return;
            case 21:
                QueuedWork.process((QueuedWork) this.target);
                return;
            case 22:
                ScaleableTextView.updateScale((ScaleableTextView) this.target);
                return;
            case 23:
                ScheduleControllerImpl.a((ScheduleControllerImpl) this.target);
                return;
            case 24:
                ((DeferredAction) this.target).perform();
                return;
            case 25:
                TextSelectBinding textSelectBinding = (TextSelectBinding) this.target;
                TextView textView = textSelectBinding.textView;
                CharSequence text = textView.getText();
                text.getClass();
                // selectAll needs the text to be a Spannable; the getClass call above rejects null
                // text first.
                Selection.selectAll((Spannable) text);
                textView.performLongClick();
                long j = (long) 1;
                long currentTimeMillis = System.currentTimeMillis();
                // Builds an event with action code 1 that starts now and ends 1 ms later at the
                // view's far corner, where x is the width and y is the height, and dispatches it
                // after the long click.
                MotionEvent obtain = MotionEvent.obtain(currentTimeMillis, j + currentTimeMillis, 1, ((float) textView.getWidth()) / ((float) 1), ((float) textView.getHeight()) / ((float) 1), 0);
                obtain.setSource(4098);
                textView.dispatchTouchEvent(obtain);
                return;
            case 26:
                saveTopicQueue();
                return;
            case 27:
                DelegateHelper delegateHelper = (DelegateHelper) this.target;
                // Marks the posted job as done before deciding whether to reschedule.
                delegateHelper.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) delegateHelper.pendingList;
                DragHelper dragHelper = sideSheetBehavior.viewDragHelper;
                // While the drag helper is still settling, the job is rescheduled for the same
                // pendingIndex; once settling ends and the behavior's state is 2, the state moves
                // to pendingIndex.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    delegateHelper.scheduleAnimation(delegateHelper.pendingIndex);
                    return;
                } else if (sideSheetBehavior.state == 2) {
                    sideSheetBehavior.setStateInternal(delegateHelper.pendingIndex);
                    return;
                } else {
                    return;
                }
            case 28:
                // Same closing loop as case 6, but the map comes from the third slot of a
                // MultiTypeHolder.
                AbstractMap abstractMap2 = (SurfaceProcessorNode$Out) ((MultiTypeHolder) this.target).third;
                if (abstractMap2 != null) {
                    Iterator it4 = abstractMap2.values().iterator();
                    while (it4.hasNext()) {
                        ((OutputSurfaceEdge) it4.next()).close();
                    }
                    return;
                }
                return;
            // Any classId without its own case, including negatives and values above 28, runs
            // execute on a PostedCallback.
            default:
                ((PostedCallback) this.target).execute();
                return;
        }
    }
}
