package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.navigation.fragment.NavHostFragment;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Behaviour depends on kind. Kind 0 builds the main tab content. Any other kind wraps a new kind-0
 * instance under key 405883818 and hands it to ActionEvent.Content.
 */
public final class MainScreenContent implements Function2 {
    public final int kind;
    public final NavigationBinding binding;
    public final MainFragment fragment;

    public MainScreenContent(NavigationBinding navigationBinding, MainFragment mainFragment, int i) {
        this.kind = i;
        this.binding = navigationBinding;
        this.fragment = mainFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                KProperty[] properties = MainFragment.delegatedProperties;
                // The second argument is false only when the low two bits of intValue equal 2. For
                // example, 2 and 6 give false, while 0, 1 and 3 give true.
                if (composer.O(intValue & 1, ((intValue & 3) != 2 ? 1 : 0) != 0)) {
                    NavigationBinding navigationBinding = this.binding;
                    androidx.navigation.d navController = ((NavHostFragment) navigationBinding.navHostContainer.getFragment()).f();
                    MainFragment mainFragment = this.fragment;
                    State tabItemsState = androidx.compose.runtime.k.a(mainFragment.getViewModel().tabItems, null, null, composer, 48, 2);
                    State entryState = androidx.compose.runtime.k.a(navController.D, navController.g(), null, composer, 0, 2);
                    // The stored selection is created and stored through h0 only when composer.L()
                    // returns Composer.Companion.getEmpty(). Later calls reuse the same
                    // MutableState.
                    Object rememberedSelection = composer.L();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    if (rememberedSelection == emptyMarker) {
                        rememberedSelection = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                        composer.h0(rememberedSelection);
                    }
                    MutableState itemSelectionState = (MutableState) rememberedSelection;
                    MainTab tabCompanion = MainFragmentTab.Companion;
                    androidx.navigation.b entry = (androidx.navigation.b) entryState.getValue();
                    androidx.navigation.g destination;
                    Integer destinationId;
                    // A missing entry or destination yields a null id, which is still passed to
                    // fromDestinationId.
                    if (entry != null && (destination = entry.b) != null) {
                        destinationId = destination.v;
                    } else {
                        destinationId = null;
                    }
                    tabCompanion.getClass();
                    MainFragmentTab destinationTab = MainTab.fromDestinationId(destinationId);
                    // A null tab leaves the previously stored selection untouched rather than
                    // clearing it.
                    if (destinationTab != null) {
                        itemSelectionState.setValue(destinationTab);
                    }
                    MainFragmentTab mainFragmentTab = (MainFragmentTab) itemSelectionState.getValue();
                    // The non-short-circuit | makes both h calls run on every pass.
                    boolean changed = composer.h(navController) | composer.h(mainFragment);
                    Object rememberedSelect = composer.L();
                    // The SwitchLambda is rebuilt when either check reports a change, or when
                    // nothing was stored yet.
                    if (changed || rememberedSelect == emptyMarker) {
                        rememberedSelect = new SwitchLambda(22, navController, mainFragment);
                        composer.h0(rememberedSelect);
                    }
                    Function1 function1 = (Function1) rememberedSelect;
                    NavDestinationChange navDestinationChange = (NavDestinationChange) tabItemsState.getValue();
                    List list = navDestinationChange != null ? navDestinationChange.items : null;
                    // A null state or null items list falls back to EmptyList.a, so MainTabContent
                    // never receives null.
                    if (list == null) {
                        list = EmptyList.a;
                    }
                    boolean fragmentChanged = composer.h(mainFragment);
                    Object rememberedHandler = composer.L();
                    if (fragmentChanged || rememberedHandler == emptyMarker) {
                        rememberedHandler = new ValueChangeHandler(mainFragment, 1);
                        composer.h0(rememberedHandler);
                    }
                    UiHelpers2.MainTabContent(mainFragmentTab, function1, null, list, (Function1) rememberedHandler, composer, 0);
                } else {
                    chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R();
                }
                return Unit.a;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                KProperty[] properties2 = MainFragment.delegatedProperties;
                if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The wrapped instance shares this binding and fragment but always runs as
                    // kind 0.
                    ActionEvent.Content(false, ComposableLambdaKt.rememberComposableLambda(405883818, true, new MainScreenContent(this.binding, this.fragment, 0), composer2, 54), composer2, 48);
                } else {
                    chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R();
                }
                return Unit.a;
        }
    }
}
