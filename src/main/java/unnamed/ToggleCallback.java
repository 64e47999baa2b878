/*
 * No-argument callback that calls the held Function1 with the negation of the stored value. Kind 0
 * skips the call when callback is null; any other kind calls it directly, so a null callback there
 * throws NullPointerException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final boolean value;

    public ToggleCallback(int kind, Function1 callback, boolean value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                if (callback != null) {
                    // For example, a stored value of true passes false.
                    callback.invoke(!value);
                }

                return Unit.INSTANCE;
            default:
                callback.invoke(!this.value);
                return Unit.INSTANCE;
        }
    }
}
