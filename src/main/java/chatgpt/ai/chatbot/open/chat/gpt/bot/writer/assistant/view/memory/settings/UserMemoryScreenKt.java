/*
 * Renders the user-memory settings screen with Jetpack Compose. UserMemoryScreen resolves
 * UserMemoryViewModel through the current ViewModelStoreOwner and Koin scope, and collects its
 * state while the lifecycle is at least STARTED. It launches two effects, one when the screen
 * enters composition and one built from the lifecycle and onAction, and remembers toggle and
 * manage callbacks bound to the view model. UserMemoryItem then lays out a column with a top bar,
 * a card holding an icon, title, switch and description, and a clickable manage-memory row. Both
 * functions compare their arguments through change flags and skip their bodies when nothing
 * changed.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.settings;

import unnamed.AppImageKt;
import unnamed.AppTextKt;
import unnamed.AppTheme;
import unnamed.AppTopBarKt;
import unnamed.BackgroundModifiers;
import unnamed.ClickModifiers;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import unnamed.SizeModifiers;
import unnamed.Spacing;
import unnamed.TextId;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.compose.FlowExtKt;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.AppSwitchKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.jvm.internal.Reflection;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.GetViewModelKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.UserMemoryState;

public abstract class UserMemoryScreenKt {
    /**
     * enableSwitcher goes to the screen-shown effect, onBack to the top bar button and onAction to
     * the lifecycle effect. i carries the caller's change bits and is ORed into the local flags.
     */
    public static final void UserMemoryScreen(boolean enableSwitcher, Function0 onBack, Function1 onAction, Composer composer, int i) {
        // getClass makes a null onBack or onAction fail at once with NullPointerException.
        onBack.getClass();
        onAction.getClass();
        composer.startRestartGroup(-1065110545);
        // Each argument takes one flag slot: enableSwitcher adds 4 if changed or 2 if not, onBack
        // 32 or 16, and onAction 256 or 128.
        int flags = (composer.changed(enableSwitcher) ? 4 : 2) | i | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onAction) ? 256 : 128);
        // 0x93 keeps bit 0 and the three unchanged bits 2, 16 and 128, which sum to 146. The body
        // is skipped only when all three arguments are unchanged, bit 0 is clear and the composer
        // allows skipping. If onBack changed, flags is 2|32|128, the mask gives 130, and the body
        // runs.
        if (((flags & 0x93) != 146 || !composer.getSkipping())) {
            composer.startReplaceableGroup(-1614864554);
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
            // Without an owner provided through LocalViewModelStoreOwner there is no store for the
            // view model, so composition fails with IllegalStateException.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners with a default factory supply their own creation extras; any other owner gets
            // CreationExtras.Empty.
            CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            Scope dependencyScope = KoinApplicationKt.currentKoinScope(composer, 0);
            // The view model is resolved against the owner's ViewModelStore, so recompositions
            // under the same owner get the same instance.
            ViewModel viewModel = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(UserMemoryViewModel.class), viewModelStoreOwner.getViewModelStore(), null, extras, null, dependencyScope, null);
            composer.endReplaceableGroup();
            UserMemoryViewModel userMemoryViewModel = (UserMemoryViewModel) viewModel;
            // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED;
            // below that, stateValue keeps the last value it received.
            State stateValue = FlowExtKt.collectAsStateWithLifecycle(userMemoryViewModel.state, composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()), Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            // The lifecycle comes from the same LocalLifecycleOwner and becomes the key of the
            // second effect.
            Lifecycle lifecycle = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()).getLifecycle();
            Unit unit = Unit.INSTANCE;
            // (flags & 0xe) == 4 is true only when enableSwitcher's slot reports a change. The
            // screen-shown effect is therefore rebuilt when that argument changes or when a
            // different view model instance arrives.
            boolean initChanged = (flags & 0xe) == 4 | composer.changedInstance(userMemoryViewModel);
            // Each rememberedValue reads the next slot in order, so the four remember blocks in
            // this function must keep their order on every pass.
            Object initEffect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (initChanged || initEffect == empty) {
                initEffect = UserMemoryScreenShownKt.screenShownEffect(userMemoryViewModel, enableSwitcher);
                composer.updateRememberedValue(initEffect);
            }
            // Keyed on Unit, this effect starts when the screen enters composition. Later
            // recompositions do not restart it, even when initEffect was rebuilt.
            EffectsKt.LaunchedEffect(unit, (Function2) initEffect, composer, 0);
            // (flags & 0x380) == 256 tests onAction's slot for a change, so a new onAction,
            // lifecycle or view model rebuilds the lifecycle effect.
            boolean lifecycleChanged = composer.changedInstance(lifecycle) | composer.changedInstance(userMemoryViewModel) | ((flags & 0x380) == 256);
            Object lifecycleEffect = composer.rememberedValue();
            if (lifecycleChanged || lifecycleEffect == empty) {
                lifecycleEffect = UserMemoryScreenEventsKt.eventsEffect(userMemoryViewModel, lifecycle, onAction);
                composer.updateRememberedValue(lifecycleEffect);
            }
            // Keyed on lifecycle, this effect is cancelled and relaunched with the latest
            // remembered block when a different Lifecycle object appears.
            EffectsKt.LaunchedEffect(lifecycle, (Function2) lifecycleEffect, composer, 0);
            // Reading stateValue during composition makes this scope recompose whenever the view
            // model emits a new state.
            UserMemoryState value = (UserMemoryState) stateValue.getValue();
            boolean toggleChanged = composer.changedInstance(userMemoryViewModel);
            Object toggleReference = composer.rememberedValue();
            if (toggleChanged || toggleReference == empty) {
                // The toggle and manage callbacks are bound to the view model instance and kept
                // across recompositions, so UserMemoryItem sees the same instances and can skip.
                toggleReference = new UserMemoryScreenToggleFunction(userMemoryViewModel);
                composer.updateRememberedValue(toggleReference);
            }
            Function1 onToggle = (Function1) toggleReference;
            boolean manageChanged = composer.changedInstance(userMemoryViewModel);
            Object manageReference = composer.rememberedValue();
            if (manageChanged || manageReference == empty) {
                manageReference = new UserMemoryScreenManageFunction(userMemoryViewModel);
                composer.updateRememberedValue(manageReference);
            }
            // flags & 0x70 forwards only onBack's change bits, because onBack is also the second
            // parameter in UserMemoryItem's signature.
            UserMemoryItem(value, onBack, onToggle, (Function0) manageReference, composer, flags & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Only a non-null scope gets the restart lambda. It re-enters UserMemoryScreen with
            // the captured arguments and with i | 1 passed through updateChangedFlags.
            restartScope.updateScope((c, f) -> { UserMemoryScreen(enableSwitcher, onBack, onAction, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Lays out the screen from one state snapshot. onBack drives the top bar button, onToggle the
     * memory switch and onManageMemoryClick the manage row. isPremium selects the icon, and
     * isMemoryEnabled sets the switch.
     */
    public static final void UserMemoryItem(UserMemoryState userMemoryState, Function0 onBack, Function1 onToggle, Function0 onManageMemoryClick, Composer composer, int i) {
        composer.startRestartGroup(-753346235);
        // Slots: state adds 4 or 2, onBack 32 or 16, onToggle 256 or 128, and onManageMemoryClick
        // 2048 or 1024.
        int flags = i | (composer.changed(userMemoryState) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onToggle) ? 256 : 128)
                | (composer.changedInstance(onManageMemoryClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the four unchanged bits, which sum to 2+16+128+1024 = 1170. A new
        // state, for example, turns 2 into 4, the mask gives 1168, and the body runs.
        if (((flags & 0x493) != 1170 || !composer.getSkipping())) {
            // Screen column with the top bar
            Modifier emptyModifier = Modifier.Companion;
            // In the outermost column, children stack from the top and align to the start edge.
            Modifier screenModifier = SizeModifiers.screen(emptyModifier);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy screenPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int screenKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap screenLocals = composer.getCurrentCompositionLocalMap();
            Modifier screenMaterialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Every node here follows the same sequence: startReusableNode, then createNode when
            // inserting or useNode when reusing, then the measure policy, composition locals, key
            // hash and modifier are set. Its children follow, and endNode closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, screenPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, screenLocals, setLocals);
            Integer screenHash = screenKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, screenHash, setCompositeKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            // The top bar's navigation slot is a remembered composable lambda: a 56-wide icon
            // button with the back drawable that calls onBack.
            AppTopBarKt.AppTopBar(NodeUpdater.text(R.string.user_memory_feature_title, composer, screenMaterialized, setModifier), null, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-691776426, true, (Function2) (c, f) -> { AppImageKt.AppIconButton(SizeModifiers.size(Modifier.Companion, 56.0F), onBack, R.drawable.ic_back_android_style, 0L, false, (Composer) c, 0, 24); return Unit.INSTANCE; }, composer, 54), null, null, composer, 3072, 54);

            // Content column
            Modifier contentWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            // The content column reuses nodeConstructor and the four setters fetched for the outer
            // column.
            Modifier contentPadding = PaddingModifiers.paddingAll(contentWidth, 16.0F);
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(Spacing.spacedBy(8.0F), start, composer, 0);
            int contentKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, contentPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, contentLocals, setLocals);
            NodeUpdater.set(composer, contentKeyHash, setCompositeKeyHash);
            NodeUpdater.set(composer, contentMaterialized, setModifier);

            // Memory switch card
            Modifier fillMaxWidth = SizeModifiers.FILL_MAX_WIDTH;
            // The card takes the theme's cardBackground colour and cardShape. The manage row below
            // uses the same pair, so both blocks match.
            Modifier cardBackground = BackgroundModifiers.background(fillMaxWidth, AppTheme.INSTANCE.getColors(composer, 0).cardBackground(), AppTheme.INSTANCE.getShapes(composer, 0).cardShape);
            Modifier cardPadding = PaddingModifiers.paddingSides(cardBackground, 0.0F, 8.0F, 0.0F, 16.0F, 5);
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int cardKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, cardPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, cardLocals, setLocals);
            NodeUpdater.set(composer, cardKeyHash, setCompositeKeyHash);
            NodeUpdater.set(composer, cardMaterialized, setModifier);
            // The switch row and the description below get the same paddingSymmetric arguments, so
            // the text sits under the row's content.
            Modifier switchRowPadding = PaddingModifiers.paddingSymmetric(fillMaxWidth, 16.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();
            // Row children are centred vertically and packed from the start.
            MeasurePolicy switchRowPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int switchRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap switchRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier switchRowMaterialized = ComposedModifierKt.materializeModifier(composer, switchRowPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, switchRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, switchRowLocals, setLocals);
            NodeUpdater.set(composer, switchRowKeyHash, setCompositeKeyHash);
            NodeUpdater.set(composer, switchRowMaterialized, setModifier);
            // Premium users see the memory icon tinted with iconTint; others see the star logo
            // with no tint. The two branches use different replace-group keys, so a change in
            // isPremium swaps the group instead of reusing the other branch's slots.
            if (userMemoryState.isPremium) {
                composer.startReplaceGroup(-341636162);
                Modifier iconSize = SizeModifiers.size(emptyModifier, 24.0F);
                int memoryPainter = R.drawable.ic_settings_user_memory;
                long memoryTint = AppTheme.INSTANCE.getColors(composer, 0).iconTint();
                AppImageKt.AppImage(iconSize, null, null, null, AppImageKt.tint(memoryTint), memoryPainter, null, 0, null, null, null, composer, 0, 0, 4046);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-341319063);
                AppImageKt.AppImage(SizeModifiers.size(emptyModifier, 24.0F), null, null, null, null, R.drawable.ic_logo_generation_star, null, 0, null,
                        null, null, composer, 0, 0, 4062);
                composer.endReplaceGroup();
            }
            // A 16-wide spacer separates the icon from the title.
            SpacerKt.Spacer(SizeModifiers.width(emptyModifier, 16.0F), composer, 0);
            // Weight 1 with fill true lets the title take the remaining row width, which pushes
            // the switch to the end.
            Modifier titleWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            AppTextKt.AppText(new TextId(R.string.user_memory_feature_title), titleWeight, 0L, 0, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, 0).getRoboto18Bold(), new Object[0], composer, 0, 3068);
            // flags >> 3 & 0x70 moves onToggle's bits into the second slot: 256 becomes 32 and 128
            // becomes 16. This tells AppSwitch whether its callback changed.
            AppSwitchKt.AppSwitch(userMemoryState.isMemoryEnabled, onToggle, composer, flags >> 3 & 0x70);
            // Closes the switch row. The description that follows is a child of the card column,
            // and the endNode after it closes the card.
            composer.endNode();
            Modifier descriptionPadding = PaddingModifiers.paddingSymmetric(fillMaxWidth, 16.0F, 0.0F, 2);
            TextId description = new TextId(R.string.user_memory_switcher_description);
            TextStyle descriptionStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto14Regular();
            AppTextKt.AppText(description, descriptionPadding, AppTheme.INSTANCE.getColors(composer, 0).secondaryText(), 0, 0, false, 0, 0, null, descriptionStyle, new Object[0], composer, 0, 3064);
            composer.endNode();

            // Manage memory row
            Modifier manageClickable = ClickModifiers.clickable(BackgroundModifiers.clip(BackgroundModifiers.background(fillMaxWidth, AppTheme.INSTANCE.getColors(composer, 0).cardBackground(), AppTheme.INSTANCE.getShapes(composer, 0).cardShape), AppTheme.INSTANCE.getShapes(composer, 0).cardShape), false, null, null, null,
                    OnClickAnimation.RIPPLE, null, null, onManageMemoryClick, 3967);
            // Background, clip to cardShape, then clickable with the ripple animation make the
            // whole manage row call onManageMemoryClick. The padding is chained after clickable,
            // so it lies inside the clickable area.
            Modifier manageRowPadding = PaddingModifiers.paddingXY(manageClickable, 16.0F, 8.0F);
            MeasurePolicy manageRowPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int manageRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap manageRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier manageRowMaterialized = ComposedModifierKt.materializeModifier(composer, manageRowPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, manageRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, manageRowLocals, setLocals);
            NodeUpdater.set(composer, manageRowKeyHash, setCompositeKeyHash);
            NodeUpdater.set(composer, manageRowMaterialized, setModifier);
            Modifier historyIconSize = SizeModifiers.size(emptyModifier, 24.0F);
            int historyPainter = R.drawable.ic_user_memory_history;
            long historyTint = AppTheme.INSTANCE.getColors(composer, 0).iconTint();
            // The history icon gets the same 24 size and iconTint as the premium memory icon.
            AppImageKt.AppImage(historyIconSize, null, null, null, AppImageKt.tint(historyTint), historyPainter, null, 0, null, null, null, composer, 0, 0, 4046);
            SpacerKt.Spacer(SizeModifiers.width(emptyModifier, 16.0F), composer, 0);
            Modifier manageWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            Modifier manageTitlePadding = PaddingModifiers.paddingSymmetric(manageWeight, 0.0F, 12.0F, 1);
            AppTextKt.AppText(new TextId(R.string.user_memory_manage_memory_title), manageTitlePadding, 0L, 0, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, 0).getRoboto18Bold(), new Object[0], composer, 0, 3068);
            // These three endNode calls close, in order, the manage row, the content column and
            // the screen column. Together with the two earlier endNode calls they balance the five
            // startReusableNode calls.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Same restart pattern as UserMemoryScreen: the lambda re-enters UserMemoryItem with its
        // captured arguments and bit 0 set in i.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> { UserMemoryItem(userMemoryState, onBack, onToggle, onManageMemoryClick, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }
}
