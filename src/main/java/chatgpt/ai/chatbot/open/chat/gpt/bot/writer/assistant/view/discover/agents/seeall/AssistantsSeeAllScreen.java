/*
 * Builds the assistants see-all screen. AssistantsSeeAllRoute collects the view model's discover
 * state while the lifecycle is at least STARTED, registers a disposable effect and a
 * lifecycle-keyed launched effect, and builds remembered references to the view model's
 * onCardClick and onAddClick. AssistantsSection draws a box holding a column of top bar and grid,
 * then an optional action sheet. The selected assistant and the sheet offset are two remembered
 * MutableStates owned by AssistantsSection and handed to the grid content. While an assistant is
 * selected, the sheet is shown at the stored offset, and its callbacks receive the selection
 * state.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.compose.FlowExtKt;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.AppTheme;
import unnamed.AppTopBarKt;
import unnamed.BackgroundModifiers;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import unnamed.SizeModifiers;
import unnamed.Spacing;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AbstractValue;
import unnamed.ActionButtonContent;
import unnamed.Assistant;
import unnamed.AssistantsGridContent;
import unnamed.AssistantsUiState;
import unnamed.AssistantsViewModel;
import unnamed.BoxPolicy;
import unnamed.ButtonContent;
import unnamed.ChatLoadingStateConverter;
import unnamed.ConstantValues;
import unnamed.GridStates;
import unnamed.ItemActionCallback;
import unnamed.LocalConstantValues;
import unnamed.NodeUpdates;
import unnamed.PackedIntPair;
import unnamed.PositiveCount;
import unnamed.SpecHolder;
import unnamed.StateCallback;
import unnamed.UiHelpers;

public abstract class AssistantsSeeAllScreen {
    /**
     * Flag slots: onClick 4/2, onAddClick 32/16, onItemAction 256/128, viewModel 2048/1024
     * (changed/same), with bit 0 as the force bit. onClick is used only by the launched effect.
     */
    public static final void AssistantsSeeAllRoute(Function1 onClick, Function0 onAddClick, Function1 onItemAction, AssistantsViewModel viewModel, Composer composer, int i) {
        composer.startRestartGroup(-497622701);
        // change flags for each parameter, packed into one int
        int i2 = i | (composer.changedInstance(onClick) ? 4 : 2) | (composer.changedInstance(onAddClick) ? 32 : 16)
                | (composer.changedInstance(onItemAction) ? 256 : 128) | (composer.changedInstance(viewModel) ? 2048 : 1024);
        // With all four parameters unchanged and bit 0 clear, i2 & 0x493 = 2 + 16 + 128 + 1024 =
        // 1170, and the body may be skipped.
        if (((i2 & 0x493) != 1170 || !composer.getSkipping())) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            AssistantsUiState discover = (AssistantsUiState) FlowExtKt.collectAsStateWithLifecycle(viewModel.discoverState, (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()), Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
            Unit effect = Unit.INSTANCE;
            int i4 = i2 & 0x1c00 ^ 0xc00;
            // Trace with viewModel unchanged: (i2 & 0x1c00) = 1024, so i4 = 1024 ^ 0xc00 = 2048,
            // which is not > 2048; also (i2 & 0xc00) = 1024, so nothing is rebuilt. With viewModel
            // changed, (i2 & 0xc00) = 2048 and the object is rebuilt. The same test guards every
            // view-model-bound object below.
            int changedInvalidate = i4 > 2048 && composer.changedInstance(viewModel) || (i2 & 0xc00) == 2048 ? 1 : 0;
            Object obj = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changedInvalidate != 0 || obj == empty) {
                obj = new OnResumeHandler(viewModel, 2);
                composer.updateRememberedValue(obj);
            }
            // Keyed on Unit.INSTANCE, the effect is set up once per entry into composition,
            // whatever later handler is remembered.
            EffectsKt.DisposableEffect(effect, null, (Function1) obj, composer, 6);
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();
            // The block is rebuilt when the lifecycle instance differs, under the viewModel test,
            // or when onClick changed ((i2 & 0xe) == 4). The coroutine itself restarts only when
            // the lifecycle key changes.
            boolean changedInvalidate1 = composer.changedInstance(lifecycle)
                    | (i4 > 2048 && composer.changedInstance(viewModel) || (i2 & 0xc00) == 2048) | (i2 & 0xe) == 4;
            Object obj2 = composer.rememberedValue();
            if (changedInvalidate1 || obj2 == empty) {
                obj2 = new AssistantsSeeAllScreenKt$AssistantsSeeAllRoute$2$1(lifecycle, viewModel, onClick, null);
                composer.updateRememberedValue(obj2);
            }
            EffectsKt.LaunchedEffect(lifecycle, (Function2) obj2, composer, 0);
            int changed5 = i4 > 2048 && composer.changedInstance(viewModel) || (i2 & 0xc00) == 2048 ? 1 : 0;
            Object onCardClick = composer.rememberedValue();
            if (changed5 != 0 || onCardClick == empty) {
                // A two-argument reference bound to the view model's onCardClick. Remembering it
                // keeps one instance, so AssistantsSection can skip on identity.
                AssistantsSeeAllScreenKt$AssistantsSeeAllRoute$3$1 functionReference1 = new AssistantsSeeAllScreenKt$AssistantsSeeAllRoute$3$1(2,
                        viewModel, AssistantsViewModel.class, "onCardClick",
                        "onCardClick(Lchatgpt/ai/chatbot/open/chat/gpt/bot/writer/assistant/view/discover/agents/model/AgentAssistantCardUi$Assistant;Ljava/lang/String;)V",
                        0);
                composer.updateRememberedValue(functionReference1);
                onCardClick = functionReference1;
            }
            Function2 cardClick = (Function2) onCardClick;
            int changed6 = i4 > 2048 && composer.changedInstance(viewModel) || (i2 & 0xc00) == 2048 ? 1 : 0;
            Object addClick = composer.rememberedValue();
            if (changed6 != 0 || addClick == empty) {
                // A zero-argument reference to the view model's onAddClick. This becomes the
                // section's onAddClick, while the route's own onAddClick parameter is passed on as
                // the section's onDeleteClick.
                addClick = new AssistantsSeeAllScreenKt$AssistantsSeeAllRoute$4$1(0, viewModel, AssistantsViewModel.class, "onAddClick",
                        "onAddClick()V", 0);
                composer.updateRememberedValue(addClick);
            }
            // The shifts relocate caller flags. onItemAction's slot (bits 6..8) << 3 lands in the
            // onCardMenu slot 0x1c00, and onAddClick's slot (bits 3..5) << 9 lands in the
            // onDeleteClick slot 0xe000. For example, changed onAddClick 32 << 9 = 16384.
            AssistantsSection(discover, cardClick, (Function0) addClick, onItemAction, onAddClick, null, composer,
                    i2 << 3 & 0x1c00 | i2 << 9 & 0xe000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((c, f) -> { AssistantsSeeAllRoute(onClick, onAddClick, onItemAction, viewModel, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Slots: discover 4/2, onCardClick 32/16, onAddClick 256/128, onCardMenu 2048/1024,
     * onDeleteClick 16384/8192. Each slot is computed only when the caller left it zero. discover
     * is compared by equality and the callbacks by identity.
     */
    public static final void AssistantsSection(AssistantsUiState discover, Function2 onCardClick, Function0 onAddClick, Function1 onCardMenu,
            Function0 onDeleteClick, Modifier modifierElement, Composer composer, int i) {
        composer.startRestartGroup(356008317);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(discover) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changedInstance(onCardClick) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changedInstance(onAddClick) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.changedInstance(onCardMenu) ? 2048 : 1024;
        }
        // 0x30000 marks the modifier slot as fixed, so it never prevents skipping.
        int dirty = ((i & 0x6000) == 0 ? i2 | (composer.changedInstance(onDeleteClick) ? 16384 : 8192) : i2) | 0x30000;
        // 0x12493 masks bit 0 and one bit of each of the six slots. 74898 = 2 + 16 + 128 + 1024 +
        // 8192 + 65536 is the all-same pattern.
        if (((0x12493 & dirty) != 74898 || !composer.getSkipping())) {
            // wider screens get wider cards
            float cardWidth = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp >= 420 ? 90.0F : 80.0F;
            // A composition-local value, read by the grid content. Providing a different instance
            // rebuilds the item builder.
            ConstantValues constant = (ConstantValues) composer.consume(LocalConstantValues.LOCAL);
            Object obj6 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Remembered with no keys, so the selection survives every recomposition of this
            // section and starts as null, with no sheet.
            if (obj6 == empty) {
                obj6 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(obj6);
            }
            MutableState selectedAssistant = (MutableState) obj6;
            Object obj7 = composer.rememberedValue();
            if (obj7 == empty) {
                // The sheet offset starts as PackedIntPair(0L) and is read back as a packed long
                // when the sheet is shown.
                obj7 = SnapshotStateKt.mutableStateOf(new PackedIntPair(0L), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(obj7);
            }
            MutableState sheetOffset = (MutableState) obj7;
            // Recomputed from the state on each recomposition. Reading the state here makes this
            // scope recompose whenever the selection changes.
            boolean expanded = (Assistant) selectedAssistant.getValue() != null;
            Object obj8 = composer.rememberedValue();
            if (obj8 == empty) {
                obj8 = new StateCallback(selectedAssistant, 3);
                composer.updateRememberedValue(obj8);
            }
            // Receives the selection flag and a remembered StateCallback on the selection state,
            // with flags 48.
            androidx.activity.compose.a.a(expanded, (Function0) obj8, composer, 48);
            Modifier emptyModifier = Modifier.Companion;
            Modifier boxWidth = SizeModifiers.fillWidth(emptyModifier, 1.0F);
            long backgroundColor = AppTheme.INSTANCE.getColors(composer, 0).background();
            SpecHolder shape = RectangleShapeKt.getRectangleShape();
            Modifier boxModifier = BackgroundModifiers.background(boxWidth, backgroundColor, shape);
            // The outer box is full width with the theme background. It hosts the column and,
            // after it, the action sheet, so both are children of the same box.
            BoxPolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(ChatLoadingStateConverter.TOP_START, false);
            int cons = composer.getCompoundKeyHash();
            CompositionLocalMap runtimeProvidedValues = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The nested column node reuses the box's node factory and setters. Its modifier is
            // applied through NodeUpdater.text, as in the top bar call below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, policy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, runtimeProvidedValues, setLocals);
            Integer keyValue = cons;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyValue, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, boxMaterialized, setModifier);
            Modifier columnModifier = SizeModifiers.insets(BackgroundModifiers.background(SizeModifiers.fillWidth(emptyModifier, 1.0F),
                    AppTheme.INSTANCE.getColors(composer, 0).background(), shape));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int cons1 = composer.getCompoundKeyHash();
            CompositionLocalMap runtimeProvidedValues1 = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, setPolicy);
            NodeUpdater.set(composer, runtimeProvidedValues1, setLocals);
            NodeUpdater.set(composer, Integer.valueOf(cons1), setKeyHash);
            // Two action slots are filled: ButtonContent wraps onDeleteClick and
            // ActionButtonContent wraps onAddClick, each as a remembered composable lambda.
            AppTopBarKt.AppTopBar(NodeUpdater.text(R.string.discover_category_assistants, composer, columnMaterialized, setModifier), null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1895803694, true, new ButtonContent(6, onDeleteClick), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(-244049399, true, new ActionButtonContent(0, onAddClick), composer, 54), null, composer,
                    27648, 38);
            // A remembered grid state is passed as the grid's third argument. The layout is a
            // column value of 4, padding values 16, 8, 16, 16, and spacing of 6 horizontal and 10
            // vertical.
            androidx.compose.foundation.lazy.grid.b assistantsSeeAllGridConfig = GridStates.remember(composer);
            PositiveCount columns = new PositiveCount(4);
            Modifier gridModifier = SizeModifiers.fillWidth(emptyModifier, 1.0F);
            PaddingValues contentPadding = PaddingModifiers.paddingValues(16.0F, 8.0F, 16.0F, 16.0F);
            Arrangement.HorizontalOrVertical verticalSpacing = Spacing.spacedBy(10.0F);
            Arrangement.HorizontalOrVertical horizontalSpacing = Spacing.spacedBy(6.0F);
            boolean discoverChanged = (dirty & 0xe) == 4;
            // The item builder is rebuilt when onCardClick changed, cardWidth differs, discover
            // changed, or another ConstantValues instance is provided. Both branches leave
            // chosenState pointing at selectedAssistant.
            boolean changed = (dirty & 0x70) == 32 | (composer.changed(cardWidth) | discoverChanged | composer.changedInstance(constant));
            Object obj37 = composer.rememberedValue();
            MutableState chosenState;
            if (!changed && obj37 != empty) {
                chosenState = selectedAssistant;
            } else {
                // The grid content is given both MutableStates. This function only reads them, to
                // decide whether and where the action sheet appears.
                AssistantsGridContent gridContent = new AssistantsGridContent(discover, cardWidth, constant, onCardClick, chosenState = selectedAssistant, sheetOffset);
                composer.updateRememberedValue(gridContent);
                obj37 = gridContent;
            }
            Function1 function18 = (Function1) obj37;
            modifierElement = emptyModifier;
            AbstractValue.verticalGrid(columns, gridModifier, assistantsSeeAllGridConfig, contentPadding, horizontalSpacing, verticalSpacing, null, false, null,
                    function18, composer, 48, 912);
            // Closes the column, so the sheet below is emitted directly into the box.
            composer.endNode();
            Assistant chosen = (Assistant) chosenState.getValue();
            // Distinct replace-group keys for the no-selection and selection cases let the
            // composer discard the sheet's remembered slots when the selection becomes null, and
            // recreate them when it is set again.
            if (chosen == null) {
                composer.startReplaceGroup(-1306550192);
                composer.endReplaceGroup();
            } else {
                // action sheet for the selected assistant
                composer.startReplaceGroup(-1306550191);
                long offset = ((PackedIntPair) sheetOffset.getValue()).packed;
                boolean menuChanged = (dirty & 0x1c00) == 2048;
                // The action callback captures onCardMenu, the chosen assistant and the selection
                // state. It is rebuilt when the chosen instance changes or onCardMenu changed
                // ((dirty & 0x1c00) == 2048).
                boolean canChatActual2 = composer.changedInstance(chosen) | menuChanged;
                Object obj46 = composer.rememberedValue();
                if (canChatActual2 || obj46 == empty) {
                    obj46 = new ItemActionCallback(onCardMenu, chosen, chosenState, 1);
                    composer.updateRememberedValue(obj46);
                }
                Function0 onAction = (Function0) obj46;
                Object obj50 = composer.rememberedValue();
                // Remembered once with no keys, because it depends only on the selection state,
                // which itself never changes identity.
                if (obj50 == empty) {
                    obj50 = new StateCallback(chosenState, 4);
                    composer.updateRememberedValue(obj50);
                }
                UiHelpers.showActionSheet(offset, onAction, (Function0) obj50, composer, 384);
                composer.endReplaceGroup();
            }
            // Closes the outer box opened above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // modifierElement was set to Modifier.Companion when the body ran. When the body was
        // skipped, the incoming value is replayed.
        Modifier restartModifier = modifierElement;
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((c, f) -> { AssistantsSection(discover, onCardClick, onAddClick, onCardMenu, onDeleteClick, restartModifier, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }
}
