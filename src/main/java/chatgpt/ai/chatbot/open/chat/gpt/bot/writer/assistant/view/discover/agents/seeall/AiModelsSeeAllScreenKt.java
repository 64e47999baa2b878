/*
 * Composable route and list for a see-all screen of AI models. AiModelsSeeAllRoute resolves
 * AiModelsSeeAllViewModel through Koin unless a restart hands back the one already resolved. It
 * then collects the view model's state as a list while the lifecycle is at least STARTED, installs
 * a resume handler and a lifecycle-bound effect that receives the three callbacks, and passes the
 * list and a row-click callback to AiModelsList. AiModelsList emits a full-width column on the
 * theme background, holding a top bar above a lazy column of rows. Both functions follow Compose's
 * changed-flag convention to skip unchanged input and to register themselves for restart.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.compose.FlowExtKt;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.AppTheme;
import unnamed.AppTopBarKt;
import unnamed.BackgroundModifiers;
import unnamed.NodeUpdater;
import unnamed.SizeModifiers;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.jvm.internal.Reflection;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.GetViewModelKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ActionEvent;
import unnamed.ButtonContent;
import unnamed.CoroutineErrors;
import unnamed.DefinitionFactory8;
import unnamed.Dimens;
import unnamed.EffectHost;
import unnamed.LambdaFunction4;
import unnamed.LazyLists;
import unnamed.ListenerNode;
import unnamed.LocalDimens;
import unnamed.PersistentHashMapImpl;
import unnamed.ProvidableLocal;
import unnamed.RowMeasurePolicies;
import unnamed.Shapes;
import unnamed.SharedUtils;

public abstract class AiModelsSeeAllScreenKt {
    /**
     * The view model argument is used only when the call is a restart with valid defaults or is
     * skipped; on any other call a fresh lookup replaces it.
     */
    public static final void AiModelsSeeAllRoute(Function2 function2, Function1 function1, Function0 function0, AiModelsSeeAllViewModel aiModelsSeeAllViewModel, Composer composer, int i) {
        function2.getClass();
        function1.getClass();
        function0.getClass();
        composer.startRestartGroup(-1129753443);
        // The three callbacks are always checked against the composer whatever the caller's flags
        // say, and 1024 marks the view model slot unchanged so that parameter never blocks
        // skipping.
        int i3 = i | (composer.changedInstance(function2) ? 4 : 2) | (composer.changedInstance(function1) ? 32 : 16) | (composer.changedInstance(function0) ? 256 : 128) | 1024;
        boolean z2 = true;
        AiModelsSeeAllViewModel aiModelsSeeAllViewModel2;
        if (((i3 & 1171) != 1170 || !composer.getSkipping())) {
            composer.ensureRestartGroup();
            int i2;
            // The low bit of i is set by the restart lambda below, so a restarted call with
            // still-valid defaults keeps the view model it was given instead of resolving it
            // again.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                i2 = i3 & ~7168;
                aiModelsSeeAllViewModel2 = aiModelsSeeAllViewModel;
            } else {
                // Resolve the view model from the current ViewModelStoreOwner
                composer.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                // Without a ViewModelStoreOwner in the composition this throws, so the route must
                // be composed under one.
                if (current == null) {
                    CoroutineErrors.throwNotNullException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
                // The instance comes from the owner's ViewModelStore within the current Koin
                // scope, so later lookups under the same owner return the same view model.
                ViewModel model = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AiModelsSeeAllViewModel.class), current.getViewModelStore(), null, extras, null, scope, null);
                composer.endReplaceableGroup();
                aiModelsSeeAllViewModel2 = (AiModelsSeeAllViewModel) model;
                // Clearing the view model slot (7168 = 1024+2048+4096) drops the caller's flags
                // for it, since its value was just decided here.
                i2 = i3 & ~7168;
            }
            composer.endDefaults();
            // collectAsStateWithLifecycle gathers state only while the lifecycle owner is at least
            // STARTED; getValue reads it here, so each new list recomposes the route.
            List list = (List) FlowExtKt.collectAsStateWithLifecycle(aiModelsSeeAllViewModel2.state, (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()), Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
            Unit unit = Unit.INSTANCE;
            boolean changedInstance = composer.changedInstance(aiModelsSeeAllViewModel2);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changedInstance || rememberedValue == empty) {
                // Kind 0 selects the branch of OnResumeHandler that consumes pendingChatBotType
                // and pendingBotName; a new handler is made only for a new view model instance.
                rememberedValue = new OnResumeHandler(aiModelsSeeAllViewModel2, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            EffectHost.resumeEffect(unit, null, (Function1) rememberedValue, composer, 6);
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();
            // The effect is rebuilt when any callback, the lifecycle or the view model changes.
            // Example: if only function0 is a new instance and the caller's flags are empty, i4 is
            // 256, z3 becomes true and a new effect object replaces the stored one.
            boolean z = (i2 & 14) == 4 | (composer.changedInstance(lifecycle) | composer.changedInstance(aiModelsSeeAllViewModel2)) | (i2 & 112) == 32;
            int i4 = i2 & 896;
            boolean z3 = z | (i4 != 256 ? false : z2);
            Object rememberedValue2 = composer.rememberedValue();
            if (z3 || rememberedValue2 == empty) {
                AiModelsSeeAllScreenKt$AiModelsSeeAllRoute$2$1 effect = new AiModelsSeeAllScreenKt$AiModelsSeeAllRoute$2$1(lifecycle, aiModelsSeeAllViewModel2, function2, function1, function0, null);
                composer.updateRememberedValue(effect);
                rememberedValue2 = effect;
            }
            // Unit is given as the key, so the remembered effect object is the only argument that
            // varies between compositions.
            ActionEvent.runEffectEvent(composer, unit, (Function2) rememberedValue2);
            boolean changedInstance3 = composer.changedInstance(aiModelsSeeAllViewModel2);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == empty) {
                Object onRowClick = (Function2) (a0, a1) -> { aiModelsSeeAllViewModel2.onRowClick((chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.model.AgentModelCardUi) a0, (java.lang.String) a1); return Unit.INSTANCE; };
                composer.updateRememberedValue(onRowClick);
                rememberedValue3 = onRowClick;
            }
            // Passing i4 works because function0 is the third parameter of both functions, so its
            // bits sit in the same slot. The list and the click callback get empty slots, so
            // AiModelsList asks the composer about them itself.
            AiModelsList(list, (Function2) rememberedValue3, function0, null, composer, i4);
        } else {
            composer.skipToGroupEnd();
            aiModelsSeeAllViewModel2 = aiModelsSeeAllViewModel;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, f) -> { AiModelsSeeAllRoute(function2, function1, function0, aiModelsSeeAllViewModel2, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Builds a column node by hand: a top bar whose content holds function0, then a lazy column
     * whose items come from list and function2.
     */
    public static final void AiModelsList(List list, Function2 function2, Function0 function0, Modifier modifier, Composer composer, int i) {
        list.getClass();
        function2.getClass();
        function0.getClass();
        composer.startRestartGroup(-440169764);
        int i2;
        if ((i & 6) == 0) {
            // Bit 8 from the caller means list is compared by reference rather than by equality.
            i2 = (((i & 8) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(function2) ? 32 : 16;
        }
        // 3072 sets both low bits of the modifier slot, so that slot never counts as changed in
        // the skip test below.
        int i3 = ((i & 384) == 0 ? i2 | (composer.changedInstance(function0) ? 256 : 128) : i2) | 3072;
        Modifier usedModifier;
        if (((i3 & 1171) != 1170 || !composer.getSkipping())) {
            Modifier modifierCompanion = Modifier.Companion;
            // The column fills the width and paints the theme's background colour with a rectangle
            // shape.
            Modifier background = SharedUtils.wrapModifier(BackgroundModifiers.background(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), AppTheme.INSTANCE.getColors(composer, 0).background(), Shapes.rectangle));
            ListenerNode columnPolicy = RowMeasurePolicies.measurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compoundKeyHashCode = composer.getCompoundKeyHash();
            PersistentHashMapImpl currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Column layout node: create it when inserting, reuse it otherwise
            composer.startNodeGroup();
            if (composer.getInserting()) {
                composer.createNodeFactory(factory);
            } else {
                composer.skipNode();
            }
            NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, compoundKeyHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            // The bar's first argument comes from the new_discover_models string, through the call
            // that also receives the materialized modifier and ComposeUiNode's modifier setter.
            // function0 reaches the bar only through the remembered composable lambda.
            AppTopBarKt.AppTopBar(NodeUpdater.text(R.string.new_discover_models, composer, materialized, ComposeUiNode.Companion.getSetModifier()), null, null,
                    ComposableLambdaKt.rememberComposableLambda(-2111248723, true, new ButtonContent(2, function0), composer, 54), null, null, composer, 3072, 54);
            Modifier fillWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            ProvidableLocal localDimens = LocalDimens.local;
            ((Dimens) composer.consume(localDimens)).getClass();
            ((Dimens) composer.consume(localDimens)).getClass();
            // Content padding is a fixed 16 on every side, and items are spaced 8 apart.
            PaddingValues contentPadding = new PaddingValues(16.0f, 16.0f, 16.0f, 16.0f);
            ((Dimens) composer.consume(localDimens)).getClass();
            SpacedArrangement verticalArrangement = new SpacedArrangement(8.0f, true, new DefinitionFactory8(4, (byte) 0));
            // The item-content lambda is rebuilt when list changes (by equality, or by reference
            // if the caller marked it unstable) or when function2 changes.
            boolean changed = ((i3 & 14) == 4 || ((i3 & 8) != 0 && composer.changedInstance(list))) | (i3 & 112) == 32;
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new LambdaFunction4(3, list, function2);
                composer.updateRememberedValue(rememberedValue);
            }
            LazyLists.lazyColumn(fillWidth, null, contentPadding, verticalArrangement, null, null, false, null, (Function1) rememberedValue, composer, 6, 490);
            // endNode closes the column after the lazy list, so the top bar and the list are its
            // only children.
            composer.endNode();
            usedModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, f) -> { AiModelsList(list, function2, function0, usedModifier, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }
}
