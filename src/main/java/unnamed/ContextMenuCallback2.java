/*
 * One callback class that serves four jobs for a context-menu anchor, chosen by kind: running a
 * task on the anchor view's thread, invalidating the current action mode, invalidating its content
 * rect, or handling a menu event and returning a disposable. kind is fixed at construction, so
 * each instance always performs the same job.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContextMenuCallback2 implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ androidx.compose.foundation.text.contextmenu.internal.a anchor;

    public ContextMenuCallback2(androidx.compose.foundation.text.contextmenu.internal.a anchor, int kind) {
        this.kind = kind;
        this.anchor = anchor;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) obj;
                View view = this.anchor.a;
                Handler handler = view.getHandler();
                // With no handler the looper is null, so the task is dropped unless the caller is
                // on a thread without a Looper, where null equals null and it runs inline.
                Looper looper = handler != null ? handler.getLooper() : null;
                // Run directly on the view's thread, otherwise post to its handler
                if (looper == Looper.myLooper()) {
                    function0.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    if (handler2 != null) {
                        handler2.post(new DispatchRunnable(2, function0));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ActionMode actionMode = this.anchor.h;
                // The null check covers the state where no action mode is showing; then the call
                // does nothing.
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return Unit.INSTANCE;
            case 2:
                ActionMode actionMode2 = this.anchor.h;
                if (actionMode2 != null) {
                    actionMode2.invalidateContentRect();
                }
                return Unit.INSTANCE;
            // Any kind other than 0 to 2 lands here; the event argument is cast but not otherwise
            // read.
            default:
                ContextMenuEvent contextMenuEvent = (ContextMenuEvent) obj;
                this.anchor.e.d();
                return new DisposableAdapter(this.anchor, 3);
        }
    }
}
