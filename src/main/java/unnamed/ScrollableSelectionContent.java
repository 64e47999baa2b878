/*
 * Composable content for a scrollable text field. On each pass it gives the content a minimum
 * height read from the field state and adds cursor and range modifiers. It chooses a vertical or
 * horizontal scroll modifier from the scroller's orientation and emits a single layout whose child
 * is a remembered SelectionBoxContent. The scroller's previousSelection is state shared between
 * passes: each pass reads it to find the selection edge that moved and then overwrites it.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body taking (composer, changed flags); every input is fixed by the constructor, and
 * invoke rebuilds the modifier chain on each pass that is not skipped.
 */
public final class ScrollableSelectionContent implements Function2 {
    public final TextFieldUiState selectionState;
    public final SelectionBounds selectionRange;
    public final int cursorStart;
    public final int cursorEnd;
    public final ScrollerPosition scrollableState;
    public final EditValue layoutState;
    public final TextTransformation scrollOffset;
    public final UiModifier contentModifier;
    public final UiModifier dragModifier;
    public final UiModifier scrollModifier;
    public final UiModifier clipModifier;
    public final androidx.compose.foundation.relocation.a bringIntoViewRequester;
    public final androidx.compose.foundation.text.selection.f selectionRegistrar;
    public final boolean enabled;
    public final Function1 onSelectionChanged;
    public final TextLayoutHolder textLayoutProvider;
    public final ColorPalette colorScheme;

    public ScrollableSelectionContent(
            TextFieldUiState selectionState,
            SelectionBounds selectionRange,
            int cursorStart,
            int cursorEnd,
            ScrollerPosition scrollableState,
            EditValue layoutState,
            TextTransformation scrollOffset,
            UiModifier contentModifier,
            UiModifier dragModifier,
            UiModifier scrollModifier,
            UiModifier clipModifier,
            androidx.compose.foundation.relocation.a bringIntoViewRequester,
            androidx.compose.foundation.text.selection.f selectionRegistrar,
            boolean enabled,
            Function1 onSelectionChanged,
            TextLayoutHolder textLayoutProvider,
            ColorPalette colorScheme) {
        this.selectionState = selectionState;
        this.selectionRange = selectionRange;
        this.cursorStart = cursorStart;
        this.cursorEnd = cursorEnd;
        this.scrollableState = scrollableState;
        this.layoutState = layoutState;
        this.scrollOffset = scrollOffset;
        this.contentModifier = contentModifier;
        this.dragModifier = dragModifier;
        this.scrollModifier = scrollModifier;
        this.clipModifier = clipModifier;
        this.bringIntoViewRequester = bringIntoViewRequester;
        this.selectionRegistrar = selectionRegistrar;
        this.enabled = enabled;
        this.onSelectionChanged = onSelectionChanged;
        this.textLayoutProvider = textLayoutProvider;
        this.colorScheme = colorScheme;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        EditValue textValue = layoutState;
        // The selection range is packed into one long: the start is in the high 32 bits and the
        // end in the low 32 bits, which is how it is unpacked below.
        long selection = textValue.selection;
        UiComposer source = (UiComposer) composer;
        int changedValue = (Integer) changed;

        // The low flag bit and whether the two low bits differ from 2 are passed to the composer;
        // when it returns false the group is skipped and the previous output stays.
        if (source.shouldExecute(changedValue & 1, (changedValue & 3) != 2)) {
            // The Dp value held by the height state becomes the minimum height; NaN is passed as
            // the maximum.
            float handleWidth = ((DpValue) ((SnapshotState) selectionState.heightState).getValue()).value;
            UiModifier handleModifier = SizeModifiers.heightIn(BaseModifier.INSTANCE, handleWidth, Float.NaN);
            UiModifier selectionModifier = androidx.compose.ui.b.a(
                    handleModifier,
                    androidx.compose.ui.platform.p.a,
                    new CursorModifierFactory(cursorStart, cursorEnd, selectionRange));

            Object invalidationKey = selectionState;
            boolean invalidate = source.changed(invalidationKey);
            Object rememberedValue = source.rememberedValue();
            // The Function0 is rebuilt only when the selectionState object differs from the
            // previous pass or nothing has been remembered yet, so the scroll modifier keeps
            // receiving the same instance across recompositions.
            if (invalidate || rememberedValue == ComposerSentinel.EMPTY) {
                rememberedValue = new StateLambda(selectionState, 26);
                source.updateRememberedValue(rememberedValue);
            }

            Function0 stateValue = (Function0) rememberedValue;
            ScrollerPosition screenSize = scrollableState;
            Orientation direction = (Orientation) ((SnapshotState) screenSize.orientationState).getValue();
            int referenceTime = TextRanges.ORIGIN;
            // Follow the selection edge that moved since the previous pass, otherwise its lower bound.
            int availableSpace = (int) (selection >> 32);
            long previousSelection = screenSize.previousSelection;
            // Example: with previous (3,7) and current (3,9) the start is unchanged, so the end 9
            // is followed; with current (3,7) both edges match, so the lower bound 3 is used.
            if (availableSpace == (int) (previousSelection >> 32)) {
                availableSpace = (int) (selection & 4294967295L);
                if (availableSpace == (int) (previousSelection & 4294967295L)) {
                    availableSpace = TextRanges.min(selection);
                }
            }

            // Written on every pass that runs the body, so the next pass compares against this
            // selection and not an older one.
            screenSize.previousSelection = selection;

            StyledText baselineShift = layoutState.text;
            // The scroll modifiers receive the text after scrollOffset has transformed it, so
            // their offsets refer to the transformed text.
            TransformResult cornerRadius = TextTransforms.apply(scrollOffset, baselineShift);
            int currentOffset = direction.ordinal();
            UiModifier gestureModifier;

            // Ordinal 0 selects the vertical scroll modifier and ordinal 1 the horizontal one; for
            // any other ordinal noBranch is called and null is returned instead of Unit.
            switch (currentOffset) {
                case 0 -> gestureModifier = new VerticalScrollModifier(screenSize, availableSpace, cornerRadius, stateValue);
                case 1 -> gestureModifier = new HorizontalScrollModifier(screenSize, availableSpace, cornerRadius, stateValue);
                default -> {
                    WhenErrors.noBranch();
                    return null;
                }
            }

            // Order matters: the cursor-sized content is clipped before the scroll gesture,
            // content and drag modifiers are applied in that sequence.
            UiModifier nestedScrollModifier = ModifierUtils.clipped(selectionModifier)
                    .then(gestureModifier)
                    .then(contentModifier)
                    .then(dragModifier);

            UiModifier combinedModifier = androidx.compose.ui.b.a(
                    nestedScrollModifier,
                    androidx.compose.ui.platform.p.a,
                    new RangeModifierFactory(selectionRange, 1));

            // The scroll and clip modifiers and bring-into-view relocation are chained outermost;
            // the child lambda is remembered under a fixed key so the composer can reuse it
            // between passes.
            LayoutUtils.simpleLayout(
                    combinedModifier.then(scrollModifier)
                            .then(clipModifier)
                            .then(new RelocationModifier(bringIntoViewRequester)),
                    ComposableLambdas.remember(
                            1412697320,
                            new SelectionBoxContent(
                                    selectionRegistrar,
                                    selectionState,
                                    enabled,
                                    onSelectionChanged,
                                    layoutState,
                                    textLayoutProvider,
                                    colorScheme,
                                    cursorEnd),
                            source),
                    source,
                    48);
        } else {
            source.skipToGroupEnd();
        }
        // Returned after both the run and the skip paths; only the unknown-orientation case
        // returns null.
        return Unit.INSTANCE;
    }
}
