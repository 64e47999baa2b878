/*
 * Builds the AI tools see-all screen from two composable functions. AiToolsSeeAllRoute collects
 * the view model's state while the lifecycle is at least STARTED and registers two effects: a
 * disposable effect and a launched effect keyed on the lifecycle. It then passes the current
 * AiToolsGridUi, a remembered reference to the view model's onCardClick and the caller's
 * onAddClick to AiToolsSection. AiToolsSection lays out a full-width column holding a top bar and
 * a vertical grid whose items come from a remembered CompositeLambda. Both functions read packed
 * change flags, skip when nothing changed, and register a restart lambda that calls them again on
 * recomposition.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall;

import unnamed.AppTheme;
import unnamed.AppTopBarKt;
import unnamed.BackgroundModifiers;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import unnamed.SizeModifiers;
import unnamed.Spacing;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.compose.FlowExtKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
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
import unnamed.AiToolsGridUi;
import unnamed.ButtonContent;
import unnamed.CompositeLambda;
import unnamed.PositiveCount;

public abstract class AiToolsSeeAllScreen {
    /**
     * Bit 0 of the int forces recomposition, and each parameter owns a small bit slot. For
     * onClick, 4 means changed and 2 means same; for onAddClick these are 32 and 16; for
     * viewModel, 256 and 128. onClick is used only by the launched effect, and onAddClick is only
     * forwarded to AiToolsSection.
     */
    public static final void AiToolsSeeAllRoute(Function1 onClick, Function0 onAddClick, AiToolsSeeAllViewModel viewModel, Composer composer, int i) {
        composer.startRestartGroup(-2141595686);
        // change flags for each parameter, packed into one int
        int i2 = i | (composer.changedInstance(onClick) ? 4 : 2) | (composer.changedInstance(onAddClick) ? 32 : 16)
                | (composer.changedInstance(viewModel) ? 256 : 128);
        int changedFlag = 1;
        // Skipping needs exactly the "same" bits and a clear force bit. With i = 0 and all three
        // parameters unchanged, i2 & 0x93 = 2 + 16 + 128 = 146, so the body is skipped if the
        // composer allows it. Any changed parameter or bit 0 breaks the match.
        if (((i2 & 0x93) != 146 || !composer.getSkipping())) {
            composer.startDefaults();
            // When restarted with bit 0 set and defaults still valid, the defaults group is
            // skipped rather than re-evaluated.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Reading getValue subscribes this restart scope, so each new state the view model
            // emits recomposes the route. Collection pauses below STARTED.
            AiToolsGridUi aiTools = (AiToolsGridUi) FlowExtKt.collectAsStateWithLifecycle(viewModel.state, (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()), Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
            Unit effect = Unit.INSTANCE;
            int i9 = i2 & 0x380 ^ 0x180;
            // Trace with viewModel changed: 256 is set, so (i2 & 0x180) = 256 and the handler is
            // rebuilt. With viewModel unchanged: 128 is set, i9 = 128 ^ 0x180 = 256, which is not
            // > 256, so the remembered handler is reused.
            int changedInvalidate = i9 > 256 && composer.changedInstance(viewModel) || (i2 & 0x180) == 256 ? 1 : 0;
            Object obj = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changedInvalidate != 0 || obj == empty) {
                obj = new OnResumeHandler(viewModel, 1);
                composer.updateRememberedValue(obj);
            }
            // Keyed on Unit.INSTANCE, so the effect is set up once when the route enters
            // composition and disposed when it leaves. It is not set up again when the handler
            // object is replaced.
            EffectsKt.DisposableEffect(effect, null, (Function1) obj, composer, 6);
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();
            // The effect block is rebuilt when onClick changed ((i2 & 0xe) == 4), when the
            // lifecycle instance differs, or under the same viewModel test as above.
            boolean changedInvalidate2 = (i2 & 0xe) == 4 | (composer.changedInstance(lifecycle)
                    | (i9 > 256 && composer.changedInstance(viewModel) || (i2 & 0x180) == 256));
            Object obj2 = composer.rememberedValue();
            if (changedInvalidate2 || obj2 == empty) {
                obj2 = new AiToolsSeeAllScreenKt$AiToolsSeeAllRoute$2$1(lifecycle, viewModel, onClick, null);
                composer.updateRememberedValue(obj2);
            }
            // LaunchedEffect restarts its coroutine only when the lifecycle key changes. A rebuilt
            // block with the same lifecycle does not start a new coroutine.
            EffectsKt.LaunchedEffect(lifecycle, (Function2) obj2, composer, 0);
            int changed5 = (i9 <= 256 || !composer.changedInstance(viewModel)) && (i2 & 0x180) != 256 ? 0 : changedFlag;
            Object obj3 = composer.rememberedValue();
            if (changed5 != 0 || obj3 == empty) {
                // This is a two-argument function reference bound to this view model. Remembering
                // it keeps the same instance across recompositions, so AiToolsSection's
                // changedInstance check on onCardClick can report "same" and skip.
                obj3 = new AiToolsSeeAllScreenKt$AiToolsSeeAllRoute$3$1(2, viewModel, AiToolsSeeAllViewModel.class, "onCardClick",
                        "onCardClick(Lchatgpt/ai/chatbot/open/chat/gpt/bot/writer/assistant/view/discover/agents/model/AgentToolCardUi;Ljava/lang/String;)V",
                        0);
                composer.updateRememberedValue(obj3);
            }
            // Shifting by 3 moves onAddClick's slot (bits 3..5) into AiToolsSection's onSeeAll
            // slot (bits 6..8). For example, changed onAddClick 32 << 3 = 256, so the section
            // trusts that bit and does not call changedInstance on onSeeAll again.
            AiToolsSection(aiTools, (Function2) obj3, onAddClick, null, composer, i2 << 3 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // On restart, the same arguments are replayed with bit 0 set, which forces the body to
            // run.
            scopeUpdateScope.updateScope((c, f) -> { AiToolsSeeAllRoute(onClick, onAddClick, viewModel, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void AiToolsSection(AiToolsGridUi aiTools, Function2 onCardClick, Function0 onSeeAll, Modifier modifierElement, Composer composer, int i2) {
        composer.startRestartGroup(372429073);
        int i3;
        if ((i2 & 6) == 0) {
            i3 = (composer.changed(aiTools) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 0x30) == 0) {
            i3 |= composer.changedInstance(onCardClick) ? 32 : 16;
        }
        // Slots whose caller bits are zero are computed here: aiTools is compared by equality
        // (changed), and the callbacks by identity (changedInstance). OR-ing 0xc00 marks the
        // modifier slot as fixed, so it never blocks skipping.
        int dirty = ((i2 & 0x180) == 0 ? i3 | (composer.changedInstance(onSeeAll) ? 256 : 128) : i3) | 0xc00;
        Modifier restartModifier;
        // 0x493 masks bit 0 plus one bit of each slot, and 1170 = 2 + 16 + 128 + 1024 is the
        // all-same pattern. The modifier bit 1024 is always set by 0xc00.
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            // wider screens get wider cards
            float cardWidth = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp >= 420 ? 90.0F : 80.0F;
            Modifier emptyModifier = Modifier.Companion;
            // Full width, the theme background on a rectangle, then SizeModifiers.insets. The
            // column's own modifier goes through NodeUpdater.text below.
            Modifier columnModifier = SizeModifiers.insets(BackgroundModifiers.background(SizeModifiers.fillWidth(emptyModifier, 1.0F),
                    AppTheme.INSTANCE.getColors(composer, 0).background(), RectangleShapeKt.getRectangleShape()));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first composition the node is created from the ComposeUiNode constructor, and on
            // later ones the existing node is reused. The setters that follow apply only values
            // that differ from the node's current ones.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            // The string resource and the materialized column modifier go through
            // NodeUpdater.text, whose result is the top bar's first argument. onSeeAll is wrapped
            // in a remembered composable lambda inside ButtonContent.
            AppTopBarKt.AppTopBar(NodeUpdater.text(R.string.new_discover_tools, composer, materialized, ComposeUiNode.Companion.getSetModifier()), null, null,
                    ComposableLambdaKt.rememberComposableLambda(-2013874144, true, new ButtonContent(3, onSeeAll), composer, 54), null, null, composer, 3072, 54);
            PositiveCount columns = new PositiveCount(4);
            Modifier gridModifier = SizeModifiers.fillWidth(emptyModifier, 1.0F);
            PaddingValues contentPadding = PaddingModifiers.paddingValues(16.0F, 16.0F, 16.0F, 16.0F);
            Arrangement.Arrangement.HorizontalOrVertical verticalSpacing = Spacing.spacedBy(12.0F);
            Arrangement.Arrangement.HorizontalOrVertical horizontalSpacing = Spacing.spacedBy(10.0F);
            // The item builder captures aiTools, cardWidth and onCardClick. It is rebuilt when
            // aiTools changed ((dirty & 0xe) == 4), when cardWidth differs from the remembered
            // float, or when onCardClick changed ((dirty & 0x70) == 32).
            boolean changedInvalidate = (dirty & 0xe) == 4 | composer.changed(cardWidth) | (dirty & 0x70) == 32;
            Object obj6 = composer.rememberedValue();
            if (changedInvalidate || obj6 == Composer.Companion.getEmpty()) {
                obj6 = new CompositeLambda(aiTools, cardWidth, onCardClick, 0);
                composer.updateRememberedValue(obj6);
            }
            // The grid is given a column value of 4, 16 dp padding on every side, 10 dp horizontal
            // and 12 dp vertical spacing, and the remembered item builder.
            AbstractValue.verticalGrid(columns, gridModifier, null, contentPadding, horizontalSpacing, verticalSpacing, null, false, null, (Function1) obj6, composer, 48, 916);
            composer.endNode();
            // The restart lambda receives Modifier.Companion when the body ran, and the incoming
            // modifierElement when it was skipped.
            restartModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifierElement;
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((c, f) -> { AiToolsSection(aiTools, onCardClick, onSeeAll, restartModifier, c, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE; });
        }
    }
}
