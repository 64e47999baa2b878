/*
 * Holds a current value and notifies a set of listeners when it changes. updateValue compares and
 * stores under a lock, then posts the notification with a snapshot of the listeners to the
 * dispatcher's executor. Subclasses supply compute, onActivate and onDeactivate.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ListenerNotifier {
    public Object cachedValue;
    public final TaskExecutor dispatcher;
    public final Context appContext;
    public final Object lock;
    public final LinkedHashSet listeners;

    public ListenerNotifier(Context context, TaskExecutor taskExecutor) {
        this.dispatcher = taskExecutor;
        // Keeps the application context rather than the one passed in.
        this.appContext = context.getApplicationContext();
        this.lock = new Object();
        this.listeners = new LinkedHashSet<>();
    }

    public final void updateValue(Object obj) {
        synchronized (this.lock) {
            Object obj2 = this.cachedValue;
            // An equal value skips notification, while a null cached value always counts as a
            // change.
            if (obj2 == null || !obj2.equals(obj)) {
                this.cachedValue = obj;
                // Copied so that listeners added or removed later do not alter this notification,
                // which the executor runs outside the lock.
                List list = CollectionsKt.toList(this.listeners);
                this.dispatcher.executor.execute(new ActionRunnable(20, list, this));
            }
        }
    }

    public abstract Object compute();

    public abstract void onActivate();

    public abstract void onDeactivate();
}
