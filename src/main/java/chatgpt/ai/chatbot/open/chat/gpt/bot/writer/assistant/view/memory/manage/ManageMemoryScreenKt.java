/*
 * Builds the Compose screen for viewing and deleting stored user memory. ManageMemoryScreen
 * resolves ManageMemoryViewModel from the current ViewModelStoreOwner and Koin scope, collects its
 * UI state only while the lifecycle is at least STARTED, remembers callbacks that forward to
 * ManageMemoryScreenActionsKt, and passes all of them to ManageMemoryScreenContent. The content
 * function keeps three pieces of remembered state: whether the delete-all dialog is open, the
 * category awaiting delete confirmation, and the entry shown in a bottom sheet. From that state it
 * draws the top bar with either the empty layout or the list, then MemoryDialog, CategoryDialog or
 * MemoryEntryBottomSheet. Every composable function here computes change flags, skips when nothing
 * changed, and registers a restart lambda that calls itself again.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage;

import unnamed.AppImageKt;
import unnamed.AppTextKt;
import unnamed.AppTheme;
import unnamed.BackgroundModifiers;
import unnamed.ClickModifiers;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import unnamed.SizeModifiers;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.jvm.internal.Reflection;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.GetViewModelKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.model.MemoryCategory;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.AppTopBarKt;
import unnamed.LogoFormComponentsKt;
import unnamed.ManageMemoryComponentsKt;
import unnamed.MemoryEntryUi;
import unnamed.MemoryUiState;
import unnamed.PlainText;
import unnamed.TextId;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CoroutineScope;

/**
 * Static holder for the screen's composable functions and the category title lookup; being
 * abstract, it cannot be instantiated directly.
 */
public abstract class ManageMemoryScreenKt {
    /**
     * Shows the delete-all confirmation in a platform Dialog whose content lambda comes from
     * ManageMemoryComponentsKt.memoryDeleteAllDialog built with both callbacks. onDismiss is also
     * the Dialog's own dismiss request, so with default DialogProperties a back press or an
     * outside tap calls it too.
     */
    public static final void MemoryDialog(Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(1951764747);
        // Only onConfirm's change state is added to the caller's flags, in the lowest slot: 4 when
        // a different instance arrives, 2 when it is the same one.
        int dirty = (composer.changedInstance(onConfirm) ? 4 : 2) | changed;
        // The body runs unless the masked flags show every tracked slot as unchanged and the
        // composer allows skipping. For example, dirty equal to 18 with skipping on takes the else
        // branch and reuses the previous output.
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            // rememberComposableLambda keeps one wrapper across recompositions and swaps in the
            // new block, so the Dialog sees a stable content parameter.
            AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-649335006, true, ManageMemoryComponentsKt.memoryDeleteAllDialog(onConfirm, onDismiss), composer, 54),
                    composer, 438, 0);
        } else {
            // Nothing relevant changed, so the runtime keeps everything this group emitted last
            // time.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group may need to recompose on its own.
        // When it returns null, no restart lambda is registered.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda calls this function again with the same arguments. The low bit is
            // set on the caller's flags and passed through updateChangedFlags so the rerun is
            // treated as a forced recomposition.
            restartScope.updateScope((c, f) -> { MemoryDialog(onConfirm, onDismiss, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Confirmation dialog for deleting a single category. MemoryCardDialogLambda receives the
     * category and both callbacks, and onDismiss also serves as the Dialog's dismiss request.
     */
    public static final void CategoryDialog(MemoryCategory category, Function0 onConfirm, Function0 onDismiss,
            Composer composer, int changed) {
        composer.startRestartGroup(-2114599052);
        // The category is compared through its ordinal, an int, which gives the same answer as
        // comparing enum constants. onConfirm goes in the second slot: 32 when it changed, 16 when
        // it is the same.
        int dirty = (composer.changed(category.ordinal()) ? 4 : 2) | changed
                | (composer.changedInstance(onConfirm) ? 32 : 16);
        // Skips only when both computed slots report unchanged and the composer is skipping.
        // Otherwise the Dialog is emitted again.
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1340818677, true, new unnamed.MemoryCardDialogLambda(category, onConfirm, onDismiss), composer, 54),
                    composer, 438, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> { CategoryDialog(category, onConfirm, onDismiss, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Centred placeholder shown when there are no memory entries: an image, a title and a
     * secondary-coloured subtitle, stacked with fixed gaps of 16 and 8 between them.
     */
    public static final void EmptyMemoryState(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-308918637);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2);
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            // The caller's modifier comes first, so its constraints apply before the full-width
            // fill and the 16 padding.
            Modifier filled = modifier.then(SizeModifiers.fillWidth);
            Modifier padded = PaddingModifiers.padding(filled, 16.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally,
                    composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On first composition at this position a new layout node is created; on later passes
            // the existing node is reused. The NodeUpdater.set calls then push the measure policy,
            // composition locals, key hash and modifier onto it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier empty = Modifier.Companion;
            // This weighted spacer and the one after the subtitle share the leftover height
            // equally, which places the content in the vertical middle. The effect depends on the
            // column receiving a bounded height from its parent.
            SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(empty, 1.0F, true), composer, 0);
            AppImageKt.AppImage(SizeModifiers.size(empty, 84.0F), null, null, null, null, R.drawable.ic_user_memory_empty,
                    null, 0, null, null, null, composer, 6, 0, 4062);
            SpacerKt.Spacer(SizeModifiers.height(empty, 16.0F), composer, 0);
            // The title and subtitle are string-resource texts, resolved by AppText in the current
            // locale.
            TextId title = new TextId(R.string.user_memory_empty_state_title);
            TextStyle titleStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto18Bold();
            AppTextKt.AppText(title, null, AppTheme.INSTANCE.getColors(composer, 0).primaryText(), 0, 0, false, 0, 0, null, titleStyle, new Object[0], composer, 0, 3066);
            SpacerKt.Spacer(SizeModifiers.height(empty, 8.0F), composer, 0);
            TextId subtitle = new TextId(R.string.user_memory_empty_state_subtitle);
            TextStyle bodyStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto14Regular();
            AppTextKt.AppText(subtitle, null, AppTheme.INSTANCE.getColors(composer, 0).secondaryText(), 3, 0, false, 0, 0, null, bodyStyle, new Object[0], composer, 0, 3058);
            SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(empty, 1.0F, true), composer, 0);
            // Closes the node opened by startReusableNode; the start and end calls must stay
            // paired before endRestartGroup.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> { EmptyMemoryState(modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Full-width strip on the card background: an info icon, hint text that takes the remaining
     * width, and a close icon of size 20 whose click calls onClose with ripple feedback.
     */
    public static final void MemoryHint(Function0 onClose, Composer composer, int changed) {
        composer.startRestartGroup(2065890979);
        int dirty = changed | (composer.changedInstance(onClose) ? 4 : 2);
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            Modifier background = BackgroundModifiers.background(SizeModifiers.fillWidth,
                    AppTheme.INSTANCE.getColors(composer, 0).cardBackground(), BackgroundModifiers.rectangleShape);
            // Padding is applied after the background, so the background also covers the padded
            // area.
            Modifier padded = PaddingModifiers.paddingSymmetric(background, 16.0F, 12.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier empty = Modifier.Companion;
            Modifier infoModifier = SizeModifiers.size(empty, 20.0F);
            int infoPainter = R.drawable.ic_info;
            long infoTint = AppTheme.INSTANCE.getColors(composer, 0).primaryText();
            AppImageKt.AppImage(infoModifier, null, null, null, AppImageKt.tint(infoTint), infoPainter, null, 0, null,
                    null, null, composer, 0, 0, 4046);
            SpacerKt.Spacer(SizeModifiers.width(empty, 8.0F), composer, 0);
            // Weight 1 with fill makes the text take whatever width the fixed icons and spacers
            // leave. This keeps the close icon in view even when the hint is long.
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            TextId hint = new TextId(R.string.user_memory_manage_memory_hint);
            TextStyle hintStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto14Regular();
            AppTextKt.AppText(hint, weight, AppTheme.INSTANCE.getColors(composer, 0).primaryText(), 0, 0, false, 0, 0, null, hintStyle, new Object[0], composer, 0, 3064);
            SpacerKt.Spacer(SizeModifiers.width(empty, 12.0F), composer, 0);
            // The click target is only the 20-size icon area, not the whole strip. onClose is the
            // click handler, and OnClickAnimation.RIPPLE selects the feedback.
            Modifier closeModifier = ClickModifiers.clickable(SizeModifiers.size(empty, 20.0F), false, null, null,
                    null, OnClickAnimation.RIPPLE, null, null, onClose, 3967);
            int closePainter = R.drawable.ic_close;
            long closeTint = AppTheme.INSTANCE.getColors(composer, 0).iconTint();
            AppImageKt.AppImage(closeModifier, null, null, null, AppImageKt.tint(closeTint), closePainter, null, 0,
                    null, null, null, composer, 0, 0, 4046);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> { MemoryHint(onClose, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Entry composable for the screen. It wires the view model to the stateless-looking content
     * function and reports effects through onEvent. Unlike the other functions here, it takes its
     * flags as the first parameter.
     */
    public static final void ManageMemoryScreen(int changed, Composer composer, Function0 onBack, Function1 onEvent) {
        // Calling getClass() on each callback throws NullPointerException right away if null was
        // passed, before any composition work starts.
        onBack.getClass();
        onEvent.getClass();
        composer.startRestartGroup(-892776747);
        // onBack takes the first slot (4 when changed, 2 when the same) and onEvent the second (32
        // when changed, 16 when the same).
        int dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed
                | (composer.changedInstance(onEvent) ? 32 : 16);
        // Stays true throughout; it is only the value used when onEvent's slot reports a change in
        // the lifecycle-effect check below.
        boolean sameEvent = true;
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            composer.startReplaceableGroup(-1614864554);
            // Without a ViewModelStoreOwner in the composition there is nowhere to store the view
            // model, so this throws IllegalStateException instead of creating an unscoped one.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners that have a default factory supply their creation extras; all other owners
            // get CreationExtras.Empty.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
            // Koin finds or creates ManageMemoryViewModel in the owner's ViewModelStore using the
            // current Koin scope. The same instance is therefore returned on every recomposition
            // for that owner.
            ViewModel model = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ManageMemoryViewModel.class), owner.getViewModelStore(), null, extras, null, scope, null);
            composer.endReplaceableGroup();
            ManageMemoryViewModel viewModel = (ManageMemoryViewModel) model;
            // Collection runs only while the lifecycle is at least STARTED and pauses below that
            // state. The returned State holds the latest collected value.
            State uiState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getUiState(), composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()), Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            // The lifecycle keys the second effect, so replacing the LocalLifecycleOwner restarts
            // that effect.
            Lifecycle lifecycle = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()).getLifecycle();
            Unit unit = Unit.INSTANCE;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object startEffect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Standard remember pattern: the stored block is rebuilt when viewModel is a new
            // instance, or when the slot still holds Composer.Empty on first composition.
            if (viewModelChanged || startEffect == empty) {
                startEffect = ManageMemoryComponentsKt.memoryShownEffect(viewModel);
                composer.updateRememberedValue(startEffect);
            }
            // Keyed on Unit, this effect launches once when the screen enters composition and is
            // cancelled when it leaves. Recomposition does not restart it, even if the block was
            // rebuilt.
            EffectsKt.LaunchedEffect(unit, (Function2) startEffect, composer, 6);
            // The lifecycle effect block is rebuilt when the lifecycle, the view model or onEvent
            // changed. onEvent counts as changed when its slot, masked with 0x70, equals 32.
            boolean lifecycleInvalid = composer.changedInstance(lifecycle) | composer.changedInstance(viewModel)
                    | ((dirty & 0x70) != 32 ? false : sameEvent);
            Object lifecycleEffect = composer.rememberedValue();
            if (lifecycleInvalid || lifecycleEffect == empty) {
                lifecycleEffect = ManageMemoryComponentsKt.memoryEffectsEffect(lifecycle, viewModel, onEvent);
                composer.updateRememberedValue(lifecycleEffect);
            }
            // Because the key is the Lifecycle object, a block rebuilt only because onEvent
            // changed does not start a new coroutine until the key itself changes.
            EffectsKt.LaunchedEffect(lifecycle, (Function2) lifecycleEffect, composer, 0);
            // Reading the collected State here subscribes this restart group, so each new UI state
            // from the view model recomposes the screen.
            MemoryUiState value = (MemoryUiState) uiState.getValue();
            // Each callback below is remembered and rebuilt only for a new view model instance.
            // The content therefore receives the same function objects across recompositions and
            // can skip.
            boolean deleteEntryInvalid = composer.changedInstance(viewModel);
            Object deleteEntry = composer.rememberedValue();
            if (deleteEntryInvalid || deleteEntry == empty) {
                deleteEntry = (Function1) (category) -> { ManageMemoryScreenActionsKt.onDeleteEntry(viewModel, (MemoryCategory) category); return Unit.INSTANCE; };
                composer.updateRememberedValue(deleteEntry);
            }
            Function1 onDeleteEntry = (Function1) deleteEntry;
            boolean deleteAllInvalid = composer.changedInstance(viewModel);
            Object deleteAll = composer.rememberedValue();
            if (deleteAllInvalid || deleteAll == empty) {
                deleteAll = (Function0) () -> { ManageMemoryScreenActionsKt.onDeleteAll(viewModel); return Unit.INSTANCE; };
                composer.updateRememberedValue(deleteAll);
            }
            Function0 onDeleteAll = (Function0) deleteAll;
            boolean dismissHintInvalid = composer.changedInstance(viewModel);
            Object dismissHint = composer.rememberedValue();
            if (dismissHintInvalid || dismissHint == empty) {
                dismissHint = (Function0) () -> { ManageMemoryScreenActionsKt.onDismissHint(viewModel); return Unit.INSTANCE; };
                composer.updateRememberedValue(dismissHint);
            }
            Function0 onDismissHint = (Function0) dismissHint;
            boolean refreshInvalid = composer.changedInstance(viewModel);
            Object refresh = composer.rememberedValue();
            if (refreshInvalid || refresh == empty) {
                refresh = (Function0) () -> { ManageMemoryScreenActionsKt.onRefresh(viewModel); return Unit.INSTANCE; };
                composer.updateRememberedValue(refresh);
            }
            Function0 onRefresh = (Function0) refresh;
            // The consume callback is built the same way and is passed as the seventh argument, so
            // the content's default no-op is not used on this path.
            boolean initialOpenInvalid = composer.changedInstance(viewModel);
            Object initialOpenConsumed = composer.rememberedValue();
            if (initialOpenInvalid || initialOpenConsumed == empty) {
                initialOpenConsumed = (Function0) () -> { ManageMemoryScreenActionsKt.onInitialOpenConsumed(viewModel); return Unit.INSTANCE; };
                composer.updateRememberedValue(initialOpenConsumed);
            }
            // The flag value 8 tells the content to compare uiState with changedInstance. dirty <<
            // 3 & 0x70 moves onBack's slot from bits 1–3 to the content's second slot; for
            // example, an unchanged onBack (2) becomes 16.
            ManageMemoryScreenContent(value, onBack, onDeleteEntry, onDeleteAll, onDismissHint, onRefresh,
                    (Function0) initialOpenConsumed, composer, 8 | dirty << 3 & 0x70, 0);
        } else {
            // Neither callback changed and skipping is allowed, so the view model lookup, effects
            // and content from the last pass are kept.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda re-enters with the original callbacks. It resolves the view model
            // again, and the owner's store returns the same instance.
            restartScope.updateScope((c, f) -> { ManageMemoryScreen(RecomposeScopeImplKt.updateChangedFlags(changed | 1), c, onBack, onEvent); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws the memory screen from a UI state and callbacks, and owns the transient selection
     * state that drives the dialogs and the entry sheet. The seventh callback may be left out;
     * defaultsChanged bit 0x40 reports that.
     */
    public static final void ManageMemoryScreenContent(MemoryUiState uiState, Function0 onBack, Function1 onSelected,
            Function0 onDeleteAll, Function0 onDismissHint, Function0 onRefresh, Function0 onInitialOpenConsumed,
            Composer composer, int changed, int defaultsChanged) {
        composer.startRestartGroup(-1815344711);
        // Change flags per parameter, as laid out by the Compose compiler
        int dirty;
        // A slot is computed only when the caller left it at zero (uncertain). Any non-zero slot
        // from the caller is kept as passed.
        if ((changed & 6) == 0) {
            // Caller bit 8 switches the uiState comparison from changed (equals) to
            // changedInstance (identity).
            dirty = (((changed & 8) == 0 ? composer.changed(uiState) : composer.changedInstance(uiState)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDeleteAll) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismissHint) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onRefresh) ? 131072 : 65536;
        }
        // When the seventh argument was omitted, both bits of its slot are set so no comparison is
        // made, and a remembered no-op takes its place below.
        int initialOpenDefaulted = defaultsChanged & 0x40;
        if (initialOpenDefaulted != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onInitialOpenConsumed) ? 1048576 : 524288;
        }
        Function0 initialOpenConsumed;
        // The mask covers one bit pair for each of the seven slots. The body is skipped only when
        // all of them read as unchanged and the composer allows skipping.
        if (((dirty & 0x92493) != 599186 || !composer.getSkipping())) {
            Object empty = Composer.Companion.getEmpty();
            // The no-op is remembered once, so the open effect sees the same callback instance on
            // every pass.
            if (initialOpenDefaulted != 0) {
                Object noOp = composer.rememberedValue();
                if (noOp == empty) {
                    noOp = (Function0) () -> Unit.INSTANCE;
                    composer.updateRememberedValue(noOp);
                }
                initialOpenConsumed = (Function0) noOp;
            } else {
                initialOpenConsumed = onInitialOpenConsumed;
            }
            // The three states below are created on first composition only and last while this
            // composable stays at this position in the tree.
            Object dialogState = composer.rememberedValue();
            if (dialogState == empty) {
                // false means the delete-all dialog is closed; the top bar's action receives this
                // state and the dialog's dismiss resets it.
                dialogState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(dialogState);
            }
            MutableState showDeleteAllDialog = (MutableState) dialogState;
            Object categoryStateValue = composer.rememberedValue();
            if (categoryStateValue == empty) {
                // A null value means no category is waiting for delete confirmation; a non-null
                // value opens CategoryDialog further down.
                categoryStateValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(categoryStateValue);
            }
            MutableState selectedCategory = (MutableState) categoryStateValue;
            Object entryStateValue = composer.rememberedValue();
            if (entryStateValue == empty) {
                // A null value means no entry sheet is open; a non-null MemoryEntryUi opens
                // MemoryEntryBottomSheet further down.
                entryStateValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(entryStateValue);
            }
            MutableState selectedEntry = (MutableState) entryStateValue;
            // The selected category from the UI state is the key of the open effect, which
            // restarts only when this key changes.
            MemoryCategory initialCategory = uiState.getSelectedCategory();
            // invalid is 1 when onInitialOpenConsumed's slot reports a change (0x100000), or when
            // uiState's slot is 4, or when bit 8 is set and changedInstance now sees a new
            // uiState. With the defaulted no-op, the first term is always 0.
            int invalid = ((dirty & 0x380000) == 1048576 ? 1 : 0)
                    | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(uiState)) ? 0 : 1);
            Object openEffect = composer.rememberedValue();
            if (invalid != 0 || openEffect == empty) {
                // The effect block receives the UI state, the entry state it may write to, and the
                // consume callback.
                openEffect = ManageMemoryComponentsKt.memorySelectedEntryEffect(uiState, selectedEntry, initialOpenConsumed);
                composer.updateRememberedValue(openEffect);
            }
            // Runs again whenever the initial category changes
            EffectsKt.LaunchedEffect(initialCategory, (Function2) openEffect, composer, 0);
            Modifier modifierRoot = Modifier.Companion;
            // The root box fills the available size and paints the theme background under all
            // content.
            Modifier rootModifier = SizeModifiers.insets(BackgroundModifiers.background(
                    SizeModifiers.fillSize(modifierRoot, 1.0F),
                    AppTheme.INSTANCE.getColors(composer, 0).background(), BackgroundModifiers.rectangleShape));
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, boxPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, boxedKeyHash, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materialized, setModifier);
            // The inner column stacks the top bar over either the empty layout or the hint and
            // list, which are the weighted children below.
            Modifier columnModifier = SizeModifiers.fillSize(modifierRoot, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                    composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, setPolicy);
            NodeUpdater.set(composer, columnLocals, setLocals);
            NodeUpdater.set(composer, columnKeyHash, setKeyHash);
            // NodeUpdater.text receives the title resource together with the column's materialized
            // modifier and its setter, and its result becomes the bar's title. The navigation slot
            // comes from backButton(onBack), and the action slot comes from memoryDeleteAllButton
            // with the UI state and the dialog flag.
            AppTopBarKt.AppTopBar(
                    NodeUpdater.text(R.string.user_memory_manage_memory_title, composer,
                            columnMaterialized, setModifier),
                    null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(986955396, true, LogoFormComponentsKt.backButton(onBack), composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1322638509, true, ManageMemoryComponentsKt.memoryDeleteAllButton(uiState, showDeleteAllDialog), composer, 54),
                    null, composer, 27648, 38);
            // Set to true in both branches; later it is only the value used when onSelected's slot
            // reports a change.
            boolean alwaysTrue;
            MutableState categoryState;
            // With no entries, a weighted box overlays the hint at the bottom of the
            // pull-to-refresh empty content. With entries, the hint sits in the column above the
            // list.
            if (uiState.getEntries().isEmpty()) {
                // Each branch has its own replace-group key, so switching between the empty and
                // non-empty layouts discards the other branch's remembered values and nodes.
                composer.startReplaceGroup(-1753148220);
                Modifier emptyBoxModifier = ColumnScopeInstance.INSTANCE.weight(modifierRoot, 1.0F, true).then(SizeModifiers.fillWidth);
                MeasurePolicy emptyBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int emptyKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap emptyLocals = composer.getCurrentCompositionLocalMap();
                Modifier emptyMaterialized = ComposedModifierKt.materializeModifier(composer, emptyBoxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, emptyBoxPolicy, setPolicy);
                NodeUpdater.set(composer, emptyLocals, setLocals);
                NodeUpdater.set(composer, emptyKeyHash, setKeyHash);
                NodeUpdater.set(composer, emptyMaterialized, setModifier);
                Modifier refreshModifier = SizeModifiers.fillSize(modifierRoot, 1.0F);
                // isSyncing drives the refresh indicator, and pulling calls onRefresh. dirty >> 12
                // & 0x70 moves onRefresh's slot from bits 16–18 to the callee's second slot; for
                // example, 131072 (changed) becomes 32.
                PullToRefreshKt.PullToRefreshBox(uiState.isSyncing(), onRefresh, refreshModifier, null, null, null,
                        ManageMemoryComponentsKt.memoryEmptyContent(), composer, dirty >> 12 & 0x70 | 0x180180, 56);
                Alignment bottomCenter = Alignment.Companion.getBottomCenter();
                Modifier hintModifier = BoxScopeInstance.INSTANCE.align(modifierRoot, bottomCenter);
                // The hint is aligned to the bottom centre of the box and animates in and out with
                // the enter and exit transitions from ManageMemoryComponentsKt whenever
                // hintVisible flips.
                AnimatedVisibilityKt.AnimatedVisibility(uiState.getHintVisible(), hintModifier, ManageMemoryComponentsKt.memoryHintEnter(),
                        ManageMemoryComponentsKt.memoryHintExit(), null,
                        ManageMemoryComponentsKt.rememberMemoryHint(onDismissHint, composer, 0),
                        composer, 200064, 16);
                composer.endNode();
                composer.endReplaceGroup();
                alwaysTrue = true;
                categoryState = selectedCategory;
            } else {
                composer.startReplaceGroup(-1752017743);
                boolean hintVisible = uiState.getHintVisible();
                EnterTransition enter = ManageMemoryComponentsKt.memoryHintEnter();
                ExitTransition exit = ManageMemoryComponentsKt.memoryHintExit();
                Function3 hintContent = ManageMemoryComponentsKt.rememberMemoryHint(onDismissHint, composer, 0);
                alwaysTrue = true;
                // This uses the ColumnScope overload, so the hint occupies space in the column and
                // pushes the list down while it is visible.
                AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, hintVisible, null, enter, exit, null, hintContent, composer, 1600518,
                        18);
                Modifier listModifier = ColumnScopeInstance.INSTANCE.weight(modifierRoot, 1.0F, true);
                boolean refreshing = uiState.isSyncing();
                MutableState entryState;
                // The list content receives the UI state and both selection states; the dialog and
                // sheet code after the layout reads those same states.
                Function3 listContent = ManageMemoryComponentsKt.rememberMemoryList(uiState, categoryState = selectedCategory, entryState = selectedEntry, composer, 0);
                selectedEntry = entryState;
                PullToRefreshKt.PullToRefreshBox(refreshing, onRefresh, listModifier, null, null, null, listContent, composer,
                        dirty >> 12 & 0x70 | 0x180000, 56);
                composer.endReplaceGroup();
            }
            // The first call closes the column and the second closes the root box, matching the
            // two startReusableNode calls above.
            composer.endNode();
            composer.endNode();
            // The dialogs and sheet are composed after the layout nodes are closed; Dialog shows
            // in its own window, so its place in the tree does not change the screen layout.
            if ((Boolean) showDeleteAllDialog.getValue()) {
                composer.startReplaceGroup(1299076819);
                // The confirm action is rebuilt when onDeleteAll's slot, masked with 0x1c00,
                // reports a new instance (2048). It also receives the dialog flag.
                int deleteAllChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object confirm = composer.rememberedValue();
                if (deleteAllChanged != 0 || confirm == empty) {
                    confirm = ManageMemoryComponentsKt.confirmDeleteAll(onDeleteAll, showDeleteAllDialog);
                    composer.updateRememberedValue(confirm);
                }
                Function0 onConfirmDeleteAll = (Function0) confirm;
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    // Dismissing sets the flag back to false. The action depends only on the
                    // remembered state, so it is built once.
                    dismiss = ManageMemoryComponentsKt.clearState(showDeleteAllDialog, Boolean.FALSE);
                    composer.updateRememberedValue(dismiss);
                }
                MemoryDialog(onConfirmDeleteAll, (Function0) dismiss, composer, 48);
                composer.endReplaceGroup();
            } else {
                // An empty group with a different key marks the closed case, so the dialog's
                // remembered actions are dropped when the dialog closes.
                composer.startReplaceGroup(1299282473);
                composer.endReplaceGroup();
            }
            // A non-null category means the user picked one for deletion and the confirmation
            // dialog must be shown.
            MemoryCategory category = (MemoryCategory) categoryState.getValue();
            if (category == null) {
                composer.startReplaceGroup(1299316572);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1299316573);
                // Despite its name, selectedSame is true only when onSelected's slot, masked with
                // 0x380, equals 256, meaning a new instance.
                boolean selectedSame = (dirty & 0x380) != 256 ? false : alwaysTrue;
                // The action is rebuilt when the category ordinal or onSelected changes. It
                // receives onSelected, the category and the category state.
                boolean categoryInvalid = composer.changed(category.ordinal()) | selectedSame;
                Object confirm = composer.rememberedValue();
                if (categoryInvalid || confirm == empty) {
                    confirm = ManageMemoryComponentsKt.confirmDeleteCategory(onSelected, category, categoryState);
                    composer.updateRememberedValue(confirm);
                }
                Function0 onConfirmDelete = (Function0) confirm;
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = ManageMemoryComponentsKt.clearState(categoryState, null);
                    composer.updateRememberedValue(dismiss);
                }
                CategoryDialog(category, onConfirmDelete, (Function0) dismiss, composer, 384);
                composer.endReplaceGroup();
            }
            // A non-null entry opens its bottom sheet. The dismiss action clears the entry state,
            // and the delete action is built from this entry and both selection states.
            MemoryEntryUi entry = (MemoryEntryUi) selectedEntry.getValue();
            if (entry == null) {
                composer.startReplaceGroup(1299603260);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1299603261);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = ManageMemoryComponentsKt.clearState(selectedEntry, null);
                    composer.updateRememberedValue(dismiss);
                }
                Function0 onDismissEntry = (Function0) dismiss;
                // The delete action is rebuilt whenever a different entry instance is shown, so it
                // never holds on to a previously opened entry.
                boolean entryChanged = composer.changedInstance(entry);
                Object delete = composer.rememberedValue();
                if (entryChanged || delete == empty) {
                    delete = ManageMemoryComponentsKt.deleteFromSheet(entry, selectedEntry, categoryState);
                    composer.updateRememberedValue(delete);
                }
                // The sheet receives the entry, the dismiss action that clears the entry state,
                // and the delete action.
                MemoryEntryBottomSheetKt.MemoryEntryBottomSheet(entry, onDismissEntry, (Function0) delete, composer, 48);
                composer.endReplaceGroup();
            }
        } else {
            // When skipped, the argument is kept as given, so the restart lambda passes back
            // exactly what the caller supplied.
            composer.skipToGroupEnd();
            initialOpenConsumed = onInitialOpenConsumed;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda passes initialOpenConsumed, which may be the remembered no-op,
            // along with the original defaultsChanged. The default bit is therefore still seen on
            // restart.
            restartScope.updateScope((c, f) -> { ManageMemoryScreenContent(uiState, onBack, onSelected, onDeleteAll, onDismissHint, onRefresh, initialOpenConsumed, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsChanged); return Unit.INSTANCE; });
        }
    }

    /**
     * Clickable card for one memory entry: a row with the category title and a right arrow above
     * the entry's content text, all padded by 16 inside the theme's card shape.
     */
    public static final void MemoryCategoryCard(MemoryEntryUi entry, Function0 onClick, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-1187749973);
        // The modifier is always treated as defaulted
        int dirty = changed | (composer.changed(entry) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
                | 0x180;
        Modifier usedModifier;
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            Modifier fillWidth = SizeModifiers.fillWidth;
            // The chain is fill width, then background, then clip to the same card shape, then
            // clickable. Because the clip comes before the clickable, the ripple stays inside the
            // rounded shape.
            Modifier cardModifier = ClickModifiers.clickable(
                    BackgroundModifiers.clip(BackgroundModifiers.background(fillWidth,
                            AppTheme.INSTANCE.getColors(composer, 0).cardBackground(),
                            AppTheme.INSTANCE.getShapes(composer, 0).cardShape), AppTheme.INSTANCE.getShapes(composer, 0).cardShape),
                    false, null, null, null, OnClickAnimation.RIPPLE, null, null, onClick, 3967);
            Modifier padded = PaddingModifiers.padding(cardModifier, 16.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                    composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, boxedKeyHash, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materialized, setModifier);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, setPolicy);
            NodeUpdater.set(composer, rowLocals, setLocals);
            NodeUpdater.set(composer, rowKeyHash, setKeyHash);
            NodeUpdater.set(composer, rowMaterialized, setModifier);
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            // The title resource comes from getCategoryTitleRes, so a category whose ordinal is
            // outside 0–6 throws while the card is being composed.
            int titleRes = getCategoryTitleRes(entry.getCategory());
            TextId title = new TextId(titleRes);
            TextStyle titleStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto16Medium();
            AppTextKt.AppText(title, weight, AppTheme.INSTANCE.getColors(composer, 0).primaryText(), 0, 0, false, 2, 0, null, titleStyle, new Object[0], composer, 12582912, 2936);
            Modifier empty = Modifier.Companion;
            SpacerKt.Spacer(SizeModifiers.width(empty, 8.0F), composer, 0);
            Modifier arrowModifier = SizeModifiers.size(empty, 20.0F);
            int arrowPainter = R.drawable.ic_logo_arrow_right;
            long arrowTint = AppTheme.INSTANCE.getColors(composer, 0).primaryText();
            AppImageKt.AppImage(arrowModifier, null, null, null, AppImageKt.tint(arrowTint), arrowPainter, null, 0,
                    null, null, null, composer, 0, 0, 4046);
            composer.endNode();
            SpacerKt.Spacer(SizeModifiers.height(empty, 2.0F), composer, 0);
            // The content is shown as literal text through PlainText, while the title is a string
            // resource through TextId.
            PlainText content = new PlainText(entry.getContent());
            TextStyle captionStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto12Regular();
            AppTextKt.AppText(content, null, AppTheme.INSTANCE.getColors(composer, 0).secondaryText(), 0, 0, false, 1, 0, null, captionStyle, new Object[0], composer, 12582912, 2938);
            composer.endNode();
            // After a full run the restart lambda receives Modifier.Companion; after a skip it
            // receives the modifier that was passed in.
            usedModifier = empty;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> { MemoryCategoryCard(entry, onClick, usedModifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Full-width container that remembers an Animatable offset and a coroutine scope, and hands
     * them to rememberMemorySwipeToReveal together with onClose and content. The result is used as
     * the BoxWithConstraints content.
     */
    public static final void MemoryScreenScaffold(Modifier modifier, Function0 onClose,
            Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(531354214);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(onClose) ? 32 : 16);
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            Object rememberedOffset = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedOffset == empty) {
                // The offset starts at 0 with a visibility threshold of 0.01, so animations on it
                // count as finished once they are within 0.01 of their target.
                rememberedOffset = AnimatableKt.Animatable(0.0F, 0.01F);
                composer.updateRememberedValue(rememberedOffset);
            }
            Animatable offset = (Animatable) rememberedOffset;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                // The scope is created once from the composer, which lets animations on the offset
                // be launched from event callbacks outside composition.
                rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            // BoxWithConstraints exposes the measured constraints to its content, and the caller's
            // modifier is applied before the full-width fill.
            BoxWithConstraintsKt.BoxWithConstraints(modifier.then(SizeModifiers.fillWidth), null, false,
                    ManageMemoryComponentsKt.rememberMemorySwipeToReveal(offset, coroutineScope, onClose, content, composer, 0),
                    composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> { MemoryScreenScaffold(modifier, onClose, content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    // Card title string for each memory category
    public static final int getCategoryTitleRes(MemoryCategory category) {
        // The mapping uses the ordinal: 0 is personal info, 1 work and education, 2 preferences, 3
        // skills and languages, 4 hobbies and lifestyle, 5 family info, and 6 additional context.
        // Any other ordinal throws NoWhenBranchMatchedException, so a new enum constant needs its
        // own case here.
        switch (category.ordinal()) {
            case 0:
                return R.string.user_memory_card_personal_info;
            case 1:
                return R.string.user_memory_card_work_education;
            case 2:
                return R.string.user_memory_card_preferences;
            case 3:
                return R.string.user_memory_card_skills_languages;
            case 4:
                return R.string.user_memory_card_hobbies_lifestyle;
            case 5:
                return R.string.user_memory_card_family_info;
            case 6:
                return R.string.user_memory_card_additional_context;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
