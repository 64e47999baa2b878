/*
 * Builds a Jetpack Compose subscription-offer screen with three plan tabs, each showing a list of
 * features. SubscriptionOfferScreen gets a view model from the current ViewModelStoreOwner through
 * Koin and collects its uiState while the lifecycle is at least STARTED. It builds the tab and
 * subscribe callbacks and hands everything to SubscriptionOffer. SubscriptionOffer builds the
 * three tab descriptions and remembers a pager state that opens on uiState.level. It starts
 * effects that link the pager to the selected tab, to the level and to onTabSelected, then lays
 * out a background image, top bar, tab row, pager and an optional subscribe button. Every
 * composable here uses the same restart-group protocol: it packs per-parameter change bits into a
 * dirty mask, skips its body when nothing changed, and registers a lambda that recomposes it with
 * the same arguments.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer;

import unnamed.AppTextKt;
import unnamed.AppImageKt;
import unnamed.ImageDescription;
import unnamed.PagerPageContent;
import unnamed.PlanCardContent;
import unnamed.ScrollModifiers;
import unnamed.SubscriptionOfferUiState;
import unnamed.SubscriptionOfferWidgetsKt;
import unnamed.TextId;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.TextStyle;
import kotlin.collections.ArraysKt;
import kotlinx.coroutines.CoroutineScope;
import unnamed.AppTheme;
import unnamed.AppTopBarKt;
import unnamed.BackgroundModifiers;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import unnamed.SizeModifiers;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.compose.FlowExtKt;
import kotlin.Unit;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.jvm.internal.Reflection;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.GetViewModelKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.PagerPageContent;
import unnamed.SubsFeatureUi;
import unnamed.SubscriptionTabUi;

public abstract class SubscriptionOfferScreenKt {

    /**
     * Built once in the static initializer and held in a static final field, so every reader
     * shares the same TweenSpec instance; its arguments are duration, delay and the
     * fast-out-slow-in easing.
     */
    public static final TweenSpec previewSize;

    static {
        // The pager's scroll animation: 300 ms after a 200 ms delay.
        previewSize = new TweenSpec(300, 200, EasingKt.getFastOutSlowInEasing());
    }

    /**
     * Draws one row: a 24-unit icon tinted with tint, aligned to the top, followed by a column
     * with the title in bold 18 and the description in regular 16 below a 4-unit gap.
     */
    public static final void FeatureLine(Modifier modifier, TextId title, TextId description, long tint,
            Composer composer, int changed) {
        composer.startRestartGroup(1150143844);
        // Each parameter has a three-bit slot: slot i covers bits 3i+1 to 3i+3. A changed argument
        // sets the slot's "different" bit (4, 32, 256, 2048) and an unchanged one sets its "same"
        // bit (2, 16, 128, 1024). Bits the caller passes in changed are ORed in.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(title) ? 32 : 16)
                | (composer.changed(description) ? 256 : 128) | (composer.changed(tint) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the four "same" bits, and 1170 is 2+16+128+1024. The body is
        // skipped only when every argument is unchanged, bit 0 (forced recomposition) is clear,
        // and the composer allows skipping. Example: modifier and title unchanged but tint changed
        // gives 2+16+128+2048, which masks to 146 and not 1170, so the row recomposes.
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            Modifier fill = SizeModifiers.FILL_MAX_WIDTH;
            // Fill-width and the padding are applied first, then the caller's modifier is chained
            // after them.
            Modifier rowModifier = PaddingModifiers.padding(fill, 0.0F, 8.0F).then(modifier);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The row centres its children vertically. The icon overrides this for itself with top
            // alignment a few lines below.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // On first composition the composer is inserting, so a new layout node is created. On
            // recomposition the existing node at this position is reused. The four NodeUpdater.set
            // calls then push the measure policy, composition locals, key hash and modifier into
            // that node.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, rowLocalMap, setLocalMap);
            Integer rowHashKey = rowHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, rowHashKey, setHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, rowMaterialized, setModifier);
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_sub_feature, composer, 0);
            // The icon's accessibility text is whatever TextId.toString returns for the title, not
            // resolved string text.
            String contentDescription = title.toString();
            Modifier empty = Modifier.Companion;
            Modifier iconSize = SizeModifiers.size(empty, 24.0F);
            Alignment.Vertical iconAlignment = Alignment.Companion.getTop();
            // dirty & 0x1c00 passes only tint's slot bits (bits 10 to 12). Tint is also AppIcon's
            // fourth parameter, so the bits line up without shifting.
            AppImageKt.AppIcon(painter, contentDescription, RowScopeInstance.INSTANCE.align(iconSize, iconAlignment), tint,
                    composer, dirty & 0x1c00 | 8);
            // Only the leading edge gets 8 units of padding, which separates the text column from
            // the icon.
            Modifier columnModifier = PaddingModifiers.paddingEach(empty, 8.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocalMap, setLocalMap);
            NodeUpdater.set(composer, columnHash, setHash);
            NodeUpdater.set(composer, columnMaterialized, setModifier);
            TextStyle titleStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto18Bold();
            // dirty >> 3 & 0xe moves title's slot (bits 4 to 6) down to slot 0, because title is
            // AppText's first parameter. Description below uses >> 6 for the same reason.
            AppTextKt.AppText(title, null, AppTheme.INSTANCE.getColors(composer, 0).primaryText(), 0, 0, false, 0, 0, null, titleStyle, new Object[0], composer, dirty >> 3 & 0xe, 3066);
            SpacerKt.Spacer(SizeModifiers.heightOf(empty, 4.0F), composer, 0);
            TextStyle bodyStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto16Regular();
            AppTextKt.AppText(description, null, AppTheme.INSTANCE.getColors(composer, 0).secondaryText(), 0, 0, false, 0, 0, null, bodyStyle, new Object[0], composer, dirty >> 6 & 0xe, 3066);
            // The two endNode calls close the text column and then the row. They must mirror the
            // two startNode calls in reverse order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body read state that could invalidate
        // it. Otherwise the lambda recomposes this row with the same arguments, and changed | 1
        // forces the body to run.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { FeatureLine(modifier, title, description, tint, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws a card that fills the width with 16 units of padding, using the theme's card shape and
     * surface/primary-text colours. Its body is a remembered composable lambda built from
     * PlanCardContent with the title, features, click handler and highlight colour.
     */
    public static final void PlanCard(Modifier modifier, ImageDescription title, List features, long highlightColor,
            Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(406331885);
        // Slot 0 is set to 6 without comparing modifier, so only title, features, highlightColor
        // and onClick (compared by instance) decide skipping.
        int dirty = changed | 6 | (composer.changed(title) ? 32 : 16) | (composer.changed(features) ? 256 : 128)
                | (composer.changed(highlightColor) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192);
        Modifier usedModifier;
        // 0x2493 keeps bit 0 and the "same" bits of slots 0 to 4, and 9362 is 2+16+128+1024+8192.
        // The card recomposes if any compared argument changed.
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            Modifier fill = SizeModifiers.FILL_MAX_WIDTH;
            Modifier padded = PaddingModifiers.padding(fill, 16.0F);
            Modifier empty = Modifier.Companion;
            Modifier cardModifier = padded.then(empty);
            androidx.compose.ui.graphics.Shape shape = AppTheme.INSTANCE.getShapes(composer, 0).cardShape;
            long containerColor = AppTheme.INSTANCE.getColors(composer, 0).surface();
            long contentColor = AppTheme.INSTANCE.getColors(composer, 0).primaryText();
            // Key 81272507 identifies the remembered lambda across recompositions, so
            // PlanCardContent is rebuilt only when that lambda's inputs require it.
            CardKt.Card(cardModifier, shape, SubscriptionOfferWidgetsKt.planCardColors(containerColor, contentColor), null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(81272507, true, new PlanCardContent(title, features, onClick, highlightColor), composer, 54),
                    composer, 196608, 24);
            // After the body runs, the restart lambda receives Modifier.Companion. After a skip it
            // receives the modifier that was passed in.
            usedModifier = empty;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { PlanCard(usedModifier, title, features, highlightColor, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Lays out caller content in a column clipped to the card shape, filled with the theme
     * background and scrollable horizontally, with 16 by 8 units of padding inside the scroll.
     */
    public static final void ContentBox(Modifier modifier, ComposableLambda content, Composer composer,
            int changed) {
        composer.startRestartGroup(-118939946);
        // Content is never compared through the composer, so its slot bits come only from the
        // caller's changed value. 0x13 against 18 skips only when the caller marks content (slot
        // 1, bit 16) unchanged and bit 0 is clear.
        int dirty = changed | 6;
        Modifier usedModifier;
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            // The scroll state is remembered and starts at offset 0, so the scroll position
            // survives recomposition but resets when this composable leaves and re-enters the
            // composition.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            // Clip comes before background, so the background colour is painted only inside the
            // card shape. The scroll is applied last, so clip and background stay fixed while the
            // content moves.
            Modifier scrolled = ScrollModifiers.horizontalScroll(BackgroundModifiers.background(
                    BackgroundModifiers.clip(SizeModifiers.FILL_MAX_WIDTH, AppTheme.INSTANCE.getShapes(composer, 0).cardShape),
                    AppTheme.INSTANCE.getColors(composer, 0).background(), RectangleShapeKt.getRectangleShape()),
                    scrollState);
            Modifier padded = PaddingModifiers.paddingXY(scrolled, 16.0F, 8.0F);
            Modifier empty = Modifier.Companion;
            Modifier columnModifier = padded.then(empty);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, columnLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, columnHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.set(composer, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
            Integer contentChanged = 54;
            // The content lambda is called with ColumnScopeInstance, so it can use column-scope
            // modifiers such as weight. The value 54 is passed to it as its changed flags.
            content.invoke(ColumnScopeInstance.INSTANCE, composer, contentChanged);
            composer.endNode();
            usedModifier = empty;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { ContentBox(usedModifier, content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws a full-width background image chosen by tabIndex, scaled to fill the width. The image
     * has no content description. The caller's modifier is chained after fill-width.
     */
    public static final void PlanIcon(int tabIndex, int changed, Composer composer, Modifier modifier) {
        composer.startRestartGroup(361586502);
        // Only tabIndex is compared through the composer. Modifier never contributes bits, so a
        // call where only the modifier differs can skip when the caller marks slot 0 unchanged.
        int dirty = (composer.changed(tabIndex) ? 32 : 16) | changed;
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            // Background drawable for the selected plan tab
            int backgroundRes;
            // Mapping: 0 gives the free background, 2 gives the max background, and every other
            // value gives the pro background. Example: tabIndex 3 is not 0, so the pro background
            // is chosen; 3 == 2 is false, so it stays pro. The same holds for negative values.
            if (tabIndex != 0) {
                backgroundRes = R.drawable.sub_offer_bg_pro;
                if (tabIndex != 1 && tabIndex == 2) {
                    backgroundRes = R.drawable.sub_offer_bg_max;
                }
            } else {
                backgroundRes = R.drawable.sub_offer_bg_free;
            }
            ImageKt.Image(PainterResources_androidKt.painterResource(backgroundRes, composer, 0), null,
                    SizeModifiers.FILL_MAX_WIDTH.then(modifier), null, ContentScale.Companion.getFillWidth(), 0.0F, null, composer, 24632, 104);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps this method's own argument order (tabIndex, changed,
            // composer, modifier).
            scope.updateScope((c, f) -> { PlanIcon(tabIndex, RecomposeScopeImplKt.updateChangedFlags(changed | 1), c, modifier); return Unit.INSTANCE; });
        }
    }

    /**
     * Root layout of the offer. The pager's initial page and the background come from
     * uiState.level, the button comes from uiState.showOverlay and isFree, and clicks go to
     * onClose, onTabSelected and onSubscribe.
     */
    public static final void SubscriptionOffer(Modifier modifier, SubscriptionOfferUiState uiState, Function0 onClose,
            Function1 onTabSelected, Function0 onSubscribe, Composer composer, int changed) {
        composer.startRestartGroup(-1453420008);
        int dirty = changed | 6;
        // A slot is compared through the composer only when the caller left its bits at zero. Bits
        // the caller already supplied are trusted as they are.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(uiState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClose) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onTabSelected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSubscribe) ? 16384 : 8192;
        }
        Modifier usedModifier;
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            // The three tab descriptions are rebuilt on every run of the body. Their order (index
            // 0, 1, 2) must match the indexes that PlanIcon and the pager's level use.
            SubscriptionTabUi[] tabs = new SubscriptionTabUi[3];
            TextId freeTabTitle = new TextId(R.string.tab_free_title);
            TextId freeJoinTitle = new TextId(R.string.free_plan_title);
            TextId freePlanTitle = new TextId(R.string.free_plan_title);
            SubsFeatureUi[] freeFeatures = new SubsFeatureUi[4];
            freeFeatures[0] = new SubsFeatureUi(new TextId(R.string.free_plan_feature_1_title),
                    new TextId(R.string.free_plan_feature_1_description));
            freeFeatures[1] = new SubsFeatureUi(new TextId(R.string.free_plan_feature_2_title),
                    new TextId(R.string.free_plan_feature_2_description));
            freeFeatures[2] = new SubsFeatureUi(new TextId(R.string.free_plan_feature_3_title),
                    new TextId(R.string.free_plan_feature_3_description));
            freeFeatures[3] = new SubsFeatureUi(new TextId(R.string.free_plan_feature_4_title),
                    new TextId(R.string.free_plan_feature_4_description));
            List freeFeatureList = ArraysKt.asList(freeFeatures);
            long freeColor = AppTheme.INSTANCE.getColors(composer, 0).freePlanColor();
            // The first tab passes null where the other two pass an icon drawable. Its join title
            // and plan title both use the same string resource.
            tabs[0] = new SubscriptionTabUi(freeTabTitle, null, freeJoinTitle, freePlanTitle, freeFeatureList, freeColor);

            TextId proTabTitle = new TextId(R.string.tab_pro_title);
            int proIcon = R.drawable.ic_sub_pro;
            TextId proJoinTitle = new TextId(R.string.join_pro_plan);
            TextId proPlanTitle = new TextId(R.string.pro_plan_title);
            // The second and third tabs each carry nine features, against four for the first.
            // Feature order in each array is the order handed to the tab list.
            SubsFeatureUi[] proFeatures = new SubsFeatureUi[9];
            proFeatures[0] = new SubsFeatureUi(new TextId(R.string.pro_plan_feature_1_title),
                    new TextId(R.string.pro_plan_feature_1_description));
            proFeatures[1] = new SubsFeatureUi(new TextId(R.string.pro_plan_feature_2_title),
                    new TextId(R.string.pro_plan_feature_2_description));
            proFeatures[2] = new SubsFeatureUi(new TextId(R.string.pro_plan_feature_3_title),
                    new TextId(R.string.pro_plan_feature_3_description));
            proFeatures[3] = new SubsFeatureUi(new TextId(R.string.pro_plan_feature_4_title),
                    new TextId(R.string.pro_plan_feature_4_description));
            proFeatures[4] = new SubsFeatureUi(new TextId(R.string.pro_plan_feature_5_title),
                    new TextId(R.string.pro_plan_feature_5_description));
            proFeatures[5] = new SubsFeatureUi(new TextId(R.string.pro_plan_feature_6_title),
                    new TextId(R.string.pro_plan_feature_6_description));
            proFeatures[6] = new SubsFeatureUi(new TextId(R.string.pro_plan_feature_7_title),
                    new TextId(R.string.pro_plan_feature_7_description));
            proFeatures[7] = new SubsFeatureUi(new TextId(R.string.pro_plan_feature_8_title),
                    new TextId(R.string.pro_plan_feature_8_description));
            proFeatures[8] = new SubsFeatureUi(new TextId(R.string.pro_plan_feature_9_title),
                    new TextId(R.string.pro_plan_feature_9_description));
            List proFeatureList = ArraysKt.asList(proFeatures);
            long proColor = AppTheme.INSTANCE.getColors(composer, 0).proPlanColor();
            tabs[1] = new SubscriptionTabUi(proTabTitle, proIcon, proJoinTitle, proPlanTitle, proFeatureList, proColor);

            TextId maxTabTitle = new TextId(R.string.tab_max_title);
            int maxIcon = R.drawable.ic_sub_max;
            TextId maxJoinTitle = new TextId(R.string.join_max_plan);
            TextId maxPlanTitle = new TextId(R.string.max_plan_title);
            SubsFeatureUi[] maxFeatures = new SubsFeatureUi[9];
            maxFeatures[0] = new SubsFeatureUi(new TextId(R.string.max_plan_feature_1_title),
                    new TextId(R.string.max_plan_feature_1_description));
            maxFeatures[1] = new SubsFeatureUi(new TextId(R.string.max_plan_feature_2_title),
                    new TextId(R.string.max_plan_feature_2_description));
            maxFeatures[2] = new SubsFeatureUi(new TextId(R.string.max_plan_feature_3_title),
                    new TextId(R.string.max_plan_feature_3_description));
            maxFeatures[3] = new SubsFeatureUi(new TextId(R.string.max_plan_feature_4_title),
                    new TextId(R.string.max_plan_feature_4_description));
            maxFeatures[4] = new SubsFeatureUi(new TextId(R.string.max_plan_feature_5_title),
                    new TextId(R.string.max_plan_feature_5_description));
            maxFeatures[5] = new SubsFeatureUi(new TextId(R.string.max_plan_feature_6_title),
                    new TextId(R.string.max_plan_feature_6_description));
            maxFeatures[6] = new SubsFeatureUi(new TextId(R.string.max_plan_feature_7_title),
                    new TextId(R.string.max_plan_feature_7_description));
            maxFeatures[7] = new SubsFeatureUi(new TextId(R.string.max_plan_feature_8_title),
                    new TextId(R.string.max_plan_feature_8_description));
            maxFeatures[8] = new SubsFeatureUi(new TextId(R.string.max_plan_feature_9_title),
                    new TextId(R.string.max_plan_feature_9_description));
            List maxFeatureList = ArraysKt.asList(maxFeatures);
            long maxColor = AppTheme.INSTANCE.getColors(composer, 0).maxPlanColor();
            tabs[2] = new SubscriptionTabUi(maxTabTitle, maxIcon, maxJoinTitle, maxPlanTitle, maxFeatureList, maxColor);

            List tabList = ArraysKt.asList(tabs);
            int level = uiState.level;
            // The page-count lambda is remembered and recreated only when tabList compares as
            // changed. It reads tabList.size() each time it is called, which is 3 here.
            boolean tabsChanged = composer.changed(tabList);
            Object pageCountRemembered = composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (tabsChanged || pageCountRemembered == emptyValue) {
                pageCountRemembered = (Function0<Integer>) () -> tabList.size();
                composer.updateRememberedValue(pageCountRemembered);
            }
            Function0 pageCount = (Function0) pageCountRemembered;
            // The level applies only to a newly created pager state: it opens on the user's plan.
            PagerState pagerState = PagerStateKt.rememberPagerState(level, 0.0F, pageCount, composer, 0, 0);
            // The coroutine scope is created once and tied to this composition, so its coroutines
            // are cancelled when the screen leaves composition. It is handed to the tab row.
            Object scopeRemembered = composer.rememberedValue();
            if (scopeRemembered == emptyValue) {
                scopeRemembered = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeRemembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeRemembered;
            // The selected-tab state is seeded from level only when first remembered. Later
            // changes to level do not reset it here, and pageEffect is what updates it.
            Object selectedRemembered = composer.rememberedValue();
            if (selectedRemembered == emptyValue) {
                selectedRemembered = SnapshotIntStateKt.mutableIntStateOf(level);
                composer.updateRememberedValue(selectedRemembered);
            }
            MutableIntState selectedTab = (MutableIntState) selectedRemembered;
            boolean pagerChanged = composer.changed(pagerState);
            // Each effect lambda is remembered and rebuilt only when its inputs change, so
            // LaunchedEffect gets a stable block. The effect itself restarts only when its key
            // changes.
            Object pageEffect = composer.rememberedValue();
            if (pagerChanged || pageEffect == emptyValue) {
                pageEffect = SubscriptionOfferEffectsKt.pageEffect(pagerState, selectedTab);
                composer.updateRememberedValue(pageEffect);
            }
            EffectsKt.LaunchedEffect(pagerState, (Function2) pageEffect, composer, 0);
            Integer levelKey = level;
            // (dirty & 0x70) == 32 means uiState's "different" bit is set, so the level lambda is
            // rebuilt with the newest uiState. The effect is keyed on level, so it relaunches only
            // when the level value changes.
            boolean levelEffectChanged = ((dirty & 0x70) == 32) | composer.changed(pagerState);
            Object levelEffect = composer.rememberedValue();
            if (levelEffectChanged || levelEffect == emptyValue) {
                levelEffect = SubscriptionOfferEffectsKt.levelEffect(pagerState, uiState);
                composer.updateRememberedValue(levelEffect);
            }
            EffectsKt.LaunchedEffect(levelKey, (Function2) levelEffect, composer, 0);
            // (dirty & 0x1c00) == 2048 means onTabSelected arrived as a different instance, so the
            // tab lambda is rebuilt to call the new callback. The effect stays keyed on pagerState
            // alone.
            boolean tabEffectChanged = composer.changed(pagerState) | ((dirty & 0x1c00) == 2048);
            Object tabEffect = composer.rememberedValue();
            if (tabEffectChanged || tabEffect == emptyValue) {
                tabEffect = SubscriptionOfferEffectsKt.tabEffect(pagerState, onTabSelected);
                composer.updateRememberedValue(tabEffect);
            }
            EffectsKt.LaunchedEffect(pagerState, (Function2) tabEffect, composer, 0);
            Modifier emptyModifier = Modifier.Companion;
            Modifier boxModifier = SizeModifiers.fillMaxSize(emptyModifier, 1.0F).then(emptyModifier);
            // The outer box fills the screen and centres its children. The background image is
            // drawn first, so the column drawn after it sits on top.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, boxLocalMap, setLocalMap);
            Integer boxHashKey = boxHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, boxHashKey, setHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, boxMaterialized, setModifier);
            Modifier fill = SizeModifiers.FILL_MAX_WIDTH;
            // The background follows uiState.level, not the page currently shown by the pager. The
            // value 6 tells PlanIcon its modifier slot needs no comparison.
            PlanIcon(level, 6, composer, fill);
            Modifier columnModifier = SizeModifiers.fillMaxSize(emptyModifier, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocalMap, setLocalMap);
            NodeUpdater.set(composer, columnHash, setHash);
            // The top bar gets the title resource and the close icon built from onClose, using the
            // transparent bar style.
            AppTopBarKt.AppTopBar(
                    NodeUpdater.text(R.string.subscription_plans_title, composer, columnMaterialized, setModifier), null,
                    null, SubscriptionOfferWidgetsKt.closeIcon(onClose), null,
                    SubscriptionOfferWidgetsKt.getTransparentBar(), composer, 3072, 22);
            // The tab row and the pager share one pagerState, so selecting a tab and swiping a
            // page stay in step.
            SubscriptionOfferWidgetsKt.SubscriptionTabRow(pagerState, tabList, coroutineScope, composer, 0);
            // Weight 1 with fill true gives the pager all the column height left after the top
            // bar, the tab row and, when shown, the button.
            SubscriptionOfferWidgetsKt.SubscriptionPager(pagerState, ColumnScopeInstance.INSTANCE.weight(fill, 1.0F, true),
                    new PagerPageContent(selectedTab, pagerState, tabList, uiState), composer, 0);
            // The subscribe button exists only while showOverlay is true. Each branch opens its
            // own replace group, so switching between showing and hiding the button replaces that
            // part of the composition cleanly.
            if (uiState.showOverlay) {
                composer.startReplaceGroup(-1172004787);
                // The button is enabled only for a free user. Its colour is primary text when
                // isFree and surface otherwise, each read in its own replace group.
                boolean enabled = uiState.isFree;
                // The button takes padding values 16, 0, 16 and 44, then a height of 56.
                Modifier buttonPadding = PaddingModifiers.paddingEach(fill, 16.0F, 0.0F, 16.0F, 44.0F, 2);
                Modifier buttonModifier = SizeModifiers.heightOf(buttonPadding, 56.0F);
                long buttonColor;
                if (uiState.isFree) {
                    composer.startReplaceGroup(-1007621312);
                    buttonColor = AppTheme.INSTANCE.getColors(composer, 0).primaryText();
                } else {
                    composer.startReplaceGroup(-1007620187);
                    buttonColor = AppTheme.INSTANCE.getColors(composer, 0).surface();
                }
                composer.endReplaceGroup();
                // (dirty & 0xe000) == 16384 means onSubscribe arrived as a new instance, and only
                // then is the remembered click handler replaced.
                int clickChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                Object clickRemembered = composer.rememberedValue();
                if (clickChanged != 0 || clickRemembered == emptyValue) {
                    clickRemembered = onSubscribe;
                    composer.updateRememberedValue(clickRemembered);
                }
                SubscriptionOfferWidgetsKt.SubscriptionActivateButton(buttonModifier, buttonColor, enabled, (Function0) clickRemembered, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1170944370);
                composer.endReplaceGroup();
            }
            // These two endNode calls close the column and then the box, matching the two
            // startNode calls above.
            composer.endNode();
            composer.endNode();
            // After the body runs, the restart lambda gets Modifier.Companion. After a skip it
            // gets the incoming modifier.
            usedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { SubscriptionOffer(usedModifier, uiState, onClose, onTabSelected, onSubscribe, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Entry composable: obtains the view model, collects its state, starts the lifecycle effect
     * and builds the callbacks before handing off to SubscriptionOffer.
     */
    public static final void SubscriptionOfferScreen(SubscriptionOfferViewModel viewModel, Function0 onClose, Function1 onEvent,
            Composer composer, int changed) {
        composer.startRestartGroup(-803434954);
        // Slot 0 (viewModel) is forced to 2, so only onClose and onEvent are compared. 0x93
        // against 146 skips when both are unchanged and bit 0 is clear.
        int dirty = changed | 2 | (composer.changedInstance(onClose) ? 32 : 16) | (composer.changedInstance(onEvent) ? 256 : 128);
        SubscriptionOfferViewModel resolvedViewModel;
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            composer.startDefaults();
            int dirtyParams;
            // The default block is skipped only on a forced restart (bit 0 set) whose defaults are
            // still valid. The view model passed back by the restart lambda is then reused, so it
            // is not resolved again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyParams = dirty & ~0xe;
                resolvedViewModel = viewModel;
            } else {
                // Whenever defaults are evaluated, the view model comes from the current
                // ViewModelStoreOwner's store through Koin. The store returns the existing
                // instance for this owner if there is one, and a missing owner throws
                // IllegalStateException.
                composer.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Creation extras come from the owner's default factory when it has one, and are
                // empty otherwise.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                Scope dependencyScope = KoinApplicationKt.currentKoinScope(composer, 0);
                ViewModel model = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SubscriptionOfferViewModel.class), owner.getViewModelStore(), null, extras, null, dependencyScope, null);
                composer.endReplaceableGroup();
                resolvedViewModel = (SubscriptionOfferViewModel) model;
                // Clearing bits 1 to 3 drops slot 0's change bits, so the view model's slot never
                // influences the checks below.
                dirtyParams = dirty & ~0xe;
            }
            composer.endDefaults();
            // The flow is collected only while the lifecycle owner is at least STARTED, so the
            // state keeps its last value while the screen is in the background.
            State uiState = FlowExtKt.collectAsStateWithLifecycle(resolvedViewModel.uiState, composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()), Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            Lifecycle lifecycle = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()).getLifecycle();
            // The lifecycle lambda is rebuilt when the lifecycle, the view model or onEvent
            // changes. (dirtyParams & 0x380) == 256 is onEvent's "different" bit, and the effect
            // restarts only when the lifecycle key changes.
            boolean effectChanged = composer.changedInstance(lifecycle) | composer.changedInstance(resolvedViewModel)
                    | ((dirtyParams & 0x380) == 256);
            Object lifecycleEffect = composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (effectChanged || lifecycleEffect == emptyValue) {
                lifecycleEffect = SubscriptionOfferEffectsKt.lifecycleEffect(lifecycle, resolvedViewModel, onEvent);
                composer.updateRememberedValue(lifecycleEffect);
            }
            EffectsKt.LaunchedEffect(lifecycle, (Function2) lifecycleEffect, composer, 0);
            SubscriptionOfferUiState state = (SubscriptionOfferUiState) uiState.getValue();
            // The tab handler and the subscribe action are each remembered per view model
            // instance, so SubscriptionOffer receives the same callback objects across
            // recompositions and can skip.
            boolean tabHandlerChanged = composer.changedInstance(resolvedViewModel);
            Object tabHandler = composer.rememberedValue();
            if (tabHandlerChanged || tabHandler == emptyValue) {
                tabHandler = SubscriptionOfferEffectsKt.tabSelected(resolvedViewModel);
                composer.updateRememberedValue(tabHandler);
            }
            Function1 onTabSelected = (Function1) tabHandler;
            boolean activateChanged = composer.changedInstance(resolvedViewModel);
            Object activate = composer.rememberedValue();
            if (activateChanged || activate == emptyValue) {
                activate = new ActivateClickAction(resolvedViewModel);
                composer.updateRememberedValue(activate);
            }
            // dirtyParams << 3 & 0x380 moves onClose's slot 1 bits into slot 2, where
            // SubscriptionOffer keeps onClose. Its other slots arrive as zero, so it compares them
            // itself.
            SubscriptionOffer(null, state, onClose, onTabSelected, (Function0) activate, composer, dirtyParams << 3 & 0x380);
        } else {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda passes the resolved view model, so a forced restart with valid
            // defaults keeps that instance.
            scope.updateScope((c, f) -> { SubscriptionOfferScreen(resolvedViewModel, onClose, onEvent, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }
}
