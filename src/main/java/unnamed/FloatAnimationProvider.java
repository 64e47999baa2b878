/*
 * Produces a derived float state that moves between 0 and max as a boolean target state changes.
 * The start value comes from targetState.c() and is cached through the composer unless
 * targetState.g() is true. The end value comes from a derived state over the same target. A
 * MotionSpec from AnimationDefaults.e0 is wrapped in a TimeoutInterceptor when the second derived
 * state's pair has c() false. rememberTransitionUpdate then runs the transition, and a derived
 * state built on ActionDispatcher2 is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FloatAnimationProvider extends ValueTrack {
    @Override
    public final ValueProvider2 a(LazyHolder targetState, String label, int max, CompositionRecorder composer, int $changed) {
        composer.X(119461169);
        // A $changed of 4 gives $dirty and $dirty1 of 4, so ($dirty1 & 0x6) == 4 forces
        // recomputation without asking the composer. A $changed of 6 gives 6 and counts as
        // unchanged. A $changed of 0 falls through to composer.f(targetState).
        int $dirty = $changed & 0xE | $changed << 3 & 0x380;
        ValueConverter converter = AnimationDefaults.a0;
        int $dirty1 = $dirty << 3 & 0x1C00 | $dirty & 0xE;
        boolean skipRemember = targetState.g();
        MultiConverter empty = SlotDefaults.a;
        Object $result;
        if (!skipRemember) {
            composer.X(1666573488);
            boolean invalid = ($dirty1 & 0xE ^ 0x6) > 4 && composer.f(targetState) || ($dirty1 & 0x6) == 4;
            $result = composer.L();
            if (invalid || $result == empty) {
                ReadSnapshot observer = SnapshotOps.n();
                Function1 readObserver = observer != null ? observer.e() : null;
                ReadSnapshot previousObserver = SnapshotOps.u(observer);
                // SnapshotOps.z sits in finally, so it runs with the saved observer and
                // readObserver even when targetState.c() throws.
                try {
                    $result = targetState.c();
                } finally {
                    SnapshotOps.z(observer, previousObserver, readObserver);
                }
                composer.h0($result);
            }
            composer.p(false);
        } else {
            composer.X(1666827533);
            composer.p(false);
            $result = targetState.c();
        }
        boolean initialTarget = (Boolean) $result;
        composer.X(-1210845840);
        // With max 300, a true target starts at 300.0f and a false one at 0.0f; the end value
        // below follows the same rule.
        float initVal = initialTarget ? max : 0.0f;
        composer.p(false);
        Float startV = initVal;
        boolean invalid2 = ($dirty1 & 0xE ^ 0x6) > 4 && composer.f(targetState) || ($dirty1 & 0x6) == 4;
        Object targetValue = composer.L();
        if (invalid2 || targetValue == empty) {
            targetValue = DerivedStateFactory.b(new DelegatingInvoker(targetState, 6));
            composer.h0(targetValue);
        }
        boolean currentTarget = (Boolean) ((ValueProvider2) targetValue).getValue();
        composer.X(-1210845840);
        float endVal = currentTarget ? max : 0.0f;
        composer.p(false);
        Float endV = endVal;
        boolean invalid3 = ($dirty1 & 0xE ^ 0x6) > 4 && composer.f(targetState) || ($dirty1 & 0x6) == 4;
        Object specData = composer.L();
        if (invalid3 || specData == empty) {
            specData = DerivedStateFactory.b(new DelegatingInvoker(targetState, 7));
            composer.h0(specData);
        }
        PairEquality specDataPair = (PairEquality) ((ValueProvider2) specData).getValue();
        composer.X(2115989621);
        MotionSpec spec = AnimationDefaults.e0(max, 0, EasingCurves.d, 2);
        if (!((Boolean) specDataPair.c()).booleanValue()) {
            spec = new TimeoutInterceptor(spec, max);
        }
        composer.p(false);
        AnimatedTransition transition = TransitionUpdates.rememberTransitionUpdate(targetState, startV, endV, spec, converter, composer, 0x70000 & $dirty1 << 6 | $dirty1 & 0xE);
        // The non-short-circuit | makes both composer checks run on every pass, not only until one
        // is true.
        boolean invalid4 = composer.h(this) | composer.f(transition);
        Object stateFactory = composer.L();
        if (invalid4 || stateFactory == empty) {
            stateFactory = new ActionDispatcher2(8, this, transition);
            composer.h0(stateFactory);
        }
        ComputedValue derivedState = DerivedStateFactory.b((Function0) stateFactory);
        composer.p(false);
        return derivedState;
    }
}
