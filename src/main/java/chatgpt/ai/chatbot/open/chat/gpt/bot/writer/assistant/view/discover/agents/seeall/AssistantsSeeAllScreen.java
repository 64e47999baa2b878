package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall;

import android.content.res.Configuration;

import androidx.compose.runtime.k;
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
import unnamed.AssistantsRouteUpdater;
import unnamed.AssistantsSectionUpdater;
import unnamed.AssistantsUiState;
import unnamed.AssistantsViewModel;
import unnamed.BoxMeasurePolicies;
import unnamed.BoxPolicy;
import unnamed.ButtonContent;
import unnamed.ChannelFactory;
import unnamed.ChatLoadingStateConverter;
import unnamed.ChatMessageFactory;
import unnamed.ChatUiUtils;
import unnamed.ColumnPolicy;
import unnamed.ComposeMemo;
import unnamed.ComposerConstants;
import unnamed.ConstantValues;
import unnamed.DispatchFunction2;
import unnamed.EdgePadding;
import unnamed.EffectRunner;
import unnamed.EmptyModifier;
import unnamed.EmptySlot;
import unnamed.FunctionReferenceBase;
import unnamed.GridStates;
import unnamed.InsetsPadding;
import unnamed.ItemActionCallback;
import unnamed.ItemSelectionState;
import unnamed.LifecycleEffects;
import unnamed.LifecycleOwnerLocal;
import unnamed.LocalConstantValues;
import unnamed.ModifierElement;
import unnamed.NodeUpdates;
import unnamed.PackedIntPair;
import unnamed.PersistentHashMapImpl;
import unnamed.PositiveCount;
import unnamed.RestartScope;
import unnamed.ShapeStyle;
import unnamed.SizeModifiers;
import unnamed.SpecHolder;
import unnamed.StateCallback;
import unnamed.StateFlowFactory;
import unnamed.TaskAwaiter;
import unnamed.UiComposer;
import unnamed.UiHelpers;
import unnamed.VerticalArrangements;
import unnamed.ViewUtils;
import unnamed.WindowInsetsHelper;

/**
 * Route and section composables for the assistants "see all" screen. The section adds a per-card
 * action sheet that is driven by a remembered selected assistant.
 */
public abstract class AssistantsSeeAllScreen {
    public static final void AssistantsSeeAllRoute(Function1 onClick, Function0 onAddClick, Function1 onItemAction, AssistantsViewModel viewModel, UiComposer composer, int i) {
        composer.startRestartGroup(-497622701);
        // change flags for each parameter, packed into one int
        int i2 = i | (composer.changedInstance(onClick) ? 4 : 2) | (composer.changedInstance(onAddClick) ? 32 : 16)
                | (composer.changedInstance(onItemAction) ? 256 : 128) | (composer.changedInstance(viewModel) ? 2048 : 1024);
        // The skip check covers four parameters. The expected "same" bits 2, 16, 128 and 1024 sum
        // to 1170.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            AssistantsUiState discover = (AssistantsUiState) androidx.lifecycle.compose.a.b(viewModel.discoverState, composer).getValue();
            Unit effect = Unit.INSTANCE;
            // The view model occupies the fourth slot (bits 10–12). An unknown flag (0) becomes
            // 0xc00, which is above 2048, so the instance is compared directly.
            int i4 = i2 & 0x1c00 ^ 0xc00;
            int changedInvalidate = i4 > 2048 && composer.changedInstance(viewModel) || (i2 & 0xc00) == 2048 ? 1 : 0;
            Object obj = composer.rememberedValue();
            EmptySlot empty = ComposerConstants.EMPTY;
            if (changedInvalidate != 0 || obj == empty) {
                obj = new OnResumeHandler(viewModel, 2);
                composer.updateRememberedValue(obj);
            }
            EffectRunner.runEffect(effect, null, (Function1) obj, composer, 6);
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LifecycleOwnerLocal.LOCAL)).getLifecycle();
            // The collector restarts when the lifecycle, the view model or onClick changes. The
            // last case is detected by flag 4 in bits 1–3.
            boolean changedInvalidate1 = composer.changedInstance(lifecycle)
                    | (i4 > 2048 && composer.changedInstance(viewModel) || (i2 & 0xc00) == 2048) | (i2 & 0xe) == 4;
            Object obj2 = composer.rememberedValue();
            if (changedInvalidate1 || obj2 == empty) {
                obj2 = new AssistantsSeeAllScreenKt$AssistantsSeeAllRoute$2$1(lifecycle, viewModel, onClick, null);
                composer.updateRememberedValue(obj2);
            }
            LifecycleEffects.launchEffect(composer, lifecycle, (Function2) obj2);
            int changed5 = i4 > 2048 && composer.changedInstance(viewModel) || (i2 & 0xc00) == 2048 ? 1 : 0;
            Object onCardClick = composer.rememberedValue();
            if (changed5 != 0 || onCardClick == empty) {
                AssistantsSeeAllScreenKt$AssistantsSeeAllRoute$3$1 functionReference1 = new AssistantsSeeAllScreenKt$AssistantsSeeAllRoute$3$1(2,
                        viewModel, AssistantsViewModel.class, "onCardClick",
                        "onCardClick(Lchatgpt/ai/chatbot/open/chat/gpt/bot/writer/assistant/view/discover/agents/model/AgentAssistantCardUi$Assistant;Ljava/lang/String;)V",
                        0);
                composer.updateRememberedValue(functionReference1);
                onCardClick = functionReference1;
            }
            Function2 cardClick = (Function2) (FunctionReferenceBase) onCardClick;
            int changed6 = i4 > 2048 && composer.changedInstance(viewModel) || (i2 & 0xc00) == 2048 ? 1 : 0;
            Object addClick = composer.rememberedValue();
            if (changed6 != 0 || addClick == empty) {
                addClick = new AssistantsSeeAllScreenKt$AssistantsSeeAllRoute$4$1(0, viewModel, AssistantsViewModel.class, "onAddClick",
                        "onAddClick()V", 0);
                composer.updateRememberedValue(addClick);
            }
            // The route's onAddClick flags (bits 4–6, shifted by 9) fill the section's fifth slot,
            // and onItemAction's flags (bits 7–9, shifted by 3) fill its fourth. The route's
            // onAddClick is passed as the section's fifth argument. The view model's onAddClick
            // reference is passed as the third.
            AssistantsSection(discover, cardClick, (Function0) (FunctionReferenceBase) addClick, onItemAction, onAddClick, null, composer,
                    i2 << 3 & 0x1c00 | i2 << 9 & 0xe000);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new AssistantsRouteUpdater(onClick, onAddClick, onItemAction, viewModel, i, 2);
        }
    }

    public static final void AssistantsSection(AssistantsUiState discover, Function2 onCardClick, Function0 onAddClick, Function1 onCardMenu,
            Function0 onDeleteClick, ModifierElement modifierElement, UiComposer composer, int i) {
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
        // Setting 0x30000 forces the modifier slot (bits 16–17) to "static".
        int dirty = ((i & 0x6000) == 0 ? i2 | (composer.changedInstance(onDeleteClick) ? 16384 : 8192) : i2) | 0x30000;
        // The skip check covers five parameters plus the forced modifier bit. The "same" bits
        // 2+16+128+1024+8192 plus 65536 give 74898.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // wider screens get wider cards
            float cardWidth = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp >= 420 ? 90.0F : 80.0F;
            ConstantValues constant = (ConstantValues) composer.consume(LocalConstantValues.LOCAL);
            Object obj6 = composer.rememberedValue();
            EmptySlot empty = ComposerConstants.EMPTY;
            // The selected assistant is remembered with no keys. Its state object keeps the same
            // identity for as long as this section stays composed, and null means no action sheet.
            if (obj6 == empty) {
                obj6 = k.f(null);
                composer.updateRememberedValue(obj6);
            }
            ItemSelectionState selectedAssistant = (ItemSelectionState) obj6;
            Object obj7 = composer.rememberedValue();
            if (obj7 == empty) {
                // The sheet position starts as packed value 0 until a card stores its own offset.
                obj7 = k.f(new PackedIntPair(0L));
                composer.updateRememberedValue(obj7);
            }
            ItemSelectionState sheetOffset = (ItemSelectionState) obj7;
            // This is true while an assistant is selected.
            boolean expanded = (Assistant) selectedAssistant.getValue() != null;
            Object obj8 = composer.rememberedValue();
            if (obj8 == empty) {
                obj8 = new StateCallback(selectedAssistant, 3);
                composer.updateRememberedValue(obj8);
            }
            androidx.activity.compose.a.a(expanded, (Function0) obj8, composer, 48);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ModifierElement boxWidth = SizeModifiers.fillWidth(emptyModifier, 1.0F);
            long backgroundColor = WindowInsetsHelper.getAppLocal(composer).backgroundColor();
            SpecHolder shape = StateFlowFactory.DEFAULT_SHAPE;
            ModifierElement boxModifier = ChannelFactory.background(boxWidth, backgroundColor, shape);
            BoxPolicy policy = BoxMeasurePolicies.boxPolicy(ChatLoadingStateConverter.TOP_START, false);
            int cons = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMapImpl runtimeProvidedValues = composer.currentLocals();
            ModifierElement boxMaterialized = androidx.compose.ui.b.c(composer, boxModifier);
            Function0 nodeFactory = androidx.compose.ui.node.d.b;
            // Outer box node. The column and the action sheet are both emitted inside it, so the
            // sheet is drawn after the grid.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = androidx.compose.ui.node.d.f;
            TaskAwaiter.set(composer, policy, setPolicy);
            Function2 setLocals = androidx.compose.ui.node.d.e;
            TaskAwaiter.set(composer, runtimeProvidedValues, setLocals);
            Integer keyValue = cons;
            Function2 setKeyHash = androidx.compose.ui.node.d.g;
            TaskAwaiter.setKey(composer, keyValue, setKeyHash);
            Function1 applyUpdate = androidx.compose.ui.node.d.h_2;
            TaskAwaiter.update(composer, applyUpdate);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            // The box's modifier is written after the update step. The column's materialized
            // modifier is instead passed into the title bar call below.
            TaskAwaiter.set(composer, boxMaterialized, setModifier);
            ModifierElement columnModifier = InsetsPadding.applyTo(ChannelFactory.background(SizeModifiers.fillWidth(emptyModifier, 1.0F),
                    WindowInsetsHelper.getAppLocal(composer).backgroundColor(), shape));
            ColumnPolicy columnPolicy = ComposeMemo.rememberModifier(VerticalArrangements.TOP, ChatLoadingStateConverter.START, composer, 0);
            int cons1 = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMapImpl runtimeProvidedValues1 = composer.currentLocals();
            ModifierElement columnMaterialized = androidx.compose.ui.b.c(composer, columnModifier);
            // Inner column node, reusing the same factory and setters as the box.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            TaskAwaiter.set(composer, columnPolicy, setPolicy);
            TaskAwaiter.set(composer, runtimeProvidedValues1, setLocals);
            NodeUpdates.setKeyAndUpdate(cons1, composer, setKeyHash, composer, applyUpdate);
            // The title bar gets two actions: one wraps onDeleteClick, the other wraps onAddClick.
            ChatMessageFactory.titleBar(ViewUtils.createViewWithContent(R.string.discover_category_assistants, composer, columnMaterialized, setModifier), null, null,
                    ChatUiUtils.rememberComposableLambdaCached(-1895803694, new ButtonContent(6, onDeleteClick), composer),
                    ChatUiUtils.rememberComposableLambdaCached(-244049399, new ActionButtonContent(0, onAddClick), composer), null, composer,
                    27648, 38);
            androidx.compose.foundation.lazy.grid.b assistantsSeeAllGridConfig = GridStates.remember(composer);
            PositiveCount columns = new PositiveCount(4);
            ModifierElement gridModifier = SizeModifiers.fillWidth(emptyModifier, 1.0F);
            WindowInsetsHelper.getWindowLocal(composer);
            WindowInsetsHelper.getWindowLocal(composer);
            WindowInsetsHelper.getWindowLocal(composer);
            WindowInsetsHelper.getWindowLocal(composer);
            EdgePadding contentPadding = new EdgePadding(16.0F, 8.0F, 16.0F, 16.0F);
            WindowInsetsHelper.getWindowLocal(composer);
            ShapeStyle verticalSpacing = new ShapeStyle(10.0F, true, new DispatchFunction2(4, (byte) 0));
            WindowInsetsHelper.getWindowLocal(composer);
            ShapeStyle horizontalSpacing = new ShapeStyle(6.0F, true, new DispatchFunction2(4, (byte) 0));
            boolean discoverChanged = (dirty & 0xe) == 4;
            // The grid content is rebuilt when onCardClick (flag 32), cardWidth, discover (flag 4)
            // or the constant values change. The selection and offset states are not keys, because
            // their identity never changes.
            boolean changed = (dirty & 0x70) == 32 | (composer.changedFloat(cardWidth) | discoverChanged | composer.changedInstance(constant));
            Object obj37 = composer.rememberedValue();
            ItemSelectionState chosenState;
            if (!changed && obj37 != empty) {
                chosenState = selectedAssistant;
            } else {
                AssistantsGridContent gridContent = new AssistantsGridContent(discover, cardWidth, constant, onCardClick, chosenState = selectedAssistant, sheetOffset);
                composer.updateRememberedValue(gridContent);
                obj37 = gridContent;
            }
            Function1 function18 = (Function1) obj37;
            // When the body runs, the restart updater receives the empty modifier. When the body
            // is skipped, it receives the caller's modifier.
            modifierElement = emptyModifier;
            AbstractValue.verticalGrid(columns, gridModifier, assistantsSeeAllGridConfig, contentPadding, horizontalSpacing, verticalSpacing, null, false, null,
                    function18, composer, 48, 912);
            // Closes the column. The box stays open so the sheet below is emitted as its child.
            composer.end(true);
            Assistant chosen = (Assistant) chosenState.getValue();
            if (chosen == null) {
                // Two distinct replace-group keys keep the slot tables of the sheet branch and the
                // no-sheet branch from being mixed when the selection toggles.
                composer.startReplaceGroup(-1306550192);
                composer.end(false);
            } else {
                // action sheet for the selected assistant
                composer.startReplaceGroup(-1306550191);
                long offset = ((PackedIntPair) sheetOffset.getValue()).packed;
                boolean menuChanged = (dirty & 0x1c00) == 2048;
                // The action callback is rebuilt when the chosen assistant changes or onCardMenu
                // changes (flag 2048 in bits 10–12). Otherwise a stale assistant could be acted
                // on.
                boolean canChatActual2 = composer.changedInstance(chosen) | menuChanged;
                Object obj46 = composer.rememberedValue();
                if (canChatActual2 || obj46 == empty) {
                    obj46 = new ItemActionCallback(onCardMenu, chosen, chosenState, 1);
                    composer.updateRememberedValue(obj46);
                }
                Function0 onAction = (Function0) obj46;
                Object obj50 = composer.rememberedValue();
                if (obj50 == empty) {
                    obj50 = new StateCallback(chosenState, 4);
                    composer.updateRememberedValue(obj50);
                }
                UiHelpers.showActionSheet(offset, onAction, (Function0) obj50, composer, 384);
                composer.end(false);
            }
            // Closes the outer box opened before the column.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ModifierElement restartModifier = modifierElement;
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new AssistantsSectionUpdater(discover, onCardClick, onAddClick, onCardMenu, onDeleteClick, restartModifier, i);
        }
    }
}
