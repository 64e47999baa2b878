/*
 * Handles Handler messages in one of two roles, chosen by the type given at construction. Type 0
 * finishes a view preload: it inflates the layout if the task has no view yet, hands the view to
 * the preloader keyed by the task's mapper, then clears the task and returns it to the recycler's
 * pool. Any other type completes a pending TextGlyphs request when message.what is 0 and reports
 * every other message as unhandled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public final class MessageDispatcher implements Handler.Callback {
    public final int type;
    public final Object target;

    public MessageDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int i = this.type;
        boolean z = true;
        switch (i) {
            case 0:
                Dispatcher dispatcher = (Dispatcher) this.target;
                PreloadTask preloadTask = (PreloadTask) message.obj;
                View view = preloadTask.view;
                // Inflated with no parent, so no container layout params are generated.
                if (view == null) {
                    view = ((PrefixedLayoutInflater) dispatcher.inflater).inflate(preloadTask.layoutRes, null, false);
                    preloadTask.view = view;
                }
                MultiplexedCallback multiplexedCallback = preloadTask.holder;
                AsyncPreloadMapper asyncPreloadMapper = (AsyncPreloadMapper) multiplexedCallback.first;
                chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.preloader.AsyncViewPreloader asyncViewPreloader = (chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.preloader.AsyncViewPreloader) multiplexedCallback.second;
                view.getClass();
                ViewFinder.logTag(LogTarget.INSTANCE, "AsyncViewPreloader");
                asyncPreloadMapper.toString();
                ValueHolder4.broadcastHeld();
                asyncViewPreloader.putState(asyncPreloadMapper, new AsyncViewHolder(view));
                ViewRecycler viewRecycler = (ViewRecycler) dispatcher.queue;
                viewRecycler.getClass();
                // The fields are cleared before pooling so the reused task keeps no reference to
                // the view, holder or parent.
                preloadTask.holder = null;
                preloadTask.parent = null;
                preloadTask.layoutRes = 0;
                preloadTask.view = null;
                viewRecycler.pool.recycle(preloadTask);
                return true;
            default:
                if (message.what != 0) {
                    z = false;
                } else {
                    TextGlyphs textGlyphs = (TextGlyphs) this.target;
                    PendingRequest pendingRequest = (PendingRequest) message.obj;
                    synchronized (textGlyphs.lock) {
                        // Identity is checked against both current and pending under the lock. A
                        // message for a request that has already been replaced or finished does
                        // nothing.
                        if (((PendingRequest) textGlyphs.current) == pendingRequest || ((PendingRequest) textGlyphs.pending) == pendingRequest) {
                            textGlyphs.complete(pendingRequest, 2);
                        }
                    }
                }
                return z;
        }
    }
}
