/*
 * Carries many small deferred jobs in one Runnable: taskType selects the switch arm in run, and
 * target and payload hold that job's operands, cast to whatever types the arm expects. Jobs
 * include delivering a Future's outcome to a callback or continuation, publishing a finished list
 * diff as batched adapter updates, opening a chat session after a swipe once animations settle,
 * draining a bounded dispatcher's queue, pausing a polling transport, and emitting socket errors,
 * packets and acks. A taskType paired with the wrong operands fails with ClassCastException only
 * when run executes. payload stays mutable because the dispatcher-draining arm stores its next
 * task there before it re-dispatches itself.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.HistoryFragment;

import io.socket.engineio.client.EngineIOException;
import io.socket.engineio.client.Transport$ReadyState;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;

import org.json.JSONArray;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Chooses the arm in run; 3 and 13 are fixed by their constructors, and any value outside 0 to
     * 15 reaches the websocket-error default.
     */
    public final int taskType;
    public final Object target;
    /**
     * Not final: arm 4 replaces it with each next task, so a re-dispatched run resumes from that
     * task.
     */
    public Object payload;

    /**
     * Pairs a future with a coroutine continuation for arm 13; getClass serves only as an early
     * null check and throws NullPointerException if the future is null.
     */
    public MultiTaskRunnable(
            ListenableFuture listenableFuture,
            CancellableContinuation cancellableContinuation
    ) {
        this.taskType = 13;
        listenableFuture.getClass();
        this.payload = listenableFuture;
        this.target = cancellableContinuation;
    }
    /**
     * Takes target before payload, unlike the three-argument constructor below, which takes them
     * the other way round.
     */
    public MultiTaskRunnable(
            int taskType,
            Object target,
            Object payload,
            boolean unusedFlag
    ) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Takes payload before target; swapping them makes the chosen arm's casts fail.
     */
    public MultiTaskRunnable(int taskType, Object payload, Object target) {
        this.taskType = taskType;
        this.payload = payload;
        this.target = target;
    }

    public MultiTaskRunnable(SwipeTouchHelper swipeTouchHelper, SwipeRecoverAnimation recoverAnimation, int i) {
        this.taskType = 3;
        this.target = swipeTouchHelper;
        this.payload = recoverAnimation;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                // Reads the finished future and passes its value to onSuccess or its failure to
                // onFailure. An ExecutionException is unwrapped to its cause when it has one, so
                // the callback sees the underlying error.
                ResultCallback3 callback = (ResultCallback3) this.target;
                Object value;
                try {
                    value = DialogShower.getDone((Future) this.payload);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        callback.onFailure(e);
                        return;
                    }
                    callback.onFailure(cause);
                    return;
                } catch (RuntimeException | Error failure) {
                    callback.onFailure(failure);
                    return;
                }
                // onSuccess runs outside the try, so an exception it throws propagates rather than
                // reaching onFailure.
                callback.onSuccess(value);
                return;
            }
            case 1: {
                // Publishes the computed diff as batched update events, walking the diagonals from the end.
                DiffComputation state = (DiffComputation) this.target;
                AsyncListDiffer asyncListDiffer = (AsyncListDiffer) state.differ;
                // The diff is applied only when its generation still equals
                // maxScheduledGeneration; a result from an earlier submission is dropped without
                // touching the list.
                if (asyncListDiffer.maxScheduledGeneration == state.generation) {
                    List list = state.newList;
                    ListDiff result = (ListDiff) this.payload;
                    Runnable runnable = (Runnable) state.commitCallback;
                    // The new list is installed before any update event is dispatched, so it is
                    // already in place while observers receive the events.
                    asyncListDiffer.list = list;
                    asyncListDiffer.readOnlyList = Collections.unmodifiableList(list);
                    AnimationSpecBuilder animationSpecBuilder = asyncListDiffer.updateCallback;
                    int[] oldStatuses = result.oldItemStatuses;
                    ArrayList diagonals = result.diagonals;
                    // currentListSize tracks the list size as removals and insertions are
                    // replayed; oldPosition and newPosition are cursors that start at the ends of
                    // the old and new lists and move backward.
                    int currentListSize = result.oldListSize;
                    int oldPosition = currentListSize;
                    int newPosition = result.newListSize;
                    AnimationSpecBuilder diffCallback = result.callback;
                    UpdateBatcher batcher = new UpdateBatcher(animationSpecBuilder);
                    ArrayDeque arrayDeque = new ArrayDeque();
                    // Diagonals are runs of matching items; walking them last-to-first means each
                    // emitted event touches only indices at or after the cursor, so positions
                    // still to be visited stay valid.
                    for (int index = diagonals.size() - 1; index >= 0; index--) {
                        DiffDiagonal diagonal = (DiffDiagonal) diagonals.get(index);
                        int oldStart = diagonal.oldStart;
                        int size = diagonal.size;
                        int oldEnd = oldStart + size;
                        int newStart = diagonal.newStart;
                        int newEnd = newStart + size;
                        // Old items between this diagonal's end and the cursor have no diagonal
                        // match, so each one is either one half of a move or a removal.
                        while (oldPosition > oldEnd) {
                            oldPosition--;
                            int status = oldStatuses[oldPosition];
                            // Bits 4 and 8 (mask 12) mark a moved item, bit 4 also means its
                            // contents changed, and the bits from 4 up hold the matching index in
                            // the other list; for example, status 52 gives 52 & 12 = 4, a changed
                            // move, and 52 >> 4 = 3.
                            if ((status & 12) != 0) {
                                int matchedPosition = status >> 4;
                                // If the new-list pass already queued this item, the two halves
                                // are emitted together as one move. Otherwise the old position is
                                // queued so that the new-list pass can pair it later.
                                PendingMove update = ListDiff.findPendingMove(arrayDeque, matchedPosition, false);
                                if (update != null) {
                                    // Converts the queued entry's end-relative value back to an
                                    // index: with currentListSize 10 and stored value 3, the item
                                    // now sits at 10 - 3 - 1 = 6.
                                    int movedTo = (currentListSize - update.currentPosition) - 1;
                                    batcher.onMoved(oldPosition, movedTo);
                                    if ((status & 4) != 0) {
                                        batcher.onChanged(movedTo, diffCallback.getChangePayload(oldPosition, matchedPosition), 1);
                                    }
                                } else {
                                    // The position is stored as a distance from the list end (size
                                    // - oldPosition - 1), which later edits at lower indices leave
                                    // unchanged.
                                    arrayDeque.add(new PendingMove(oldPosition, true, (currentListSize - oldPosition) - 1));
                                }
                            } else {
                                int lastType = batcher.lastEventType;
                                int lastPosition;
                                // Removals coalesce: because the cursor moves backward, a removal
                                // at or one before the pending removal extends it. For example,
                                // pending start 5 with count 1, then oldPosition 4, becomes start
                                // 4 with count 2.
                                if (lastType == 2 && (lastPosition = batcher.lastEventPosition) >= oldPosition && lastPosition <= oldPosition + 1) {
                                    batcher.lastEventCount++;
                                    batcher.lastEventPosition = oldPosition;
                                } else {
                                    // Any other pending event is flushed first, so events reach
                                    // the callback in the order they were produced.
                                    batcher.dispatchLastEvent();
                                    batcher.lastEventPosition = oldPosition;
                                    batcher.lastEventCount = 1;
                                    batcher.lastEventType = 2;
                                }
                                currentListSize--;
                            }
                        }
                        // Then each new item between this diagonal's end and the cursor is a move
                        // target or an insertion. Both land at oldPosition, the cursor's place in
                        // the current list.
                        while (newPosition > newEnd) {
                            newPosition--;
                            int status = result.newItemStatuses[newPosition];
                            if ((status & 12) != 0) {
                                int matchedPosition = status >> 4;
                                PendingMove update = ListDiff.findPendingMove(arrayDeque, matchedPosition, true);
                                if (update == null) {
                                    // Queued with an end-relative value of size - oldPosition,
                                    // which the old-list pass later turns back into an index.
                                    arrayDeque.add(new PendingMove(newPosition, false, currentListSize - oldPosition));
                                } else {
                                    int updatePosition = update.currentPosition;
                                    // The queued old entry's end-relative value is converted back
                                    // to its current index and moved to the cursor.
                                    batcher.onMoved((currentListSize - updatePosition) - 1, oldPosition);
                                    if ((status & 4) != 0) {
                                        batcher.onChanged(oldPosition, diffCallback.getChangePayload(matchedPosition, newPosition), 1);
                                    }
                                }
                            } else {
                                int lastType = batcher.lastEventType;
                                int lastPosition;
                                int lastCount;
                                // Type 1 is an insertion, which merges into the pending one when
                                // oldPosition lies in [start, start + count]; for example, start 3
                                // with count 2 accepts positions 3 to 5. Otherwise the pending
                                // event is flushed and a new one starts.
                                if (lastType != 1 || oldPosition < (lastPosition = batcher.lastEventPosition) || oldPosition > lastPosition + (lastCount = batcher.lastEventCount)) {
                                    batcher.dispatchLastEvent();
                                    batcher.lastEventPosition = oldPosition;
                                    batcher.lastEventCount = 1;
                                    batcher.lastEventType = 1;
                                } else {
                                    batcher.lastEventCount = lastCount + 1;
                                    batcher.lastEventPosition = Math.min(oldPosition, lastPosition);
                                }
                                currentListSize++;
                            }
                        }
                        int oldIndex = oldStart;
                        int newIndex = newStart;
                        // Inside a diagonal, items pair one-to-one; a status whose low four bits
                        // equal 2 marks an item changed in place, reported with the callback's
                        // change payload.
                        for (int offset = 0; offset < size; offset++) {
                            if ((oldStatuses[oldIndex] & 15) == 2) {
                                batcher.onChanged(oldIndex, diffCallback.getChangePayload(oldIndex, newIndex), 1);
                            }
                            oldIndex++;
                            newIndex++;
                        }
                        // Moving the cursors to the diagonal's start lets the next, earlier
                        // diagonal handle the gap in front of it.
                        newPosition = newStart;
                        oldPosition = oldStart;
                    }
                    // The last coalesced event must be flushed before the commit callback is
                    // handed to onListChanged, or the final batch would be lost.
                    batcher.dispatchLastEvent();
                    asyncListDiffer.onListChanged(runnable);
                    return;
                }
                return;
            }
            case 2: {
                AwaitableFuture awaitableFuture = (AwaitableFuture) this.target;
                CancellableContinuation cancellableContinuation = (CancellableContinuation) this.payload;
                // Nothing is resumed if the continuation has already reached a completed state or
                // the future was cancelled.
                if ((cancellableContinuation.getState() instanceof CompletedState) || awaitableFuture.future.isCancelled()) {
                    return;
                }
                try {
                    cancellableContinuation.resumeWith(awaitableFuture.get());
                    return;
                } catch (Exception e2) {
                    AnalyticsConstants.valueHolder.getClass();
                    ValueHolder4.broadcastLogged(new Object[0]);
                    UnexpectedValueReporter reporter = UnexpectedValueReporter.getInstance();
                    reporter.report(e2);
                    cancellableContinuation.resumeWith(null);
                    return;
                }
            }
            case 3: {
                SwipeRecoverAnimation recoverAnimation = (SwipeRecoverAnimation) this.payload;
                ItemHolder2 holder = recoverAnimation.viewHolder;
                SwipeTouchHelper swipeHelperCallback = (SwipeTouchHelper) this.target;
                RecyclerView recyclerView = swipeHelperCallback.recyclerView;
                // Stops when the recycler is gone, its j0 flag is false, the recover animation is
                // marked overridden, or the holder no longer has a position (-1).
                if (recyclerView == null || !recyclerView.j0 || recoverAnimation.overridden || holder.getAbsolutePosition() == -1) {
                    return;
                }
                RecyclerItemAnimator itemAnimator = swipeHelperCallback.recyclerView.getItemAnimator();
                // While the item animator runs, this same runnable is reposted to the recycler's
                // queue and tried again later.
                if (itemAnimator != null && itemAnimator.isRunning()) {
                    swipeHelperCallback.recyclerView.post(this);
                    return;
                }
                ArrayList recoverAnimations = swipeHelperCallback.recoverAnimations;
                int animationCount = recoverAnimations.size();
                // Retry later while any recover animation is still running.
                for (int index = 0; index < animationCount; index++) {
                    if (!((SwipeRecoverAnimation) recoverAnimations.get(index)).ended) {
                        swipeHelperCallback.recyclerView.post(this);
                        return;
                    }
                }
                HistorySwipeCallback swipeCallback = swipeHelperCallback.swipeCallback;
                // The binding position indexes a copy of the adapter's read-only list; an item
                // that is not a ChatSession yields no session id.
                int position = holder.getBindingPosition();
                HistoryFragment historyFragment = (HistoryFragment) swipeCallback.fragment;
                PropertyReference[] properties = HistoryFragment.properties;
                HistoryAdapter adapter = historyFragment.getHistoryAdapter();
                Long l = null;
                if (adapter != null) {
                    List list2 = adapter.differ.readOnlyList;
                    list2.getClass();
                    ArrayList items = new ArrayList(list2);
                    Object obj = items.get(position);
                    ChatSession chatSession = obj instanceof ChatSession ? (ChatSession) obj : null;
                    l = chatSession != null ? chatSession.getSessionId() : null;
                }
                AdapterBase adapter2 = historyFragment.getHistoryAdapter();
                if (adapter2 != null) {
                    // A one-item change is notified at that position for any item type, before and
                    // independent of navigation.
                    adapter2.observable.notifyRangeChanged(position, null, 1);
                }
                // Navigation to the session's screen happens only when both a session id and a nav
                // controller exist.
                if (l != null) {
                    long longValue = l;
                    androidx.navigation.d navController = chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtils.findNavController(historyFragment);
                    if (navController != null) {
                        chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtils.navigate(navController, new ChatSessionDirections(longValue), null);
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                // Runs queued tasks and hands the worker back to the dispatcher after 16 tasks in a row.
                try {
                    Runnable runnable2 = (Runnable) this.payload;
                    int fairnessCounter = 0;
                    while (true) {
                        try {
                            // A task that throws is handed to the coroutine error handler, and the
                            // loop still moves on to the next task.
                            runnable2.run();
                        } catch (Throwable failure) {
                            CoroutineErrors.handle(failure, EmptyCoroutineContext.INSTANCE);
                        }
                        BoundedDispatcher boundedDispatcher = (BoundedDispatcher) this.target;
                        runnable2 = boundedDispatcher.nextTaskOrRelease();
                        // A null next task ends this worker normally. Otherwise the task is saved
                        // in payload before any re-dispatch, so the re-dispatched run starts from
                        // it.
                        if (runnable2 != null) {
                            this.payload = runnable2;
                            fairnessCounter++;
                            // The counter starts at 0 on every run, so the handover is checked
                            // after each stretch of 16 tasks, and only when the underlying
                            // dispatcher reports that a dispatch is needed.
                            if (fairnessCounter >= 16 && ChatUiUtils.isDispatchNeeded(boundedDispatcher.dispatcher, boundedDispatcher)) {
                                BoundedDispatcher boundedDispatcher2 = (BoundedDispatcher) this.target;
                                ChatUiUtils.dispatch(boundedDispatcher2.dispatcher, boundedDispatcher2, this);
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                } catch (Throwable error) {
                    // Anything that escapes the loop decrements the running-worker count under
                    // workerLock before it is rethrown, so a failed worker is not still counted as
                    // running.
                    BoundedDispatcher boundedDispatcher3 = (BoundedDispatcher) this.target;
                    synchronized (boundedDispatcher3.workerLock) {
                        BoundedDispatcher.runningWorkers.decrementAndGet(boundedDispatcher3);
                    }
                    throw error;
                }
            }
            case 5: {
                // getClass null-checks the loaded drawable; the cast throws if the resource is not
                // an AnimatedVectorDrawable, and the animation starts only after the drawable is
                // attached to the image view.
                Drawable drawable = FlowBuilder.getDrawable((Context) this.payload, R.drawable.ic_cylinder);
                drawable.getClass();
                AnimatedVectorDrawable animatedVectorDrawable = (AnimatedVectorDrawable) drawable;
                ((OpportunityBinding) this.target).imageView.setImageDrawable(animatedVectorDrawable);
                animatedVectorDrawable.start();
                return;
            }
            case 6: {
                PollingTransport pollingTransport = (PollingTransport) this.target;
                // The state becomes PAUSED at once. The deferred pause step runs immediately only
                // when no poll is in progress and the transport is writable.
                pollingTransport.readyState = Transport$ReadyState.PAUSED;
                DeferredRunnable onPause = new DeferredRunnable(8, this, pollingTransport, false);
                boolean polling = pollingTransport.polling;
                if (!polling && pollingTransport.writable) {
                    onPause.run();
                    return;
                }
                // A one-element array lets both once-listeners share the same counter. For
                // example, polling and not writable gives pending 2 and registers one listener for
                // each event.
                int[] pending = {0};
                if (polling) {
                    PollingTransport.logger.fine("we are currently polling - waiting to pause");
                    pending[0] = pending[0] + 1;
                    pollingTransport.once("pollComplete", new PauseCountdownListener(0, pending, onPause));
                }
                if (!pollingTransport.writable) {
                    PollingTransport.logger.fine("we are currently writing - waiting to pause");
                    pending[0] = pending[0] + 1;
                    pollingTransport.once("drain", new PauseCountdownListener(1, pending, onPause));
                    return;
                }
                return;
            }
            case 7: {
                Object[] args = (Object[]) this.payload;
                // The first argument becomes the cause only if it is an Exception; otherwise the
                // error is emitted with a null cause.
                Exception error = args.length > 0 && (args[0] instanceof Exception) ? (Exception) args[0] : null;
                ((EventCallback2) this.target).owner.emit("error", new EngineIOException("xhr post error", error));
                return;
            }
            case 8: {
                Object[] args = (Object[]) this.payload;
                // Same as the post-error arm, but with the poll-error message.
                Exception error = args.length > 0 && (args[0] instanceof Exception) ? (Exception) args[0] : null;
                ((EventCallback2) this.target).owner.emit("error", new EngineIOException("xhr poll error", error));
                return;
            }
            case 9: {
                ((ValueConsumer) this.payload).accept(this.target);
                return;
            }
            case 10: {
                try {
                    ((Runnable) this.target).run();
                    return;
                } finally {
                    // The finally schedules the next task under the executor's lock even when this
                    // task throws, so one failure does not stall the queue.
                    synchronized (((SerialExecutor) this.payload).lock) {
                        ((SerialExecutor) this.payload).scheduleNext();
                    }
                }
            }
            case 11: {
                io.socket.engineio.client.d socket = (io.socket.engineio.client.d) this.target;
                byte[] bytes = (byte[]) this.payload;
                // getClass null-checks the socket before the bytes are wrapped as a message packet
                // and sent.
                socket.getClass();
                socket.S0(new EnginePacket("message", bytes));
                return;
            }
            case 12: {
                Object[] args = (Object[]) this.payload;
                SocketEventListener2 socketEventListener2 = (SocketEventListener2) this.target;
                boolean[] flags = socketEventListener2.flags;
                // flags[0] makes the ack one-shot: later runs that share these flags return
                // without sending.
                if (flags[0]) {
                    return;
                }
                flags[0] = true;
                Logger logger = io.socket.client.f.Y;
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine(String.format("sending ack %s", args.length != 0 ? args : null));
                }
                // Every argument is copied into a JSONArray and sent as a type-3 packet that
                // carries the listener's ack id and the socket's namespace.
                JSONArray jSONArray = new JSONArray();
                for (Object arg : args) {
                    jSONArray.put(arg);
                }
                JsonNode packet = new JsonNode(3, jSONArray);
                packet.id = socketEventListener2.ackId;
                io.socket.client.f socket = socketEventListener2.socket;
                packet.namespace = socket.e;
                socket.f.N0(packet);
                return;
            }
            case 13: {
                Future future = (ListenableFuture) this.payload;
                boolean isCancelled = future.isCancelled();
                CancellableContinuation cancellableContinuation2 = (CancellableContinuation) this.target;
                // A cancelled future cancels the continuation instead of resuming it.
                if (isCancelled) {
                    cancellableContinuation2.cancel(null);
                    return;
                }
                try {
                    Result.Companion companion = Result.Companion;
                    Object value = null;
                    boolean interrupted = false;
                    // Waits uninterruptibly, restoring the interrupt flag afterwards.
                    while (true) {
                        try {
                            value = future.get();
                            break;
                        } catch (InterruptedException interruption) {
                            interrupted = true;
                        } catch (Throwable failure) {
                            // The remembered interrupt is also restored when get fails, before the
                            // failure propagates.
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw failure;
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    cancellableContinuation2.resumeWith(value);
                    return;
                } catch (ExecutionException e) {
                    Result.Companion companion2 = Result.Companion;
                    Throwable cause = e.getCause();
                    cause.getClass();
                    cancellableContinuation2.resumeWith(new Result.Failure(cause));
                    return;
                }
            }
            case 14: {
                EngineTransport transport = (EngineTransport) this.target;
                // Packets are written only while the transport is OPEN; otherwise they are not
                // written and the message goes to ResultDispatcher.failWith.
                if (transport.readyState == Transport$ReadyState.OPEN) {
                    transport.write((EnginePacket[]) this.payload);
                    return;
                }
                ResultDispatcher.failWith("Transport not open");
                return;
            }
            case 15: {
                ((SocketMessageHandler) this.target).transport.emit("packet", io.socket.engineio.parser.a.a((String) this.payload));
                return;
            }
            default: {
                ((SocketMessageHandler) this.target).transport.emit("error", new EngineIOException("websocket error", (Exception) this.payload));
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Arm 0 appends its callback's text, so a pending future-delivery task shows which
        // callback it feeds; every other arm uses Object's default text.
        switch(taskType) {
            case 0:return new StringBuilder(MultiTaskRunnable.class.getSimpleName()).append(",").append(
                    (ResultCallback3) target).toString();
            default:return super.toString();
        }
    }
}
