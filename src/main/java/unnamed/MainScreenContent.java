package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.fragment.NavHostFragment;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentMainBinding;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Behaviour depends on kind. Kind 0 builds the main tab content. Any other kind wraps a new kind-0
 * instance under key 405883818 and shows it in the app's theme (AppTheme).
 */
public final class MainScreenContent implements Function2 {
    public final int kind;
    public final FragmentMainBinding binding;
    public final MainFragment fragment;

    public MainScreenContent(FragmentMainBinding navigationBinding, MainFragment mainFragment, int i) {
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
                // Skipped only when the low two bits of intValue equal 2 and the composer may skip. For
                // example, 2 and 6 may skip, while 0, 1 and 3 always run.
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    FragmentMainBinding navigationBinding = this.binding;
                    NavHostController navController = (NavHostController) ((NavHostFragment) navigationBinding.nHostFragment.getFragment()).getNavController();
                    MainFragment mainFragment = this.fragment;
                    State tabItemsState = SnapshotStateKt.collectAsState(mainFragment.getViewModel().tabItems, null, EmptyCoroutineContext.INSTANCE, composer, 48, 0);
                    State entryState = SnapshotStateKt.collectAsState(navController.getCurrentBackStackEntryFlow(), navController.getCurrentBackStackEntry(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
                    // The stored selection is created and stored only when rememberedValue()
                    // returns Composer.Companion.getEmpty(). Later calls reuse the same
                    // MutableState.
                    Object rememberedSelection = composer.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    if (rememberedSelection == emptyMarker) {
                        rememberedSelection = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(rememberedSelection);
                    }
                    MutableState itemSelectionState = (MutableState) rememberedSelection;
                    MainFragmentTab.Companion tabCompanion = MainFragmentTab.Companion;
                    NavBackStackEntry entry = (NavBackStackEntry) entryState.getValue();
                    NavDestination destination;
                    Integer destinationId;
                    // A tab is the graph its screens are in. A missing entry or graph yields a null
                    // id, which is still passed to fromDestinationId.
                    if (entry != null && (destination = entry.getDestination().getParent()) != null) {
                        destinationId = destination.getId();
                    } else {
                        destinationId = null;
                    }
                    tabCompanion.getClass();
                    MainFragmentTab destinationTab = tabCompanion.fromDestinationId(destinationId);
                    // A null tab leaves the previously stored selection untouched rather than
                    // clearing it.
                    if (destinationTab != null) {
                        itemSelectionState.setValue(destinationTab);
                    }
                    MainFragmentTab mainFragmentTab = (MainFragmentTab) itemSelectionState.getValue();
                    // The non-short-circuit | makes both changed calls run on every pass.
                    boolean changed = composer.changed(navController) | composer.changed(mainFragment);
                    Object rememberedSelect = composer.rememberedValue();
                    // The tab's selection (it opens the tab) is rebuilt when either check reports a change, or when
                    // nothing was stored yet.
                    if (changed || rememberedSelect == emptyMarker) {
                        rememberedSelect = (Function1<MainFragmentTab, Unit>) tab -> { MainFragment.Companion.navigateToTab(navController, tab); return Unit.INSTANCE; };
                        composer.updateRememberedValue(rememberedSelect);
                    }
                    Function1 function1 = (Function1) rememberedSelect;
                    NavDestinationChange navDestinationChange = (NavDestinationChange) tabItemsState.getValue();
                    List list = navDestinationChange != null ? navDestinationChange.items : null;
                    // A null state or null items list falls back to an empty list, so MainTabContent
                    // never receives null.
                    if (list == null) {
                        list = CollectionsKt.emptyList();
                    }
                    MainTabBarKt.MainTabContent(mainFragmentTab, function1, list, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (((intValue2 & 3) != 2 || !composer2.getSkipping())) {
                    // The wrapped instance shares this binding and fragment but always runs as
                    // kind 0.
                    AppThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(405883818, true, new MainScreenContent(this.binding, this.fragment, 0), composer2, 54), composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
