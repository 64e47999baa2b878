/*
 * Runs one of thirty small deferred UI, scrolling, networking or animation tasks, chosen by
 * taskType and applied to the target given at construction. Each case casts target to the type it
 * needs, so the pair must match or run() throws ClassCastException. Cases 1 and 14 repost this
 * same runnable with postOnAnimation, repeating each frame until their stop condition holds. The
 * view-pair constructor fixes taskType to 29, which no case matches, so it takes the default
 * branch and starts the indicator rotation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.view.VoiceIndicatorConnectionView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import io.socket.client.SocketIOException;

import java.util.Date;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SwitchRunnable implements Runnable {
    public final Object target;
    public final int taskType;

    public SwitchRunnable(VoiceIndicatorConnectionView view, VoiceIndicatorConnectionView indicator) {
        this.taskType = 29;
        this.target = indicator;
    }

    public SwitchRunnable(Object object, int i) {
        this.taskType = i;
        this.target = object;
    }

    @Override
    public final void run() {
        // elapsed and scrollY are read only by case 14, where they stay zero when no drag scroll
        // has started or no vertical overflow exists.
        long elapsed = 0L;
        int scrollY = 0;
        switch (taskType) {
            case 0: {
                androidx.compose.ui.platform.c composeView = (androidx.compose.ui.platform.c) this.target;
                // Removing this first drops any other pending post of the same runnable before the
                // event is replayed.
                composeView.removeCallbacks(this);
                MotionEvent lastEvent = composeView.i1;
                if (lastEvent != null) {
                    // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE.
                    boolean wasMouseEvent = lastEvent.getToolType(0) == 3;
                    int actionMasked = lastEvent.getActionMasked();
                    // Resend the last event as a move (or hover move) unless the pointer was released
                    if (wasMouseEvent ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
                        // Hover actions (7 hover move, 9 hover enter) are resent as hover move 7;
                        // every other action is resent as ACTION_MOVE 2.
                        composeView.F(lastEvent, actionMasked != 7 && actionMasked != 9 ? 2 : 7, composeView.j1, false);
                    }
                }
                return;
            }
            case 1: {
                // Runs one frame of list auto-scrolling while animating is set, and reposts itself
                // until the ramp-down ends or shouldAnimate turns false.
                ListAutoScrollHelper helper = (ListAutoScrollHelper) this.target;
                HoverListView listTarget = helper.target;
                ClampedScrollState scroller = helper.scroller;
                if (helper.animating) {
                    // A pending reset restarts the ramp from now, clears the stop time and sets
                    // stopValue to 0.5 before the first delta is taken.
                    if (helper.needsReset) {
                        helper.needsReset = false;
                        long now = scroller.rampStartTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.rampStopTime = -1L;
                        scroller.deltaTime = now;
                        scroller.stopValue = 0.5F;
                    }
                    // Stops once the ramp-down window after rampStopTime has passed, or when the
                    // helper no longer wants to animate; the runnable is then not reposted.
                    if (scroller.rampStopTime > 0L
                            && AnimationUtils.currentAnimationTimeMillis() > scroller.rampStopTime + scroller.rampDownDuration
                            || !helper.shouldAnimate()) {
                        helper.animating = false;
                    } else {
                        if (helper.needsCancel) {
                            helper.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // A synthetic ACTION_CANCEL (3) at 0,0 ends any touch gesture the list
                            // was tracking; it is recycled right after delivery.
                            MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
                            listTarget.onTouchEvent(event);
                            event.recycle();
                        }
                        // A deltaTime of zero means the ramp was never started, so there is no
                        // time base for a delta.
                        if (scroller.deltaTime != 0L) {
                            long now = AnimationUtils.currentAnimationTimeMillis();
                            float value = scroller.getValueAt(now);
                            long elapsedDelta = now - scroller.deltaTime;
                            scroller.deltaTime = now;
                            // Elapsed milliseconds are scaled by 4v minus 4v squared, which peaks
                            // at 1 when v is 0.5, and by targetVelocity; e.g. 16 ms at v 0.5 and
                            // velocity 2 gives 32 pixels.
                            int delta = (int) (elapsedDelta * (value * 4.0F + -4.0F * value * value) * scroller.targetVelocity);
                            helper.listView.scrollListBy(delta);
                            WeakHashMap animatorMap = ViewCompatState.animatorMap;
                            // Reposts itself for the next animation frame.
                            listTarget.postOnAnimation(this);
                        } else {
                            StateErrors.fail("Cannot compute scroll delta before calling start()");
                        }
                    }
                }
                return;
            }
            case 2: {
                SettlingTracker tracker = (SettlingTracker) this.target;
                // settlingPosted is cleared first so the tracker can post again, then the sheet
                // keeps settling while the drag helper reports more to do.
                tracker.settlingPosted = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) tracker.behavior;
                DragHelper dragHelper = behavior.M;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.continueSettlingToState(tracker.targetState);
                } else if (behavior.L == 2) {
                    behavior.r(tracker.targetState);
                }
                return;
            }
            case 3: {
                RealtimeHttpClient client = (RealtimeHttpClient) this.target;
                boolean canConnect;
                // canMakeConnection is checked and connectionRunning set under the same lock on
                // client, so two runs cannot both start a connection.
                synchronized (client) {
                    canConnect = client.canMakeConnection();
                    if (canConnect) {
                        synchronized (client) {
                            client.connectionRunning = true;
                        }
                    }
                }
                if (canConnect) {
                    BackoffMetadata metadata = client.metadataClient.getBackoffMetadata();
                    // While the stored backoff end time is still in the future, the connection is
                    // put off until it ends.
                    if (new Date(client.clock.currentTimeMillis()).before(metadata.backoffEndTime)) {
                        client.retryWhenBackoffEnds();
                    } else {
                        // Starts the installation id and token fetches together;
                        // ConnectionTaskContinuation runs on client.executor once both finish,
                        // whether they succeed or fail.
                        Task[] allTasks = new Task[1];
                        Task[] installationTasks = new Task[2];
                        InstallationsClient installations = (InstallationsClient) client.installations;
                        Task idTask = installationTasks[0] = installations.getId();
                        Task tokenTask = installationTasks[1] = installations.getToken();
                        Task connectionTask = allTasks[0] = Tasks.whenAllComplete(installationTasks)
                                .continueWithTask(client.executor,
                                        new ConnectionTaskContinuation(client, idTask, tokenTask, 0));
                        // A second whenAllComplete waits on the connection task and hands it to
                        // TaskCallbackAdapter mode 8 on the same executor.
                        Tasks.whenAllComplete(allTasks).continueWith(client.executor,
                                new TaskCallbackAdapter(8, client, connectionTask));
                    }
                }
                return;
            }
            case 4: {
                ((View) this.target).animate().alpha(1.0f).setDuration(300L).start();
                return;
            }
            case 5: {
                androidx.fragment.app.i fragment = (androidx.fragment.app.i) this.target;
                // Forwards the fragment's dialog to its dismiss listener.
                fragment.mOnDismissListener.onDismiss(fragment.mDialog);
                return;
            }
            case 6: {
                HoverListView listView = (HoverListView) this.target;
                // The stored hover runnable is cleared so it no longer counts as pending, then
                // drawable state is refreshed.
                listView.resolveHoverRunnable = null;
                listView.drawableStateChanged();
                return;
            }
            case 7: {
                // Starts hiding the scrollbar down to 0 over 500 ms; state 1 cancels the running
                // animation first, state 2 starts directly, and any other state does nothing.
                ScrollbarController controller = (ScrollbarController) this.target;
                ValueAnimator valueAnimator = controller.showHideAnimator;
                int state = controller.animationState;
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                controller.animationState = 3;
                // Starting from the current animated value avoids a jump when an animation is cut
                // off midway.
                valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            }
            case 8: {
                androidx.fragment.app.h controller = (androidx.fragment.app.h) this.target;
                if (!controller.b.isEmpty()) {
                    controller.e();
                }
                return;
            }
            case 9: {
                ((androidx.fragment.app.a0) this.target).A(true);
                return;
            }
            case 10: {
                ScheduledRefresher refresher = (ScheduledRefresher) this.target;
                // The scheduled flag is cleared before refresh(), so a refresh requested during it
                // can schedule again.
                refresher.refreshScheduled = false;
                refresher.refresh();
                return;
            }
            case 11: {
                ((CancellableFuture) this.target).cancel(true);
                return;
            }
            case 12: {
                HandlerPost post = (HandlerPost) this.target;
                OneShotRunnable runnable = (OneShotRunnable) post.runnable;
                // getAndSet(null) lets only the first caller take the pending reference, and only
                // that caller removes the runnable from the handler.
                if (runnable.pendingRef.getAndSet(null) != null) {
                    ((Handler) post.handler).removeCallbacks(runnable);
                }
                return;
            }
            case 13: {
                ((NullableInvoker) this.target).invoke(null);
                return;
            }
            case 14: {
                // Scrolls the list while a dragged item is held beyond its visible bounds
                ItemDragHelper helper = (ItemDragHelper) this.target;
                ItemDragCallback callback = helper.callback;
                if (helper.selected != null) {
                    long now = System.currentTimeMillis();
                    long startTime = helper.dragScrollStartTime;
                    // Long.MIN_VALUE marks that no drag scroll is running, leaving elapsed at 0.
                    if (startTime != Long.MIN_VALUE) {
                        elapsed = now - startTime;
                    }
                    RecyclerLayoutManager layoutManager = helper.recyclerView.getLayoutManager();
                    Rect rect = helper.tmpRect;
                    if (rect == null) {
                        rect = new Rect();
                        helper.tmpRect = rect;
                    }
                    View itemView = helper.selected.itemView;
                    RecyclerView parent = layoutManager.recyclerView;
                    // With no parent RecyclerView, tmpRect is zeroed instead of copied from Q.
                    if (parent == null) {
                        rect.set(0, 0, 0, 0);
                    } else {
                        rect.set(parent.Q(itemView));
                    }
                    int scrollX;
                    if (layoutManager.canScrollHorizontally()) {
                        int currentX = (int) (helper.selectedStartX + helper.dx);
                        // Left overflow is the item's left edge minus tmpRect.left and the left
                        // padding; a negative value while moving left is kept as the scroll.
                        scrollX = currentX - helper.tmpRect.left - helper.recyclerView.getPaddingLeft();
                        float dx = helper.dx;
                        if (!(dx < 0.0F) || scrollX >= 0) {
                            if (dx > 0.0F) {
                                // Right overflow is the item's right edge plus tmpRect.right past
                                // the padded width; e.g. currentX 900, width 200, right 0 and a
                                // 1080 list with no padding give 20.
                                scrollX = helper.selected.itemView.getWidth() + currentX + helper.tmpRect.right
                                        - (helper.recyclerView.getWidth() - helper.recyclerView.getPaddingRight());
                                if (scrollX <= 0) {
                                    scrollX = 0;
                                }
                            } else {
                                scrollX = 0;
                            }
                        }
                    } else {
                        scrollX = 0;
                    }
                    if (layoutManager.canScrollVertically()) {
                        int currentY = (int) (helper.selectedStartY + helper.dy);
                        // Vertical overflow mirrors the horizontal rule, using top and bottom
                        // edges with dy.
                        int topOverflow = currentY - helper.tmpRect.top - helper.recyclerView.getPaddingTop();
                        float dy = helper.dy;
                        if (dy < 0.0F && topOverflow < 0) {
                            scrollY = topOverflow;
                        } else if (dy > 0.0F) {
                            int bottomOverflow = helper.selected.itemView.getHeight() + currentY + helper.tmpRect.bottom
                                    - (helper.recyclerView.getHeight() - helper.recyclerView.getPaddingBottom());
                            if (bottomOverflow > 0) {
                                scrollY = bottomOverflow;
                            }
                        }
                    }
                    if (scrollX != 0) {
                        RecyclerView recyclerView = helper.recyclerView;
                        int width = helper.selected.itemView.getWidth();
                        helper.recyclerView.getWidth();
                        // The callback turns raw overflow into this frame's scroll, using how long
                        // the drag scroll has run.
                        scrollX = callback.interpolateOutOfBoundsScroll(recyclerView, width, scrollX, elapsed);
                    }
                    if (scrollY != 0) {
                        RecyclerView recyclerView = helper.recyclerView;
                        int height = helper.selected.itemView.getHeight();
                        helper.recyclerView.getHeight();
                        scrollY = callback.interpolateOutOfBoundsScroll(recyclerView, height, scrollY, elapsed);
                    }
                    if (scrollX == 0 && scrollY == 0) {
                        // With nothing to scroll the timer resets, so the next overflow starts
                        // again from elapsed 0.
                        helper.dragScrollStartTime = Long.MIN_VALUE;
                    } else {
                        if (helper.dragScrollStartTime == Long.MIN_VALUE) {
                            // The start time is stamped only on the first scrolling frame.
                            helper.dragScrollStartTime = now;
                        }
                        helper.recyclerView.scrollBy(scrollX, scrollY);
                        ItemHolder selected = helper.selected;
                        if (selected != null) {
                            // After scrolling, the held item may now sit over another position, so
                            // a move is checked.
                            helper.moveIfNecessary(selected);
                        }
                        // Any pending scrollRunnable is removed before this is posted for the next
                        // frame.
                        helper.recyclerView.removeCallbacks(helper.scrollRunnable);
                        View view = helper.recyclerView;
                        WeakHashMap animatorMap = ViewCompatState.animatorMap;
                        view.postOnAnimation(this);
                    }
                }
                return;
            }
            case 15: {
                ReferencePair pair = (ReferencePair) this.target;
                pair.second = null;
                pair.first = null;
                return;
            }
            case 16: {
                Logger logger = io.socket.client.c.c0;
                ConnectTimeoutTask task = (ConnectTimeoutTask) this.target;
                // Fires on a 20000 ms connect timeout: the open handle is destroyed, a b task is
                // queued on the event loop and an error event carries a timeout SocketIOException.
                logger.fine(String.format("connect attempt timed out after %d", Long.valueOf(20000L)));
                task.openHandle.destroy();
                io.socket.engineio.client.d engineSocket = task.engineSocket;
                EventLoop.exec(new io.socket.engineio.client.b(engineSocket, 0));
                engineSocket.v0("error", new SocketIOException("timeout"));
                return;
            }
            case 17: {
                io.socket.client.c manager = ((ReconnectTask) this.target).manager;
                if (!manager.d) {
                    io.socket.client.c.c0.fine("attempting reconnect");
                    manager.v0("reconnect_attempt", manager.i.c);
                    // d is checked again after emitting reconnect_attempt, since a listener of
                    // that event may have changed it.
                    if (!manager.d) {
                        ReconnectCallback reconnectCallback = new ReconnectCallback(this);
                        EventLoop.exec(new io.socket.client.b(manager, reconnectCallback));
                    }
                }
                return;
            }
            case 18: {
                ((ViewGroup) this.target).setNestedScrollingEnabled(true);
                return;
            }
            case 19: {
                ((MotionLayout) this.target).e1.a();
                return;
            }
            case 20: {
                DrainingTransport transport = (DrainingTransport) this.target;
                // The transport is marked writable before drain is emitted, so drain listeners can
                // write at once.
                transport.writable = true;
                transport.v0("drain");
                return;
            }
            case 21: {
                ((SwitchRunnable) ((RunnableHolder) this.target).task).run();
                return;
            }
            case 22: {
                SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) this.target;
                // The keyboard is shown only while f is true, and f is then cleared so each
                // request shows it once.
                if (autoComplete.f) {
                    ((InputMethodManager) autoComplete.getContext().getSystemService("input_method"))
                            .showSoftInput(autoComplete, 0);
                    autoComplete.f = false;
                }
                return;
            }
            case 23: {
                io.socket.client.f socket = (io.socket.client.f) this.target;
                // When c_2 holds, a type 1 packet for this socket's namespace is sent before N0()
                // runs, and P0 then gets the reason io client disconnect.
                if (socket.c_2) {
                    Logger logger = io.socket.client.f.Y;
                    if (logger.isLoggable(Level.FINE)) {
                        logger.fine("performing disconnect (" + socket.e + ")");
                    }
                    SocketPacket packet = new SocketPacket(1);
                    packet.namespace = socket.e;
                    socket.f.N0(packet);
                }
                socket.N0();
                if (socket.c_2) {
                    socket.P0("io client disconnect");
                }
                return;
            }
            case 24: {
                ((StaggeredGridLayoutManager) this.target).E0();
                return;
            }
            case 25: {
                TextView textView = (TextView) ((TextViewHolder) this.target).textView;
                // Setting the text to itself makes the TextView lay out and redraw its current
                // content.
                textView.setText(textView.getText());
                return;
            }
            case 26: {
                View endIconView = ((TextInputLayout) this.target).c.i;
                // The click is followed by jumping the drawables to their current state, skipping
                // any pressed-state animation.
                endIconView.performClick();
                endIconView.jumpDrawablesToCurrentState();
                return;
            }
            case 27: {
                ActionMenuView actionMenuView = ((Toolbar) this.target).a;
                // The overflow menu opens only when both the menu view and its presenter exist.
                if (actionMenuView != null) {
                    OverflowMenuPresenter presenter = actionMenuView.k0;
                    if (presenter != null) {
                        presenter.showOverflowMenu();
                    }
                }
                return;
            }
            case 28: {
                ((DragHelper) this.target).setDragState(0);
                return;
            }
            default: {
                VoiceIndicatorConnectionView voiceIndicatorConnectionView = (VoiceIndicatorConnectionView) this.target;
                int stableFlags = VoiceIndicatorConnectionView.STABLE_FLAGS;
                // Any previous rotation is cancelled so only one animator spins the view.
                Animator previousAnimator = voiceIndicatorConnectionView.rotationAnimator;
                if (previousAnimator != null) {
                    previousAnimator.cancel();
                }
                ObjectAnimator animator = ObjectAnimator.ofFloat(voiceIndicatorConnectionView, "rotation", new float[]{0.0f, 360.0f});
                animator.setInterpolator(new LinearInterpolator());
                // Repeat mode 1 is RESTART and count -1 is INFINITE, so each linear one-second
                // turn starts again at 0 degrees without pause.
                animator.setRepeatMode(1);
                animator.setRepeatCount(-1);
                animator.setDuration(1000L);
                animator.start();
                voiceIndicatorConnectionView.rotationAnimator = animator;
                return;
            }
        }
    }
}
