/*
 * Implements the four-argument MoreAction callback as one class whose id, fixed at construction,
 * selects what invoke does. Ids 0 to 3 only cast and null-check their arguments. Most of ids 4 to
 * 17 are composable bodies that read Compose change flags from the fourth argument, then either
 * emit UI or ask the composer to skip their group. Any other id builds a text-selection object
 * from the four arguments instead of returning Unit. Callers must pass arguments of exactly the
 * types that id casts to, or invoke throws.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import android.content.Context;

import androidx.compose.foundation.text.selection.SelectedTextType;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.scroll.FeedName;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.AgentCardStyle;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class ComposeLambdaDispatcher2 implements MoreAction {
    /**
     * Set once by the constructor and never changed, so a given instance always runs the same
     * branch.
     */
    public final int id;

    public ComposeLambdaDispatcher2(int i) {
        this.id = i;
    }

    @Override // unnamed.MoreAction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The empty Modifier chain; the branches below extend it with alignment, padding and size.
        Modifier modifier = Modifier.Companion;
        switch (this.id) {
            // Ids 0 to 3 are identical. Each casts and unboxes its arguments and null-checks the
            // feed name and title, so a wrong type or a null fails here. It then returns Unit with
            // no other effect.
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
            // Ids 4, 8 and 9 use their first two arguments only for the cast and null check. The
            // body is skipped only when the composer is skipping and the flags under mask 0x81
            // equal 128. For example, flags 128 while skipping reach skipToGroupEnd, but flags 0
            // or 129 always draw.
            case 4: {
                FieldPair fieldPair = (FieldPair) obj;
                ((Integer) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                fieldPair.getClass();
                if (((intValue & 0x81) != 128 || !composer2.getSkipping())) {
                    ModifierDefaults.progressIndicator(false, 0.0f, null, composer2, 0, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Ids 5, 6, 11 to 15 and 17 share one pattern. If bits 1 and 2 of the flags are both
            // zero, the first argument's change state is open, so composer.changed settles it: 4
            // means changed and 2 means unchanged. The group is skipped only when the composer is
            // skipping and the flags under mask 0x83 equal 130. For example, incoming 128 with an
            // unchanged transformer gives 130 and can skip. Incoming 0 gives 2, so the label is
            // drawn even when nothing changed.
            case 5: {
                StateTransformer stateTransformer = (StateTransformer) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer3 = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                stateTransformer.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer3.changed(stateTransformer) ? 4 : 2;
                }
                if (((intValue & 0x83) != 130 || !composer3.getSkipping())) {
                    // The transformer receives the plain modifier and boxAlignment and returns the
                    // modifier the label is drawn with. Between the sibling ids, only the string
                    // resource, the colour and the padding vary.
                    Modifier aligned = stateTransformer.transform(modifier, AlignmentDefaults.boxAlignment);
                    TextId textId = new TextId(R.string.ai_detector_analyze_other);
                    TextStyleSpec style = AppTheme.INSTANCE.getTypography(composer3, 0).getRoboto14Medium();
                    AppTextKt.AppText(textId, aligned, AppTheme.INSTANCE.getColors(composer3, 0).accent(), 0, 0, false, 0, 0, null, style, new Object[0], composer3, 0, 3064);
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
                if (((intValue2 & 0x83) != 130 || !composer4.getSkipping())) {
                    // Id 6 draws a 24 dp share icon tinted with the secondary colour instead of
                    // text. The size is appended to the modifier the transformer returns, so it
                    // applies after whatever that modifier carries.
                    IconPainter painter = PainterLoader.fromResource(R.drawable.ic_share);
                    Modifier aligned = stateTransformer2.transform(modifier, AlignmentDefaults.boxAlignment);
                    Modifier sized = SizeModifiersKt.size(aligned, 24.0f);
                    long tint = AppTheme.INSTANCE.getColors(composer4, 0).secondaryColor();
                    AppImageKt.AppImage(sized, null, null, null, AppImageKt.tint(tint), painter, null, 0, null, null, null, composer4, 0, 0, 4046);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Id 7 tracks two arguments. For the card, which is used only when bits 1 and 2 are
            // zero, bit 3 of the incoming flags picks changed (clear) or changedInstance (set).
            // Skipping needs the composer to be skipping and the flags under mask 0x93 to equal
            // 146.
            case 7: {
                AgentModelCardUi cards = (AgentModelCardUi) obj;
                DpValue dpValue = (DpValue) obj2;
                Composer composer5 = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                cards.getClass();
                int flags;
                if ((intValue & 6) == 0) {
                    flags = intValue | (((intValue & 8) == 0 ? composer5.changed(cards) : composer5.changedInstance(cards)) ? 4 : 2);
                } else {
                    flags = intValue;
                }
                // This check tests intValue rather than flags. The two agree on bits 4 and 5,
                // because the step above only ever sets bit 1 or bit 2. Comparing dpValue.value
                // yields 32 for changed and 16 for unchanged.
                if ((intValue & 0x30) == 0) {
                    flags |= composer5.changed(dpValue.value) ? 32 : 16;
                }
                if (((flags & 0x93) != 146 || !composer5.getSkipping())) {
                    // On first composition rememberedValue returns the Empty marker, so the
                    // factory is created once and stored. Later passes read back the same object,
                    // which keeps the callback handed to agentCard stable. Remembered slots are
                    // matched by position, so moving this read relative to other remembered calls
                    // in the group would pair it with the wrong slot.
                    Object remembered = composer5.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new DeferredSerializerFactory(0);
                        composer5.updateRememberedValue(remembered);
                    }
                    AgentCardStyle agentCardStyle = AgentCardStyle.Grid;
                    // The flags forwarded to agentCard keep the card bits (flags & 0xe), add the
                    // fixed bits 0x1b8, and shift the dp bits up by 6 into 0x1c00. For example,
                    // flags 36 (4 | 32) become 4 | 440 | 2048 = 2492.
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
                if (((intValue & 0x81) != 128 || !composer6.getSkipping())) {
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
                if (((intValue & 0x81) != 128 || !composer7.getSkipping())) {
                    ModifierDefaults.loadingFooter(null, 0.0f, composer7, 0, 3);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10:
                // Id 10 delegates directly. Masking with 0x7e keeps only bits 1 to 6 of the
                // incoming flags and drops bit 0 and every higher bit.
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
                if (((intValue3 & 0x83) != 130 || !composer8.getSkipping())) {
                    Modifier aligned = stateTransformer3.transform(modifier, AlignmentDefaults.boxAlignment);
                    TextId textId = new TextId(R.string.feedback_submit);
                    TextStyleSpec style = AppTheme.INSTANCE.getTypography(composer8, 0).getRoboto14Medium();
                    AppTextKt.AppText(textId, aligned, AppTheme.INSTANCE.getColors(composer8, 0).submitColor(), 0, 0, false, 0, 0, null, style, new Object[0], composer8, 0, 3064);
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
                if (((intValue4 & 0x83) != 130 || !composer9.getSkipping())) {
                    // The padding is applied before the transformer, so it is already part of the
                    // modifier the transformer receives; id 13 below follows the same order.
                    Modifier aligned = stateTransformer4.transform(PaddingModifiers.paddingSymmetricDefaults(modifier, 0.0f, 16.0f, 1), AlignmentDefaults.boxAlignment);
                    TextId textId = new TextId(R.string.ok_btn);
                    TextStyleSpec style = AppTheme.INSTANCE.getTypography(composer9, 0).getRoboto14Medium();
                    AppTextKt.AppText(textId, aligned, AppTheme.INSTANCE.getColors(composer9, 0).accent(), 0, 0, false, 0, 0, null, style, new Object[0], composer9, 0, 3064);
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
                if (((intValue5 & 0x83) != 130 || !composer10.getSkipping())) {
                    // Same padding-then-transform order as id 12; only the string and the warning
                    // colour differ.
                    Modifier aligned = stateTransformer5.transform(PaddingModifiers.paddingSymmetricDefaults(modifier, 0.0f, 16.0f, 1), AlignmentDefaults.boxAlignment);
                    TextId textId = new TextId(R.string.history_menu_delete);
                    TextStyleSpec style = AppTheme.INSTANCE.getTypography(composer10, 0).getRoboto14Medium();
                    AppTextKt.AppText(textId, aligned, AppTheme.INSTANCE.getColors(composer10, 0).warningColor(), 0, 0, false, 0, 0, null, style, new Object[0], composer10, 0, 3064);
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
                if (((intValue6 & 0x83) != 130 || !composer11.getSkipping())) {
                    Modifier aligned = stateTransformer6.transform(modifier, AlignmentDefaults.boxAlignment);
                    TextId textId = new TextId(R.string.user_memory_banner_turn_off_button);
                    TextStyleSpec style = AppTheme.INSTANCE.getTypography(composer11, 0).getRoboto14Medium();
                    AppTextKt.AppText(textId, aligned, AppTheme.INSTANCE.getColors(composer11, 0).secondaryColor(), 0, 0, false, 0, 0, null, style, new Object[0], composer11, 0, 3064);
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
                if (((intValue7 & 0x83) != 130 || !composer12.getSkipping())) {
                    Modifier aligned = stateTransformer7.transform(PaddingModifiers.padding(modifier, 12.0f), AlignmentDefaults.boxAlignment);
                    TextId textId = new TextId(R.string.settings_web_card_button);
                    TextStyleSpec style = AppTheme.INSTANCE.getTypography(composer12, 0).getRoboto14Medium();
                    AppTextKt.AppText(textId, aligned, AppTheme.INSTANCE.getColors(composer12, 0).accent(), 0, 0, false, 0, 0, null, style, new Object[0], composer12, 0, 3064);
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
                // Id 16 never calls composer.changed on its first argument, which is only
                // null-checked and plays no part in the layout. It uses the same 0x81 skip test as
                // ids 4, 8 and 9.
                if (((intValue8 & 0x81) != 128 || !composer13.getSkipping())) {
                    // The icon and the label below share this tint. Each Dimens consume only
                    // null-checks its result; no value read from it is used.
                    long tint = AppTheme.INSTANCE.getColors(composer13, 0).secondaryColor();
                    ((Dimens) composer13.consume(dimensKey)).getClass();
                    ((Dimens) composer13.consume(dimensKey)).getClass();
                    Modifier padded = PaddingModifiers.paddingSymmetric(modifier, 12.0f, 8.0f);
                    Alignment.Vertical verticalAlignment = AlignmentDefaults.rowAlignment;
                    // This block expands a Row by hand: a row measure policy built from
                    // ARRANGER_THREE and rowAlignment, then a reusable layout node.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.ARRANGER_THREE, verticalAlignment, composer13, 48);
                    int keyHash = composer13.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer13.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer13, padded);
                    ComposeUiNode.COMPANION.getClass();
                    Function0 function0 = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode must be matched by the endNode below. While the composer
                    // is inserting, the node is created from the ComposeUiNode constructor;
                    // otherwise the existing node is reused.
                    composer13.startReusableNode();
                    if (composer13.getInserting()) {
                        composer13.createNode(function0);
                    } else {
                        composer13.useNode();
                    }
                    // These four values are set after the node is created or reused and before any
                    // child is emitted. Each value is paired with its ComposeUiNode setter.
                    NodeUpdater.set(composer13, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer13, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer13, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.set(composer13, materialized, ComposeUiNode.Companion.getSetModifier());
                    ((Dimens) composer13.consume(dimensKey)).getClass();
                    // The children come in order: a 24 dp download icon, an 8 dp spacer, then the
                    // download label in Roboto 12.
                    Modifier iconModifier = SizeModifiersKt.size(modifier, 24.0f);
                    IconPainter painter = PainterLoader.fromResource(R.drawable.ic_download);
                    TintFilter tintFilter = AppImageKt.tint(tint);
                    AppImageKt.AppImage(iconModifier, IconDefaults.standard, null, null, tintFilter, painter, null, 0, null, null, null, composer13, 48, 0, 4044);
                    ((Dimens) composer13.consume(dimensKey)).getClass();
                    androidx.datastore.preferences.protobuf.SpacerKt.Spacer(SizeModifiersKt.width(modifier, 8.0f), composer13, 0);
                    AppTextKt.AppText(new TextId(R.string.share_image_download), null, tint, 0, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer13, 0).getRoboto12Regular(), new Object[0], composer13, 0, 3066);
                    // This closes the node opened by startReusableNode. It runs only on the
                    // drawing path, and the skip branch never opens a node.
                    composer13.endNode();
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
                if (((intValue9 & 0x83) != 130 || !composer15.getSkipping())) {
                    TextId textId = new TextId(R.string.tov_apply_button);
                    TextStyleSpec style = AppTheme.INSTANCE.getTypography(composer15, 0).getRoboto14Medium();
                    long color = AppTheme.INSTANCE.getColors(composer15, 0).applyColor();
                    AppTextKt.AppText(textId, stateTransformer9.transform(modifier, AlignmentDefaults.boxAlignment), color, 0, 0, false, 0, 0, null, style, new Object[0], composer15, 0, 3064);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any id outside 0 to 17 lands here. It returns a new selection object built from the
            // four arguments, so callers using such an id get that object back rather than Unit.
            default:
                return new androidx.compose.foundation.text.selection.a((CoroutineContext) obj, (Context) obj2, (SelectedTextType) obj3, (SelectionHandle) obj4);
        }
    }
}
