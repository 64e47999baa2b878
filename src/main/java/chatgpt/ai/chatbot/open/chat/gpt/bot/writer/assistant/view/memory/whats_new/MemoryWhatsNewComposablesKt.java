/*
 * Builds a bottom sheet as a tree of Compose layout nodes. MemoryWhatsNewScreen collects two
 * boolean flows from its view model, wraps the view model's four actions in remembered lambdas,
 * and passes both to MemoryWhatsNewBanner. The banner stacks several parts in one column: a header
 * image with a close button, a title and body, a fixed four-row list drawn by FeatureList and
 * FeatureItem, a disclaimer, and one or two buttons chosen by its second flag. Each function
 * builds a changed mask from its arguments and skips its body only when nothing changed and the
 * composer allows skipping. It then registers a restart lambda that calls it again with the same
 * arguments. Every layout node is emitted in the same order: start reusable node, create or reuse,
 * set measure policy, locals, key hash and modifier, emit children, end node.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.whats_new;

import androidx.compose.ui.graphics.Brush;
import unnamed.AppButtonKt;
import unnamed.AppImageKt;
import unnamed.AppTextKt;
import unnamed.AppTheme;
import unnamed.BackgroundModifiers;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import unnamed.ScrollModifiers;
import unnamed.SizeModifiers;
import unnamed.Spacing;
import unnamed.TextId;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.FeatureItemData;

/**
 * Holds only static composables; no fields, so all data reaches them through arguments and the
 * Composer.
 */
public abstract class MemoryWhatsNewComposablesKt {
    /**
     * Emits one scrolling column with a FeatureItem row per element of list and a divider between
     * rows; an empty list gives an empty styled column.
     */
    public static final void FeatureList(final List list, Modifier modifierElement, Composer composer, final int i) {
        composer.startRestartGroup(4764758);
        // List adds 4 if changed, else 2; modifier adds 32 if changed, else 16; caller bits come
        // from i. Both unchanged with i = 0 gives 2 | 16 = 18.
        int i2 = (composer.changed(list) ? 4 : 2) | i | (composer.changed(modifierElement) ? 32 : 16);
        // 0x13 keeps the force bit and the two unchanged bits, so only a value of 18 (both
        // unchanged, no force) lets the body be skipped, and only while the composer is skipping.
        if (((i2 & 0x13) != 18 || !composer.getSkipping())) {
            // Remembered with initial offset 0, so the scroll position survives recomposition; the
            // same state feeds both fadeEdges and verticalScroll.
            ScrollState rememberScrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            long backgroundColor = AppTheme.INSTANCE.getColors(composer, 0).background();
            // The card shape is used for both the background and the clip, so content drawn later
            // is cut to the same rounded outline.
            Modifier withColorFilter = BackgroundModifiers.clip(BackgroundModifiers.background(modifierElement, backgroundColor, AppTheme.INSTANCE.getShapes(composer, 0).cardShape), AppTheme.INSTANCE.getShapes(composer, 0).cardShape);
            long secondaryText = AppTheme.INSTANCE.getColors(composer, 0).secondaryText();
            long j = 0L;
            withColorFilter.getClass();
            rememberScrollState.getClass();
            // The fade reads the same scroll state that verticalScroll drives below, so the fade
            // tracks the real offset.
            Modifier faded = ScrollModifiers.fadeEdges(withColorFilter, rememberScrollState, j, secondaryText);
            Modifier scrollable = ScrollModifiers.verticalScroll(PaddingModifiers.paddingSymmetric(faded, 0.0f, 8.0f, 1), rememberScrollState);
            // Rows stack from the top and are centered horizontally.
            MeasurePolicy rememberModifier = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier c2 = ComposedModifierKt.materializeModifier(composer, scrollable);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Node protocol: a new node is created on first insertion, otherwise the existing one
            // is reused, and the four setters below then update it in this fixed order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rememberModifier, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.set(composer, c2, ComposeUiNode.Companion.getSetModifier());
            // One replaceable group wraps the loop, so a change in the number of rows is tracked
            // as a single group.
            composer.startReplaceableGroup(937929403);
            Iterator iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object obj = iterator.next();
                int nextIndex = index + 1;
                // The index turns negative only after wrapping past Integer.MAX_VALUE, so this
                // throws instead of continuing with a wrapped counter.
                if (index < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                FeatureItem((FeatureItemData) obj, composer, 0);
                // Separator between items, none after the last one
                if (index != list.size() - 1) {
                    // The two branches use distinct group keys, so Compose can tell a divider slot
                    // from an empty slot. For four items, dividers follow indices 0, 1 and 2 only.
                    composer.startReplaceableGroup(-1403024455);
                    // The 56 offset equals the 16 row padding plus the 24 icon plus the 16 row
                    // spacing used in FeatureItem.
                    AppImageKt.AppDivider(PaddingModifiers.paddingDefault(Modifier.Companion, 56.0f, 0.0f, 8.0f, 0.0f, 10), 0.0f, AppTheme.INSTANCE.getColors(composer, 0).divider(), composer, 0, 2);
                    composer.endReplaceableGroup();
                } else {
                    // An empty group for the last item keeps both branches structurally parallel.
                    composer.startReplaceableGroup(-1402644860);
                    composer.endReplaceableGroup();
                }
                index = nextIndex;
            }
            composer.endReplaceableGroup();
            composer.endNode();
        } else {
            // Nothing changed, so the previously emitted nodes are kept as they are.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restartModifier = modifierElement;
            // i | 1 sets the force bit, so the restarted call runs its body instead of skipping
            // itself.
            endRestartGroup.updateScope((c, f) -> { FeatureList(list, restartModifier, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Emits a full-width row: a 24-size accent icon, then a column with the title in 18 bold
     * primary text above the subtitle in 12 regular secondary text.
     */
    public static final void FeatureItem(final FeatureItemData featureItemData, Composer composer, final int i) {
        composer.startRestartGroup(1607010738);
        // The single argument adds 4 if changed, else 2; the body is skipped only when the low two
        // bits equal 2 and the composer is skipping.
        int i2 = i | (composer.changed(featureItemData) ? 4 : 2);
        if (((i2 & 3) != 2 || !composer.getSkipping())) {
            Modifier directionalPadding = SizeModifiers.FILL_MAX_WIDTH;
            Modifier withPaddingXY = PaddingModifiers.paddingXY(directionalPadding, 16.0f, 8.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // 16 units of space separate the icon from the text column, and both are centered
            // vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Spacing.spacedBy(16.0f), centerVertically, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier c2 = ComposedModifierKt.materializeModifier(composer, withPaddingXY);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters are kept in locals so the nested column node below reuses the same four.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, rowMeasurePolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, currentCompositionLocalMap, setLocals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHash, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, c2, setModifier);
            Modifier emptyModifier = Modifier.Companion;
            Modifier iconSize = SizeModifiers.size(emptyModifier, 24.0f);
            AppImageKt.AppIcon(PainterResources_androidKt.painterResource(R.drawable.ic_sub_feature, composer, 0), null, iconSize, AppTheme.INSTANCE.getColors(composer, 0).accent(), composer, 56);
            // The title and subtitle are spaced 4 apart.
            MeasurePolicy rememberModifier = ColumnKt.columnMeasurePolicy(Spacing.spacedBy(4.0f), Alignment.Companion.getCenterHorizontally(), composer, 0);
            int hashCode2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier c3 = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            // The column is a child of the row node, so it must be closed before the row; the two
            // endNode calls below close the column first and then the row.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rememberModifier, setMeasurePolicy);
            NodeUpdater.set(composer, currentCompositionLocalMap2, setLocals);
            NodeUpdater.set(composer, hashCode2, setKeyHash);
            NodeUpdater.set(composer, c3, setModifier);
            // Both texts come straight from featureItemData and take no format arguments.
            TextId title = featureItemData.title;
            TextStyle titleStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto18Bold();
            AppTextKt.AppText(title, null, AppTheme.INSTANCE.getColors(composer, 0).primaryText(), 0, 0, false, 0, 0, null, titleStyle, new Object[0], composer, 0, 3066);
            TextId subtitle = featureItemData.subtitle;
            TextStyle captionStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto12Regular();
            AppTextKt.AppText(subtitle, null, AppTheme.INSTANCE.getColors(composer, 0).secondaryText(), 0, 0, false, 0, 0, null, captionStyle, new Object[0], composer, 0, 3066);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, f) -> { FeatureItem(featureItemData, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Bridges the view model to the banner: it turns two flows into state and turns four view
     * model methods into stable callbacks.
     */
    public static final void MemoryWhatsNewScreen(final MemoryWhatsNewViewModel memoryWhatsNewViewModel, Composer composer, final int i) {
        // getClass() throws NullPointerException on a null view model before any group starts.
        memoryWhatsNewViewModel.getClass();
        composer.startRestartGroup(-2095499543);
        // changedInstance compares by identity, so only a different view model object counts as
        // changed.
        int i2 = (composer.changedInstance(memoryWhatsNewViewModel) ? 4 : 2) | i;
        if (((i2 & 3) != 2 || !composer.getSkipping())) {
            // Collection runs only while the lifecycle owner is at least STARTED, and is paused
            // below that state.
            State b = FlowExtKt.collectAsStateWithLifecycle(memoryWhatsNewViewModel.isMemoryEnabled, composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()), Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State b2 = FlowExtKt.collectAsStateWithLifecycle(memoryWhatsNewViewModel.isRestrictedGeo, composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()), Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            // Reading the state values here subscribes this scope, so each new flow value
            // recomposes the screen.
            boolean booleanValue = ((Boolean) b.getValue()).booleanValue();
            boolean booleanValue2 = ((Boolean) b2.getValue()).booleanValue();
            // A value of 4 means the caller already reported the view model as changed; otherwise
            // changedInstance decides.
            int viewModelBits = i2 & 14;
            boolean changed = viewModelBits == 4 || composer.changedInstance(memoryWhatsNewViewModel);
            // Each rememberedValue call reads the next slot, so the four remember blocks must keep
            // this order. A lambda is rebuilt only when the view model changed or the slot is
            // still empty.
            Object rememberedValue = composer.rememberedValue();
            Object multiConverter = Composer.Companion.getEmpty();
            if (changed || rememberedValue == multiConverter) {
                Object onTurnOn = (Function0) () -> { memoryWhatsNewViewModel.onTurnOn(); return Unit.INSTANCE; };
                // Storing the lambda keeps its identity across recompositions, so the banner's
                // changedInstance checks for it stay false.
                composer.updateRememberedValue(onTurnOn);
                rememberedValue = onTurnOn;
            }
            Function0 function0 = (Function0) rememberedValue;
            boolean changed2 = viewModelBits == 4 || composer.changedInstance(memoryWhatsNewViewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == multiConverter) {
                Object onGotIt = (Function0) () -> { memoryWhatsNewViewModel.onGotIt(); return Unit.INSTANCE; };
                composer.updateRememberedValue(onGotIt);
                rememberedValue2 = onGotIt;
            }
            Function0 function02 = (Function0) rememberedValue2;
            boolean changed3 = viewModelBits == 4 || composer.changedInstance(memoryWhatsNewViewModel);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == multiConverter) {
                Object onTurnOffMemory = (Function0) () -> { memoryWhatsNewViewModel.onTurnOffMemory(); return Unit.INSTANCE; };
                composer.updateRememberedValue(onTurnOffMemory);
                rememberedValue3 = onTurnOffMemory;
            }
            Function0 function03 = (Function0) rememberedValue3;
            boolean changed4 = viewModelBits == 4 || composer.changedInstance(memoryWhatsNewViewModel);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed4 || rememberedValue4 == multiConverter) {
                rememberedValue4 = (Function0) () -> { memoryWhatsNewViewModel.onDismiss(); return Unit.INSTANCE; };
                composer.updateRememberedValue(rememberedValue4);
            }
            // The first flag comes from isMemoryEnabled and the second from isRestrictedGeo; the
            // callbacks follow in the order onTurnOn, onGotIt, onTurnOffMemory, onDismiss.
            MemoryWhatsNewBanner(booleanValue, booleanValue2, function0, function02, function03, (Function0) rememberedValue4, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, f) -> { MemoryWhatsNewScreen(memoryWhatsNewViewModel, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Lays out the full sheet; z2 selects the disclaimer text, the primary button's action and
     * label, and whether a second button appears.
     */
    public static final void MemoryWhatsNewBanner(final boolean z, final boolean z2, final Function0 function0, final Function0 function02, final Function0 function03, final Function0 function04, Composer composer, final int i) {
        // A null callback throws here, before any group is started.
        function0.getClass();
        function02.getClass();
        function03.getClass();
        function04.getClass();
        composer.startRestartGroup(2049593484);
        // Each argument owns bits of the changed mask
        int i2;
        // An argument is compared only when the caller left its pair of bits at 0. If the caller
        // already set the pair, that knowledge is kept.
        if ((i & 48) == 0) {
            i2 = (composer.changed(z2) ? 32 : 16) | i;
        } else {
            i2 = i;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(function0) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(function02) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(function03) ? 16384 : 8192;
        }
        // With i = 0 and all five arguments unchanged, the mask is 16 | 128 | 1024 | 8192 | 65536
        // = 74896.
        if ((196608 & i) == 0) {
            i2 |= composer.changedInstance(function04) ? 131072 : 65536;
        }
        // 74897 is those five unchanged bits plus the force bit, so any change or a force bit
        // makes the body run.
        if (((i2 & 74897) != 74896 || !composer.getSkipping())) {
            Modifier emptyModifier = Modifier.Companion;
            // The root column fills its parent and paints the background in the sheet shape.
            Modifier background = BackgroundModifiers.background(SizeModifiers.fillFraction(emptyModifier, 1.0f), AppTheme.INSTANCE.getColors(composer, 0).background(), AppTheme.INSTANCE.getShapes(composer, 0).sheetShape);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy rememberModifier = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier c2 = ComposedModifierKt.materializeModifier(composer, background);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, rememberModifier, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, currentCompositionLocalMap, setLocals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHash, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, c2, setModifier);
            Modifier directionalPadding = SizeModifiers.FILL_MAX_WIDTH;
            // The header box applies a 230 size constraint on top of the full-width modifier and
            // centers its children.
            Modifier width = SizeModifiers.width(directionalPadding, 230.0f);
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int hashCode2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier c3 = ComposedModifierKt.materializeModifier(composer, width);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rememberBoxMeasurePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, currentCompositionLocalMap2, setLocals);
            NodeUpdater.set(composer, hashCode2, setKeyHash);
            NodeUpdater.set(composer, c3, setModifier);
            Modifier fillFraction = SizeModifiers.fillFraction(emptyModifier, 1.0f);
            long accentColor = AppTheme.INSTANCE.getColors(composer, 0).accent();
            fillFraction.getClass();
            // The image gets an accent-colored bottom line before it is drawn with Fit scaling.
            Modifier tinted = ScrollModifiers.bottomLine(fillFraction, accentColor);
            AppImageKt.AppImage(tinted, ContentScale.Companion.getFit(), null, null, null, R.drawable.img_memory_sign_up, null, 0, null, null, null, composer, 48, 0, 4060);
            // The close button is drawn after the image in the same box, so it sits on top of it.
            Modifier brush = BoxScopeInstance.INSTANCE.align(emptyModifier, center);
            // function04's bits 65536/131072 shifted right by 12 become 16/32, and & 112 keeps
            // them in the button's slot for its click callback. For example, unchanged 65536 >> 12
            // gives 16.
            AppImageKt.AppIconButton(PaddingModifiers.padding(brush, 8.0f), function04, R.drawable.ic_close, AppTheme.INSTANCE.getColors(composer, 0).iconTint(), false, composer, (i2 >> 12) & 112, 16);
            // This closes the header box; the elements after it belong to the root column.
            composer.endNode();
            SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 24.0f), composer, 0);
            Modifier withPadding = PaddingModifiers.paddingDefault(directionalPadding, 24.0f, 0.0f, 2);
            TextId textId = new TextId(R.string.user_memory_banner_title);
            TextStyle textStyleConfig = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto22Bold();
            AppTextKt.AppText(textId, withPadding, AppTheme.INSTANCE.getColors(composer, 0).primaryText(), 0, 0, false, 0, 0, null, textStyleConfig, new Object[0], composer, 0, 3064);
            SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 8.0f), composer, 0);
            Modifier withPadding2 = PaddingModifiers.paddingDefault(directionalPadding, 24.0f, 0.0f, 2);
            TextId textId2 = new TextId(R.string.user_memory_banner_body);
            TextStyle textStyleConfig2 = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto16Regular();
            AppTextKt.AppText(textId2, withPadding2, AppTheme.INSTANCE.getColors(composer, 0).secondaryText(), 3, 0, false, 0, 0, null, textStyleConfig2, new Object[0], composer, 0, 3056);
            SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 24.0f), composer, 0);
            // A weight of 1 with fill set to true gives this box all the column height left over
            // by its fixed-size siblings, so the list scrolls inside it instead of pushing the
            // buttons off the sheet.
            Modifier then = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true).then(directionalPadding);
            MeasurePolicy rememberBoxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode3 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier c4 = ComposedModifierKt.materializeModifier(composer, then);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rememberBoxMeasurePolicy2, setMeasurePolicy);
            NodeUpdater.set(composer, currentCompositionLocalMap3, setLocals);
            NodeUpdater.set(composer, hashCode3, setKeyHash);
            NodeUpdater.set(composer, c4, setModifier);
            // A new four-entry list is built on each run of the body, each entry pairing a title
            // with a subtitle.
            List listOf = CollectionsKt.listOf(new FeatureItemData[]{
                    new FeatureItemData(new TextId(R.string.user_memory_feature_unified_context_title),
                            new TextId(R.string.user_memory_feature_unified_context_subtitle)),
                    new FeatureItemData(new TextId(R.string.user_memory_feature_smart_memory_title),
                            new TextId(R.string.user_memory_feature_smart_memory_subtitle)),
                    new FeatureItemData(new TextId(R.string.user_memory_feature_personalized_title),
                            new TextId(R.string.user_memory_feature_personalized_subtitle)),
                    new FeatureItemData(new TextId(R.string.user_memory_feature_sharper_responses_title),
                            new TextId(R.string.user_memory_feature_sharper_responses_subtitle))});
            FeatureList(listOf, PaddingModifiers.paddingDefault(directionalPadding, 16.0f, 0.0f, 2), composer, 0);
            // This closes the weighted box that holds the list.
            composer.endNode();
            SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 24.0f), composer, 0);
            Modifier withPadding3 = PaddingModifiers.paddingDefault(directionalPadding, 16.0f, 0.0f, 2);
            // The disclaimer text switches on z2.
            TextId textId3 = z2 ? new TextId(R.string.user_memory_banner_disclaimer_eu) : new TextId(R.string.user_memory_banner_disclaimer);
            TextStyle textStyleConfig3 = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto12Regular();
            AppTextKt.AppText(textId3, withPadding3, AppTheme.INSTANCE.getColors(composer, 0).secondaryText(), 3, 0, false, 0, 0, null, textStyleConfig3, new Object[0], composer, 0, 3056);
            SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 16.0f), composer, 0);
            Modifier safeAreaModifier = SizeModifiers.insets(PaddingModifiers.paddingDefault(directionalPadding, 16.0f, 0.0f, 2));
            Modifier withPaddingMasked = PaddingModifiers.paddingDefault(safeAreaModifier, 0.0f, 0.0f, 0.0f, 16.0f, 7);
            // The button column is centered horizontally and stacks its children from the top.
            MeasurePolicy rememberModifier2 = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 0);
            int hashCode4 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
            Modifier c5 = ComposedModifierKt.materializeModifier(composer, withPaddingMasked);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rememberModifier2, setMeasurePolicy);
            NodeUpdater.set(composer, currentCompositionLocalMap4, setLocals);
            NodeUpdater.set(composer, hashCode4, setKeyHash);
            NodeUpdater.set(composer, c5, setModifier);
            Modifier height = SizeModifiers.height(directionalPadding, 56.0f);
            Brush solidColor = AppButtonKt.solid(AppTheme.INSTANCE.getColors(composer, 0).accent());
            OnClickAnimation onClickAnimation = OnClickAnimation.PUSH_SHORT;
            // With z2 true the button calls function0 (turn on); otherwise it calls function02
            // (got it). The label is chosen by the same flag.
            AppButtonKt.BrushButton(height, solidColor, null, null, null, false, z2 ? function0 : function02, 0L, false, onClickAnimation, MemoryWhatsNewLabelsKt.bannerButtonLabel(z2), composer, 0, 54, 892);
            // The second button exists only when z2 is false; each branch has its own group key so
            // the group structure stays stable when z2 flips.
            if (!z2) {
                composer.startReplaceableGroup(1557148687);
                SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 8.0f), composer, 0);
                // function03's bits 8192/16384 shifted left by 9 become 0x400000/0x800000, and
                // masking with 0x1c00000 places them in BrushButton's slot for its click lambda.
                AppButtonKt.BrushButton(SizeModifiers.height(directionalPadding, 56.0f), AppButtonKt.solid(AppTheme.INSTANCE.getColors(composer, 0).surface()), null, null, null, false, function03, 0L, false, onClickAnimation, MemoryWhatsNewLabelsKt.turnOffLabel(), composer, (i2 << 9) & 0x1c00000, 54, 892);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1557974186);
                composer.endReplaceableGroup();
            }
            // The first endNode closes the button column and the second closes the root column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, f) -> { MemoryWhatsNewBanner(z, z2, function0, function02, function03, function04, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }
}
