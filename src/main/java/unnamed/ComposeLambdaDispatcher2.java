package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.selection.SelectedTextType;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.scroll.FeedName;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.AgentCardStyle;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of several Compose bodies picked by id. Each case casts the four arguments to its own
 * types, so a wrong argument list throws ClassCastException. Ids outside 0–17 fall to the default
 * branch.
 */
public final class ComposeLambdaDispatcher2 implements MoreAction {
    public final int id;

    public ComposeLambdaDispatcher2(int i) {
        this.id = i;
    }

    @Override // unnamed.MoreAction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Every layout case starts from this same base modifier.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        switch (this.id) {
            // Cases 0–3 only check the arguments and draw nothing. The casts, unboxing and
            // getClass calls throw on a wrong type or a null. Every path returns Unit.
            case 0: {
                FeedName feedName = (FeedName) obj;
                ((Integer) obj2).intValue();
                String title = (String) obj3;
                ((Boolean) obj4).booleanValue();
                feedName.getClass();
                title.getClass();
                return Unit.INSTANCE;
            }
            case 1: {
                FeedName feedName2 = (FeedName) obj;
                ((Integer) obj2).intValue();
                String title2 = (String) obj3;
                ((Boolean) obj4).booleanValue();
                feedName2.getClass();
                title2.getClass();
                return Unit.INSTANCE;
            }
            case 2: {
                FeedName feedName3 = (FeedName) obj;
                ((Integer) obj2).intValue();
                String title3 = (String) obj3;
                ((Boolean) obj4).booleanValue();
                feedName3.getClass();
                title3.getClass();
                return Unit.INSTANCE;
            }
            case 3: {
                FeedName feedName4 = (FeedName) obj;
                ((Integer) obj2).intValue();
                String title4 = (String) obj3;
                ((Boolean) obj4).booleanValue();
                feedName4.getClass();
                title4.getClass();
                return Unit.INSTANCE;
            }
            case 4: {
                FieldPair fieldPair = (FieldPair) obj;
                ((Integer) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                fieldPair.getClass();
                // Masking with 0x81 keeps bits 7 and 0, and the body is skipped only when the
                // result is 128. For example, 128 skips and 129 runs. The first argument gets no
                // change check here.
                if (composer2.shouldExecute(intValue & 1, (intValue & 0x81) != 128)) {
                    ModifierDefaults.progressIndicator(false, 0.0f, null, composer2, 0, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                StateTransformer stateTransformer = (StateTransformer) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer3 = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                stateTransformer.getClass();
                // When bits 1–2 are zero, the caller gave no change state for the first argument.
                // The composer is then asked, and 4 (changed) or 2 (unchanged) is ORed in.
                if ((intValue & 6) == 0) {
                    intValue |= composer3.changed(stateTransformer) ? 4 : 2;
                }
                // 130 is 128 | 2, so the body is skipped only when the argument is unchanged, bit
                // 7 is set and bit 0 is clear. For example, 130 skips and 132 runs.
                if (composer3.shouldExecute(intValue & 1, (intValue & 0x83) != 130)) {
                    // The label is placed with box alignment through the transformer.
                    ModifierElement aligned = stateTransformer.transform(modifier, AlignmentDefaults.boxAlignment);
                    TextId textId = new TextId(R.string.ai_detector_analyze_other);
                    TextStyleSpec style = ((ThemeHolder) composer3.consume(ThemeKeys.current)).labelStyle;
                    TaskAwaiter.text(textId, aligned, ((ThemeColors) composer3.consume(LocalThemeColors.current)).accentColor(), null, 0, false, 0, 0, null, style, new Object[0], composer3, 0, 3064);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                StateTransformer stateTransformer2 = (StateTransformer) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer4 = (Composer) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                stateTransformer2.getClass();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer4.changed(stateTransformer2) ? 4 : 2;
                }
                if (composer4.shouldExecute(intValue2 & 1, (intValue2 & 0x83) != 130)) {
                    // This case draws a 24-unit share icon, tinted with the secondary color.
                    IconPainter painter = PainterLoader.fromResource(R.drawable.ic_share);
                    ModifierElement aligned = stateTransformer2.transform(modifier, AlignmentDefaults.boxAlignment);
                    ((Dimens) composer4.consume(DefaultConfig.current)).getClass();
                    ModifierElement sized = SizeModifiersKt.size(aligned, 24.0f);
                    long tint = ((ThemeColors) composer4.consume(LocalThemeColors.current)).secondaryColor();
                    ColorUtils.image(sized, null, null, null, new TintFilter(tint, 5), painter, null, 0, null, null, null, composer4, 0, 0, 4046);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                AgentModelCardUi cards = (AgentModelCardUi) obj;
                DpValue dpValue = (DpValue) obj2;
                Composer composer5 = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                cards.getClass();
                int flags;
                // Bit 3 picks an instance comparison over the plain changed check for the cards
                // argument.
                if ((intValue & 6) == 0) {
                    flags = intValue | (((intValue & 8) == 0 ? composer5.changed(cards) : composer5.changedInstance(cards)) ? 4 : 2);
                } else {
                    flags = intValue;
                }
                // Bits 4–5 carry the change state of the second argument: 32 means changed, 16
                // means unchanged.
                if ((intValue & 0x30) == 0) {
                    flags |= composer5.changedValue(dpValue.value) ? 32 : 16;
                }
                // 146 is 128 | 16 | 2, so the body is skipped only when both arguments are
                // unchanged, bit 7 is set and bit 0 is clear.
                if (composer5.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
                    Object remembered = composer5.rememberedValue();
                    // The callback is created once, when the slot still holds EMPTY. Later passes
                    // reuse the stored instance.
                    if (remembered == ComposerDefaults.EMPTY) {
                        remembered = new DeferredSerializerFactory(0);
                        composer5.updateRememberedValue(remembered);
                    }
                    AgentCardStyle agentCardStyle = AgentCardStyle.Grid;
                    // flags & 0xe keeps the cards bits. Shifting by 6 moves the dp bits (4–6) to
                    // bits 10–12, the slot of the fourth argument.
                    ModelSectionUtils.agentCard(cards, (Function0) remembered, agentCardStyle, dpValue.value, composer5, flags & 0xe | 0x1b8 | flags << 6 & 0x1c00, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                FieldPair fieldPair2 = (FieldPair) obj;
                ((Integer) obj2).intValue();
                Composer composer6 = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                fieldPair2.getClass();
                if (composer6.shouldExecute(intValue & 1, (intValue & 0x81) != 128)) {
                    AbstractEncoder.emptyFooter(null, 0.0f, composer6, 0, 3);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                FieldPair fieldPair3 = (FieldPair) obj;
                ((Integer) obj2).intValue();
                Composer composer7 = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                fieldPair3.getClass();
                if (composer7.shouldExecute(intValue & 1, (intValue & 0x81) != 128)) {
                    ModifierDefaults.loadingFooter(null, 0.0f, composer7, 0, 3);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10:
                // The 0x7e mask keeps bits 1–6 and drops bit 0 and every higher bit.
                androidx.compose.ui.graphics.vector.d.c((VectorGroupNode) obj, (Map) obj2, (Composer) obj3, ((Integer) obj4).intValue() & 0x7e);
                return Unit.INSTANCE;
            case 11: {
                StateTransformer stateTransformer3 = (StateTransformer) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer8 = (Composer) obj3;
                int intValue3 = ((Integer) obj4).intValue();
                stateTransformer3.getClass();
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer8.changed(stateTransformer3) ? 4 : 2;
                }
                if (composer8.shouldExecute(intValue3 & 1, (intValue3 & 0x83) != 130)) {
                    ModifierElement aligned = stateTransformer3.transform(modifier, AlignmentDefaults.boxAlignment);
                    TextId textId = new TextId(R.string.feedback_submit);
                    TextStyleSpec style = ((ThemeHolder) composer8.consume(ThemeKeys.current)).labelStyle;
                    TaskAwaiter.text(textId, aligned, ((ThemeColors) composer8.consume(LocalThemeColors.current)).submitColor(), null, 0, false, 0, 0, null, style, new Object[0], composer8, 0, 3064);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                StateTransformer stateTransformer4 = (StateTransformer) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer9 = (Composer) obj3;
                int intValue4 = ((Integer) obj4).intValue();
                stateTransformer4.getClass();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer9.changed(stateTransformer4) ? 4 : 2;
                }
                if (composer9.shouldExecute(intValue4 & 1, (intValue4 & 0x83) != 130)) {
                    ((Dimens) composer9.consume(DefaultConfig.current)).getClass();
                    // Same labeled-text pattern as case 5, with extra padding before alignment and
                    // the accent color.
                    ModifierElement aligned = stateTransformer4.transform(ChatFragmentUtils.paddingSymmetricDefaults(modifier, 0.0f, 16.0f, 1), AlignmentDefaults.boxAlignment);
                    TextId textId = new TextId(R.string.ok_btn);
                    TextStyleSpec style = ((ThemeHolder) composer9.consume(ThemeKeys.current)).labelStyle;
                    TaskAwaiter.text(textId, aligned, ((ThemeColors) composer9.consume(LocalThemeColors.current)).accentColor(), null, 0, false, 0, 0, null, style, new Object[0], composer9, 0, 3064);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                StateTransformer stateTransformer5 = (StateTransformer) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer10 = (Composer) obj3;
                int intValue5 = ((Integer) obj4).intValue();
                stateTransformer5.getClass();
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer10.changed(stateTransformer5) ? 4 : 2;
                }
                if (composer10.shouldExecute(intValue5 & 1, (intValue5 & 0x83) != 130)) {
                    ((Dimens) composer10.consume(DefaultConfig.current)).getClass();
                    ModifierElement aligned = stateTransformer5.transform(ChatFragmentUtils.paddingSymmetricDefaults(modifier, 0.0f, 16.0f, 1), AlignmentDefaults.boxAlignment);
                    TextId textId = new TextId(R.string.history_menu_delete);
                    TextStyleSpec style = ((ThemeHolder) composer10.consume(ThemeKeys.current)).labelStyle;
                    // The delete label uses the warning color. Otherwise it matches the other
                    // label cases.
                    TaskAwaiter.text(textId, aligned, ((ThemeColors) composer10.consume(LocalThemeColors.current)).warningColor(), null, 0, false, 0, 0, null, style, new Object[0], composer10, 0, 3064);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                StateTransformer stateTransformer6 = (StateTransformer) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer11 = (Composer) obj3;
                int intValue6 = ((Integer) obj4).intValue();
                stateTransformer6.getClass();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer11.changed(stateTransformer6) ? 4 : 2;
                }
                if (composer11.shouldExecute(intValue6 & 1, (intValue6 & 0x83) != 130)) {
                    ModifierElement aligned = stateTransformer6.transform(modifier, AlignmentDefaults.boxAlignment);
                    TextId textId = new TextId(R.string.user_memory_banner_turn_off_button);
                    TextStyleSpec style = ((ThemeHolder) composer11.consume(ThemeKeys.current)).labelStyle;
                    TaskAwaiter.text(textId, aligned, ((ThemeColors) composer11.consume(LocalThemeColors.current)).secondaryColor(), null, 0, false, 0, 0, null, style, new Object[0], composer11, 0, 3064);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                StateTransformer stateTransformer7 = (StateTransformer) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer12 = (Composer) obj3;
                int intValue7 = ((Integer) obj4).intValue();
                stateTransformer7.getClass();
                if ((intValue7 & 6) == 0) {
                    intValue7 |= composer12.changed(stateTransformer7) ? 4 : 2;
                }
                if (composer12.shouldExecute(intValue7 & 1, (intValue7 & 0x83) != 130)) {
                    ((Dimens) composer12.consume(DefaultConfig.current)).getClass();
                    // Uniform padding of 12 is applied before alignment.
                    ModifierElement aligned = stateTransformer7.transform(ChatFragmentUtils.padding(modifier, 12.0f), AlignmentDefaults.boxAlignment);
                    TextId textId = new TextId(R.string.settings_web_card_button);
                    TextStyleSpec style = ((ThemeHolder) composer12.consume(ThemeKeys.current)).labelStyle;
                    TaskAwaiter.text(textId, aligned, ((ThemeColors) composer12.consume(LocalThemeColors.current)).accentColor(), null, 0, false, 0, 0, null, style, new Object[0], composer12, 0, 3064);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                StateTransformer stateTransformer8 = (StateTransformer) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer13 = (Composer) obj3;
                int intValue8 = ((Integer) obj4).intValue();
                stateTransformer8.getClass();
                // This case has no change check on the transformer, so only bits 0 and 7 decide
                // whether it is skipped.
                if (composer13.shouldExecute(intValue8 & 1, (intValue8 & 0x81) != 128)) {
                    // One tint is read once and shared by the icon and the text.
                    long tint = ((ThemeColors) composer13.consume(LocalThemeColors.current)).secondaryColor();
                    CompositionKey dimensKey = DefaultConfig.current;
                    ((Dimens) composer13.consume(dimensKey)).getClass();
                    ((Dimens) composer13.consume(dimensKey)).getClass();
                    ModifierElement padded = ChatFragmentUtils.paddingSymmetric(modifier, 12.0f, 8.0f);
                    VerticalAlignment verticalAlignment = AlignmentDefaults.rowAlignment;
                    MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangement.ARRANGER_THREE, verticalAlignment, composer13, 48);
                    int keyHash = Long.hashCode(composer13.compoundKeyHash);
                    PersistentHashMapImpl localMap = composer13.currentLocalMap();
                    ModifierElement materialized = androidx.compose.ui.b.c(composer13, padded);
                    ComposeUiNode.COMPANION.getClass();
                    Function0 function0 = androidx.compose.ui.node.d.b;
                    // The row node must be opened before its values are set. It is created while
                    // inserting and reused otherwise.
                    composer13.startReusableNode();
                    if (composer13.inserting) {
                        composer13.createNode(function0);
                    } else {
                        composer13.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are written into the open
                    // node before its children are emitted.
                    TaskAwaiter.setNodeValue(composer13, measurePolicy, androidx.compose.ui.node.d.f);
                    TaskAwaiter.setNodeValue(composer13, localMap, androidx.compose.ui.node.d.e);
                    TaskAwaiter.setNodeKeyHash(composer13, keyHash, androidx.compose.ui.node.d.g);
                    TaskAwaiter.applyNodeUpdate(composer13, androidx.compose.ui.node.d.h_2);
                    TaskAwaiter.setNodeValue(composer13, materialized, androidx.compose.ui.node.d.d);
                    ((Dimens) composer13.consume(dimensKey)).getClass();
                    // The children are a 24-unit icon, an 8-unit spacer and a caption, in that
                    // order.
                    ModifierElement iconModifier = SizeModifiersKt.size(modifier, 24.0f);
                    IconPainter painter = PainterLoader.fromResource(R.drawable.ic_download);
                    TintFilter tintFilter = new TintFilter(tint, 5);
                    ColorUtils.image(iconModifier, IconDefaults.standard, null, null, tintFilter, painter, null, 0, null, null, null, composer13, 48, 0, 4044);
                    ((Dimens) composer13.consume(dimensKey)).getClass();
                    androidx.datastore.preferences.protobuf.n.f(composer13, SizeModifiersKt.width(modifier, 8.0f));
                    TaskAwaiter.text(new TextId(R.string.share_image_download), null, tint, null, 0, false, 0, 0, null, ((ThemeHolder) composer13.consume(ThemeKeys.current)).captionStyle, new Object[0], composer13, 0, 3066);
                    // This closes the row node opened above. Without it, the group structure is
                    // left unbalanced.
                    composer13.endNode(true);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                StateTransformer stateTransformer9 = (StateTransformer) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer15 = (Composer) obj3;
                int intValue9 = ((Integer) obj4).intValue();
                stateTransformer9.getClass();
                if ((intValue9 & 6) == 0) {
                    intValue9 |= composer15.changed(stateTransformer9) ? 4 : 2;
                }
                if (composer15.shouldExecute(intValue9 & 1, (intValue9 & 0x83) != 130)) {
                    TextId textId = new TextId(R.string.tov_apply_button);
                    TextStyleSpec style = ((ThemeHolder) composer15.consume(ThemeKeys.current)).labelStyle;
                    long color = ((ThemeColors) composer15.consume(LocalThemeColors.current)).applyColor();
                    TaskAwaiter.text(textId, stateTransformer9.transform(modifier, AlignmentDefaults.boxAlignment), color, null, 0, false, 0, 0, null, style, new Object[0], composer15, 0, 3064);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Any other id builds a selection object from the four arguments, with no composer
                // involved.
                return new androidx.compose.foundation.text.selection.a((CoroutineContext) obj, (Context) obj2, (SelectedTextType) obj3, (SelectionHandle) obj4);
        }
    }
}
