/*
 * Animates a color for a transition over a boolean state. For true, the color is taken through
 * CollectionsKt.T over the segments and their keyframe points; for false, through CollectionsKt.M.
 * The color of the initial state picks the color space, and the converter is remembered per color
 * space. The current state is read and remembered without snapshot observation unless the
 * transition is seeking. The target state and the segment state are held as remembered derived
 * states. These values and the spec from SegmentSpecProvider go to TransitionAnimations.create.
 * Every startReplaceGroup has a matching endReplaceGroup, and the composer needs that balance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class AnimatedColorDelegate extends ValueTrack {
    @Override
    public final State animateValue(LazyHolder transition, String label, int index, Composer composer, int changed) {
        composer.startReplaceGroup(-2133734837);
        SegmentSpecProvider spec = new SegmentSpecProvider(this, index);
        // The flags are repacked for the calls below. For example, changed = 6 gives 6 & 0xe = 6
        // and (6 << 3) & 0x380 = 0, so flags = 6.
        int flags = changed & 0xe | changed << 3 & 0x380;
        boolean initialSelected = (Boolean) ((MutableStateValue) transition.stateHolder).getValue();
        composer.startReplaceGroup(1880460593);
        ArrayList segments = this.segments;
        // This color serves only to choose the color space of the converter below.
        long initialColor = initialSelected
                ? ((Color2) ((Keyframe) CollectionsKt.T(((KeyframeSet) ((AnimationSegment) CollectionsKt.T(segments)).keyframes).points)).value).value
                : ((Color2) ((Keyframe) CollectionsKt.M(((KeyframeSet) ((AnimationSegment) CollectionsKt.M(segments)).keyframes).points)).value).value;
        composer.endReplaceGroup();
        ColorSpaceRef colorSpace = Color2.colorSpaceOf(initialColor);
        boolean spaceChanged = composer.changed(colorSpace);
        Object converter = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The converter is rebuilt when the color space changes or on the first composition, when
        // the slot holds the empty sentinel.
        if (spaceChanged || converter == empty) {
            converter = (ColorConverter) androidx.compose.animation.f.a.invoke(colorSpace);
            composer.updateRememberedValue(converter);
        }
        ColorConverter colorConverter = (ColorConverter) converter;
        // With flags = 6 this is ((6 << 3) & 0x1c00) | 6 = 6.
        int transitionFlags = flags << 3 & 0x1c00 | flags & 0xe;
        Object currentState;
        // When not seeking, the current state is remembered. When seeking, it is read fresh on
        // every recomposition.
        if (!transition.isSeeking()) {
            composer.startReplaceGroup(1666573488);
            // For transitionFlags = 6: 6 & 0xe ^ 6 = 0, which is not above 4, and 6 & 6 = 6, not
            // 4. So invalid is 0 and the remembered state is reused.
            int invalid = (transitionFlags & 0xe ^ 6) > 4 && composer.changed(transition) || (transitionFlags & 6) == 4 ? 1 : 0;
            currentState = composer.rememberedValue();
            if (invalid != 0 || currentState == empty) {
                // read the current state without registering a snapshot read
                Snapshot2 snapshot = SnapshotHelpers.currentSnapshot();
                Function1 readObserver;
                if (snapshot != null) {
                    readObserver = snapshot.getReadObserver();
                } else {
                    readObserver = null;
                }
                // The previous snapshot is restored in finally, so the read observer comes back
                // even if currentValue throws.
                Snapshot2 previous = SnapshotHelpers.makeCurrentNonObservable(snapshot);
                try {
                    currentState = transition.currentValue();
                } finally {
                    SnapshotHelpers.restoreNonObservable(snapshot, previous, readObserver);
                }
                composer.updateRememberedValue(currentState);
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1666827533);
            composer.endReplaceGroup();
            // The empty group keeps the group structure the same in both branches.
            currentState = transition.currentValue();
        }
        boolean currentSelected = (Boolean) currentState;
        composer.startReplaceGroup(1880460593);
        long currentColor = currentSelected
                ? ((Color2) ((Keyframe) CollectionsKt.T(((KeyframeSet) ((AnimationSegment) CollectionsKt.T(segments)).keyframes).points)).value).value
                : ((Color2) ((Keyframe) CollectionsKt.M(((KeyframeSet) ((AnimationSegment) CollectionsKt.M(segments)).keyframes).points)).value).value;
        composer.endReplaceGroup();
        Color2 beginValue = new Color2(currentColor);
        int stateFlags = transitionFlags & 0xe;
        int stateDiff = stateFlags ^ 6;
        // The same invalidation rule as above decides whether the derived target state is
        // recreated.
        int invalidTarget = stateDiff > 4 && composer.changed(transition) || (transitionFlags & 6) == 4 ? 1 : 0;
        Object targetState = composer.rememberedValue();
        if (invalidTarget != 0 || targetState == empty) {
            // Selector 0 gives the derived state read for the target. Selector 1 below gives the
            // one read for the segment.
            targetState = StateFactories.derived(new TransitionStateReader(transition, 0));
            composer.updateRememberedValue(targetState);
        }
        boolean targetSelected = (Boolean) ((State) targetState).getValue();
        composer.startReplaceGroup(1880460593);
        long targetColor = targetSelected
                ? ((Color2) ((Keyframe) CollectionsKt.T(((KeyframeSet) ((AnimationSegment) CollectionsKt.T(segments)).keyframes).points)).value).value
                : ((Color2) ((Keyframe) CollectionsKt.M(((KeyframeSet) ((AnimationSegment) CollectionsKt.M(segments)).keyframes).points)).value).value;
        composer.endReplaceGroup();
        Color2 targetValue = new Color2(targetColor);
        int invalidSegment = stateDiff > 4 && composer.changed(transition) || (transitionFlags & 6) == 4 ? 1 : 0;
        Object segmentState = composer.rememberedValue();
        if (invalidSegment != 0 || segmentState == empty) {
            segmentState = StateFactories.derived(new TransitionStateReader(transition, 1));
            composer.updateRememberedValue(segmentState);
        }

        // The spec is resolved from the current segment value. The packed flags keep stateFlags
        // and shift bits of transitionFlags into 0x70000.
        TransitionAnimation updateTransitionToState = TransitionAnimations.create(transition, beginValue, targetValue,
                (AnimationSpec2) spec.invoke(((State) segmentState).getValue(), composer, 0), colorConverter, composer,
                stateFlags | transitionFlags << 6 & 0x70000);
        // This closes the group opened at the start of the method.
        composer.endReplaceGroup();
        return updateTransitionToState;
    }
}
