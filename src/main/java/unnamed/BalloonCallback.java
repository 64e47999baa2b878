/*
 * Wraps one of three static Balloon calls as a no-argument Kotlin function, so one class can serve
 * as several callbacks chosen by a kind code.
 */
package unnamed;

import com.skydoves.balloon.Balloon;

import kotlin.jvm.functions.Function0;

public final class BalloonCallback implements Function0 {
    public final int kind;
    public final Balloon balloon;

    public BalloonCallback(Balloon balloon, int kind) {
        this.kind = kind;
        this.balloon = balloon;
    }

    @Override
    public final Object invoke() {
        // kind 0 calls g and kind 1 calls l. Any other value falls through to p, and the chosen
        // call's result is returned unchanged.
        switch (kind){
            case 0:{
                return Balloon.g(balloon);
            }
            case 1:{
                return Balloon.l(balloon);
            }
            default:{
                return Balloon.p(balloon);
            }
        }
    }
}
