/*
 * Compose helpers for driving transitions. rememberTransition keeps one LazyHolder per call site
 * and animates it toward each new target. rememberTransitionUpdate remembers a TransitionAnimation
 * and keeps it in step through updateTransition. rememberDeferredAnimation keeps a holder whose
 * animation is updated while seeking. Each remembered object is paired with a disposable effect
 * keyed on it, and the int masks passed between these methods carry per-argument flags in 3-bit
 * fields.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;

public abstract class TransitionKt {

    /**
     * NONE mode computes the lazy value without locking, so its first access must come from a
     * single thread.
     */
    public static final Lazy defaultLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DispatchFunction3(14));

    public static final void updateTransition(LazyHolder lazyHolder, TransitionAnimation animation, Object state, Object obj, AnimationSpec animationSpec, Composer composer, int i) {
        int i2;
        boolean z;
        boolean z2;
        boolean z3;
        composer.Z(867041821);
        // Each argument owns a field in i. When that field is 0 the composer is asked, and the
        // answer sets either the higher or the lower flag; for example, state gets 256 or 128.
        if ((i & 6) == 0) {
            if (composer.f(lazyHolder)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 = i | i2;
        } else {
            i2 = i;
        }
        int i3 = i2;
        if ((i & 48) == 0) {
            i3 |= composer.f(animation) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // For state, obj and animationSpec, the bit just above the field selects composer.h
            // instead of composer.f for that question.
            if ((512 & i) == 0) {
                z = composer.f(state);
            } else {
                z = composer.h(state);
            }
            i3 |= z ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            if ((i & 4096) == 0) {
                z2 = composer.f(obj);
            } else {
                z2 = composer.h(obj);
            }
            i3 |= z2 ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            if ((32768 & i) == 0) {
                z3 = composer.f(animationSpec);
            } else {
                z3 = composer.h(animationSpec);
            }
            i3 |= z3 ? 16384 : 8192;
        }
        // The second argument is false only when bit 0 is clear and each of the bits 2, 16, 128,
        // 1024 and 8192 (sum 9362) is set. In every other case the update runs.
        if (composer.O(i3 & 1, (i3 & 9363) != 9362)) {
            // While seeking, both the initial and the target value are set; otherwise only the
            // target changes.
            if (lazyHolder.isSeeking()) {
                animation.updateInitialAndTarget(state, obj, animationSpec);
            } else {
                animation.updateTarget(obj, animationSpec);
            }
        } else {
            composer.R();
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            // The stored restart object carries the same arguments and mask as this call.
            scope.d = new TransitionUpdateRestart(lazyHolder, animation, state, obj, animationSpec, i);
        }
    }

    public static final DeferredAnimationHolder rememberDeferredAnimation(LazyHolder lazyHolder, FunctionPair functionPair, String str, Composer composer, int i, int i2) {
        // A set bit 2 in i2 means no label was passed, so the default "DeferredAnimation" is used.
        if ((i2 & 2) != 0) {
            str = "DeferredAnimation";
        }
        String str2 = str;
        boolean f = composer.f(lazyHolder);
        Object multiConverter = Composer.Companion.getEmpty();
        Object remembered = composer.L();
        // The holder is rebuilt when the composer reports a change for lazyHolder or when nothing
        // is remembered yet. The effect is rebuilt under the same rule, or when the holder
        // changes.
        if (f || remembered == multiConverter) {
            remembered = new DeferredAnimationHolder(lazyHolder, functionPair, str2);
            composer.h0(remembered);
        }
        DeferredAnimationHolder holder = (DeferredAnimationHolder) remembered;
        boolean h = composer.f(lazyHolder) | composer.h(holder);
        Object effect = composer.L();
        if (h || effect == multiConverter) {
            effect = new ActionInvoker(0, lazyHolder, holder);
            composer.h0(effect);
        }
        UiHelpers.disposableEffect(holder, (Function1) effect, composer);
        // When seeking and an entry is set, the segment's initial and target states are mapped
        // through targetMapper and the spec comes from specProvider.
        if (lazyHolder.isSeeking()) {
            DeferredAnimationEntry entry = (DeferredAnimationEntry) ((ObservableState) holder.data).getValue();
            if (entry != null) {
                LazyHolder lazyHolder2 = holder.transition;
                TransitionAnimation animation = entry.animation;
                Object invoke = entry.targetMapper.invoke(lazyHolder2.getSegment().getInitialState());
                Object invoke2 = entry.targetMapper.invoke(lazyHolder2.getSegment().getTargetState());
                Object invoke3 = entry.specProvider.invoke(lazyHolder2.getSegment());
                animation.updateInitialAndTarget(invoke, invoke2, (AnimationSpec) invoke3);
            }
        }
        return holder;
    }

    public static final TransitionAnimation rememberTransitionUpdate(LazyHolder lazyHolder, Object obj, Object obj2, AnimationSpec animationSpec, FunctionPair functionPair, Composer composer, int i) {
        int i2 = i & 14;
        int i3 = i2 ^ 6;
        boolean z3 = false;
        // i & 14 is lazyHolder's field. A value of 4 forces a rebuild, 0 gives i3 = 6 and asks the
        // composer, and 2 gives i3 = 4 and fails both tests.
        boolean z = i3 > 4 && composer.f(lazyHolder) || (i & 6) == 4;
        Object remembered = composer.L();
        Object multiConverter = Composer.Companion.getEmpty();
        if (z || remembered == multiConverter) {
            // The vector and the animation are created inside a non-observable snapshot. The
            // finally block restores the previous snapshot even when the converter throws.
            SnapshotHandle n = SnapshotOps.current();
            Function1 e = n != null ? n.readObserver() : null;
            SnapshotHandle u = SnapshotOps.enterNonObservable(n);
            TransitionAnimation created;
            try {
                AnimationVector vector = (AnimationVector) functionPair.toVector.invoke(obj2);
                vector.d();
                created = new TransitionAnimation(lazyHolder, obj, vector, functionPair);
            } finally {
                SnapshotOps.restore(n, u, e);
            }
            composer.h0(created);
            remembered = created;
        }
        TransitionAnimation animation = (TransitionAnimation) remembered;
        // The mask is repacked for updateTransition, whose extra animation argument shifts the
        // later fields up one slot. i << 3 moves the fields for obj, obj2 and animationSpec into
        // 896, 7168 and 57344, and bit 6 of i becomes both 512 and 4096. The animation field stays
        // 0, so updateTransition asks the composer about it.
        int i4 = (i >> 3) & 8;
        int i5 = i << 3;
        updateTransition(lazyHolder, animation, obj, obj2, animationSpec, composer, i2 | (i4 << 6) | (i5 & 896) | (i4 << 9) | (i5 & 7168) | (i5 & 57344));
        // The effect uses the same lazyHolder rule as above, and is also rebuilt when the composer
        // reports a change for the animation.
        boolean z1 = i3 > 4 && composer.f(lazyHolder) || (i & 6) == 4 ? true : z3;
        boolean z2 = composer.f(animation) | z1;
        Object effect = composer.L();
        if (z2 || effect == multiConverter) {
            effect = new ActionInvoker(1, lazyHolder, animation);
            composer.h0(effect);
        }
        UiHelpers.disposableEffect(animation, (Function1) effect, composer);
        return animation;
    }

    public static final LazyHolder rememberTransition(Object targetState, String label, Composer composer, int i, int i2) {
        if ((i2 & 2) != 0) {
            label = null;
        }
        Object rememberedValue = composer.L();
        Object empty = Composer.Companion.getEmpty();
        // The LazyHolder is created only once per call site, from the first targetState; later
        // targets reach it only through animateTo.
        if (rememberedValue == empty) {
            rememberedValue = new LazyHolder(new MultiTypeHolder(targetState), null, label);
            composer.h0(rememberedValue);
        }
        LazyHolder transition = (LazyHolder) rememberedValue;
        // The second field is forced to 48, while i's bits within 8 and 14 are kept.
        transition.animateTo(targetState, composer, (i & 8) | 48 | (i & 14));
        Object rememberedValue2 = composer.L();
        if (rememberedValue2 == empty) {
            // The effect is built only when its slot is empty, so it is kept for as long as the
            // slot holds it.
            rememberedValue2 = new ChildCreator(transition, 1);
            composer.h0(rememberedValue2);
        }
        UiHelpers.disposableEffect(transition, (Function1) rememberedValue2, composer);
        return transition;
    }
}
