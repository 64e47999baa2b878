/*
 * A composable lambda with two forms, chosen by variant. Variant 0 runs an effect with a
 * remembered AgentSectionCallback(state, 0). It then hosts content drawn by a nested SwitchContent
 * with variant 1. Every other variant reads the UI state, the content slots and the callbacks from
 * the AgentSectionHost. It renders them through AgentSectionContent with a remembered
 * AgentSectionCallback(state, 1) and the measured height converted to dp. Both forms skip their
 * group when the flags masked with 3 equal 2 and the composer allows skipping.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchContent implements Function2 {

    public final int variant;

    public final AgentSectionHost state;

    public SwitchContent(AgentSectionHost state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer1Obj, Object changeObj) {
        // The empty sentinel marks a remembered slot that has not been filled yet in this
        // composition.
        Object empty = Composer.Companion.getEmpty();
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composer1Obj;
                    int changed = (Integer) changeObj;
                    if (((changed & 3) != 2 || !composer.getSkipping())) {
                        Unit unit = Unit.INSTANCE;
                        // The callback is recreated only when a different state instance arrives,
                        // so effects keyed on it do not restart on every recomposition.
                        boolean invalid = composer.changedInstance(state);
                        Object callback = composer.rememberedValue();
                        if (invalid || callback == empty) {
                            callback = new AgentSectionCallback(state, 0);
                            composer.updateRememberedValue(callback);
                        }
                        // The key is the constant Unit.INSTANCE, and the remembered callback is
                        // passed with it.
                        ActionEvent.runEffect(unit, (Function1) callback, composer);

                        // rememberComposableLambda keeps one lambda instance under its key across
                        // recompositions. The lambda wraps variant 1 of this class with the same
                        // state.
                        ActionEvent.content(false, ComposableLambdaKt.rememberComposableLambda(-1462408326, true, new SwitchContent(state, 1), composer, 54), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

            // This branch handles variant 1, built above, and any value other than 0.
            default:
                {
                    Composer composer = (Composer) composer1Obj;
                    int changed = (Integer) changeObj;
                    if (((changed & 3) != 2 || !composer.getSkipping())) {
                        // Reading the mutable state value here ties this group to it, so it
                        // recomposes when the UI state changes.
                        AgentUiState value = (AgentUiState) ((MutableStateValue) state.uiState).getValue();
                        Function2 function2 = state.headerContent;
                        Function0 function0 = state.onBack;
                        Function2 function22 = state.actionsContent;
                        Function0 function02 = state.onPrimaryAction;
                        Function2 function23 = state.trailingContent;
                        Function0 function03 = state.onSecondaryAction;
                        Function0 function04 = state.onTertiaryAction;
                        Function1 function1 = state.onValueChange;
                        Function1 function12 = state.onSelect;
                        boolean invalid = composer.changedInstance(state);
                        Object callback = composer.rememberedValue();
                        if (invalid || callback == empty) {
                            callback = new AgentSectionCallback(state, 1);
                            composer.updateRememberedValue(callback);
                        }
                        // The measured height goes through the toDp of a TextConstraints read from
                        // a composition local before it is passed.
                        UiHelpers.AgentSectionContent(value, function2, function0, function22, function02, function23, function03,
                                function04, function1, function12, (Function1) callback, state.sectionState, state.headerState, state.footerState,
                                ((TextConstraints) composer.consume(androidx.compose.ui.platform.m.h)).toDp(state.measuredSize.getHeight()), composer, 0, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
