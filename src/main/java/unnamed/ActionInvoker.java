/*
 * Packs eight small callbacks into one Function1: the kind given at construction picks a branch in
 * invoke, and first and second hold the objects that branch works on. Each branch either builds a
 * new StateChange from the pair or runs a side effect and returns Unit.a.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionInvoker(final int kind, final Object o, final Object o2) {
        this.kind = kind;
        this.first = o;
        this.second = o2;
    }

    @Override
    public final Object invoke(final Object o) {
        // Kinds 0 to 6 have their own branches; any other kind, including a negative one, falls to
        // the default branch.
        switch (this.kind) {
            case 0: {
                // The argument is only cast, so a wrong type fails with ClassCastException; it is
                // not otherwise used.
                final Scope scope = (Scope) o;
                return new StateChange(8, (ReplyHolder) this.first, (ReplyCallback) this.second);
            }
            case 1: {
                final Scope scope = (Scope) o;
                ((ReplyHolder) this.first).listeners.add(this.second);
                return new StateChange(9, (ReplyHolder) this.first, this.second);
            }
            case 2: {
                ((View) o).getClass();
                final AiPhotoCardEvent event = ((PhotoCardState) this.first).event;
                // A card without an event is ignored, so onClick never receives null.
                if (event != null) {
                    ((TrendCollectionAdapter) this.second).onClick.invoke(event);
                }
                return Unit.a;
            }
            case 3: {
                final QueryResult result = (QueryResult) o;
                final MultiTypeHandler multiTypeHandler = (MultiTypeHandler) ((SpringConfig) this.first).lock;
                // Holding first's lock makes the cache update atomic against other code that
                // synchronizes on the same object.
                synchronized (multiTypeHandler) {
                    // A successful result is stored under the query; a failed one removes whatever
                    // entry that query had.
                    if (result.isSuccessful()) {
                        ((ResultCache) ((SpringConfig) this.first).cache).put((ChatQuery) this.second, result);
                    } else {
                        ((ResultCache) ((SpringConfig) this.first).cache).remove((ChatQuery) this.second);
                    }
                    return Unit.a;
                }
            }
            case 4: {
                ((Long) o).getClass();
                final androidx.compose.foundation.gestures.r r = (androidx.compose.foundation.gestures.r) this.first;
                // e is read and set to 0.0f before second runs, so a value handed on once is not
                // handed on again by the next call.
                final float e = r.e;
                r.e = 0.0f;
                ((Function1) this.second).invoke(e);
                return Unit.a;
            }
            case 5: {
                ((View) o).getClass();
                ((ListenerHolder) this.first).listener.invoke(this.second);
                return Unit.a;
            }
            case 6: {
                ((View) o).getClass();
                ((ItemListenerHolder) this.first).listener.invoke(this.second);
                return Unit.a;
            }
            default: {
                final Scope scope = (Scope) o;
                ((DispatchHolder) this.first).attachView((View) this.second);
                return new StateChange(10, (DispatchHolder) this.first, this.second);
            }
        }
    }
}
