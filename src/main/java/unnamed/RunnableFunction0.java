/*
 * Function0 adapter over a Runnable: kind 0 hands the runnable to Balloon.Builder.a and returns
 * its result, while any other kind runs it directly and returns Unit.
 */
package unnamed;

import com.skydoves.balloon.Balloon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunnableFunction0 implements Function0 {
    public final int kind;
    public final Runnable runnable;

    public RunnableFunction0(Runnable runnable, int kind) {
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Runnable runnable = this.runnable;
        switch (kind) {
            case 0:
                return Balloon.Builder.a(runnable);
            default:
                runnable.run();
                return Unit.INSTANCE;
        }
    }
}
