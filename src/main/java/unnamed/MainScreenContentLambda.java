/*
 * One TripleArgFunction class that carries five unrelated composable bodies, chosen by variant.
 * The four captured objects and the three call arguments have a different meaning in each case.
 * Variant 0 sets up a subcomposed lazy layout with optional prefetching. Variant 1 draws a card
 * with a trash-bin icon, with a draggable content box laid over it. Variant 2 checks a label and
 * renders a labelled row. Variant 3 emits one selectable icon-and-label item per MainFragmentTab.
 * Any other variant shows a theme-mode selector. Each case reads composer.rememberedValue(),
 * rebuilds the stored object when its keys changed or the slot is still empty, and writes it back.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import android.view.View;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ThemeMode;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.compose.ThemeSelectCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class MainScreenContentLambda implements TripleArgFunction {
    /**
     * Picks the case in invoke. The two typed constructors fix it at 3 and 2, and the generic
     * constructor takes it from the caller.
     */
    public final int variant;
    /**
     * The captures are untyped. Each case casts them to its own types, so passing objects that do
     * not fit the chosen variant fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds the tab-row body, variant 3. The parameters arrive as list, tab, modifier, callback,
     * which is not the field order, so each one is assigned by name.
     */
    public MainScreenContentLambda(List first, MainFragmentTab third, Modifier second, Function1 fourth) {
        variant = 3;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int variant = this.variant;
        // In the flags, bits 1 to 3 describe the first argument. This value 4 is written when the
        // composer reports that argument changed, and 2 is written when it is unchanged.
        int changedFlag = 4;
        // This is the sentinel that rememberedValue returns for a slot that has not been filled
        // yet. Every remember step below compares against it.
        Object empty = Composer.Companion.getEmpty();
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    PrefetchState prefetchState = (PrefetchState) first;
                    Modifier modifier = (Modifier) second;
                    LayoutMeasurePolicy measurePolicy = (LayoutMeasurePolicy) third;
                    MutableState selectionState = (MutableState) fourth;
                    ComposableSlot slot = (ComposableSlot) o;
                    Composer composer = (Composer) o1;
                    ((Integer) o2).getClass();
                    // The item factory is remembered once and never rebuilt by a key, so a new
                    // selectionState passed later does not replace it.
                    Object factoryValue = composer.rememberedValue();
                    if (factoryValue == empty) {
                        factoryValue = new ItemContentFactory(slot, new StateLambda(selectionState, 10));
                        composer.updateRememberedValue(factoryValue);
                    }
                    ItemContentFactory itemFactory = (ItemContentFactory) factoryValue;
                    Object layoutStateValue = composer.rememberedValue();
                    // The subcompose layout state wraps a SlotReusePolicy over the same remembered
                    // factory, so the two stay paired for the life of the slot.
                    if (layoutStateValue == empty) {
                        layoutStateValue = new androidx.compose.ui.layout.l(new SlotReusePolicy(itemFactory));
                        composer.updateRememberedValue(layoutStateValue);
                    }
                    androidx.compose.ui.layout.l layoutState = (androidx.compose.ui.layout.l) layoutStateValue;
                    // Prefetching is wired only when a PrefetchState is given. The numbered
                    // replace groups keep the slot table aligned whichever branch runs.
                    if (prefetchState != null) {
                        composer.startReplaceGroup(1743490539);
                        composer.startReplaceGroup(887527095);
                        PrefetchScheduler scheduler = PrefetchSchedulers.defaultScheduler;
                        // A scheduler already set in PrefetchSchedulers.defaultScheduler is used
                        // as is. Otherwise one is fetched from, or stored on, the host View's tag,
                        // so later lookups on the same View reuse it.
                        if (scheduler != null) {
                            composer.startReplaceGroup(1345554384);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1345603457);
                            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
                            boolean viewChanged = composer.changed(view);
                            Object schedulerValue = composer.rememberedValue();
                            // A different host View forces a fresh tag lookup, even though a
                            // scheduler is already remembered.
                            if (viewChanged || schedulerValue == empty) {
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                if (tag instanceof PrefetchScheduler) {
                                    schedulerValue = (PrefetchScheduler) tag;
                                } else {
                                    schedulerValue = null;
                                }
                                if (schedulerValue == null) {
                                    schedulerValue = new ViewPrefetchScheduler(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, schedulerValue);
                                }
                                composer.updateRememberedValue(schedulerValue);
                            }
                            scheduler = (PrefetchScheduler) schedulerValue;
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                        // The disposable effect is keyed on all four objects. A change to any of
                        // them disposes the running PrefetchEffectLambda and starts a new one, and
                        // the lambda is recreated under the same condition.
                        Object[] keys = {prefetchState, itemFactory, layoutState, scheduler};
                        boolean keysChanged = composer.changed(prefetchState) | composer.changedInstance(itemFactory)
                                | composer.changedInstance(layoutState) | composer.changedInstance(scheduler);
                        Object effect = composer.rememberedValue();
                        if (keysChanged || effect == empty) {
                            effect = new PrefetchEffectLambda(prefetchState, itemFactory, layoutState, scheduler, 7);
                            composer.updateRememberedValue(effect);
                        }
                        Effects.disposableEffect(keys, (Function1) effect, composer);
                    } else {
                        // This branch opens its own group so that the single endReplaceGroup below
                        // closes exactly one group in either path.
                        composer.startReplaceGroup(1737291469);
                    }
                    composer.endReplaceGroup();
                    int marker = LazyLayoutConfig.marker;
                    if (prefetchState != null) {
                        // The prefetch element is chained after the caller's modifier. The null
                        // check keeps the original modifier if then returns null.
                        Modifier prefetchModifier = modifier.then(new PrefetchElement(prefetchState));
                        if (prefetchModifier != null) {
                            modifier = prefetchModifier;
                        }
                    }
                    // The measure block captures both the factory and the measure policy, so it is
                    // rebuilt whenever either changes. Otherwise layout would keep measuring with
                    // stale objects.
                    boolean policyChanged = composer.changed(itemFactory) | composer.changed(measurePolicy);
                    Object measureBlock = composer.rememberedValue();
                    if (policyChanged || measureBlock == empty) {
                        measureBlock = new MeasureLambda(19, itemFactory, measurePolicy);
                        composer.updateRememberedValue(measureBlock);
                    }
                    androidx.compose.ui.layout.d.b(layoutState, modifier, (Function2) measureBlock, composer, 8);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.animation.core.a animatable = (androidx.compose.animation.core.a) first;
                    CoroutineContextHolder scopeHolder = (CoroutineContextHolder) second;
                    Function0 onDismiss = (Function0) third;
                    androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) fourth;
                    ConstraintsBoxScope boxScope = (ConstraintsBoxScope) o;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    boxScope.getClass();
                    // If the caller left the scope's change bits unset (flags & 6 is 0), they are
                    // filled in here: 4 if the composer reports boxScope changed, 2 if not.
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(boxScope) ? 2 : changedFlag;
                    }
                    // The body is skipped only when flags & 0x13 equals 18 and the composer allows
                    // skipping. For example, flags 18 gives 18 and may skip, while flags 20 gives
                    // 16, so the body runs.
                    if (((flags & 0x13) != 18 || !composer.getSkipping())) {
                        // The box's maximum width is read from its constraints and becomes one of
                        // the keys of the drag handler below.
                        float maxWidth = ConstraintValues.maxWidth(boxScope.constraints);
                        Modifier emptyModifier = Modifier.Companion;
                        Modifier boxModifier = boxScope.fillBox(emptyModifier);
                        LocalKey dimensKey = DimensLocals.KEY;
                        ((Dimens) composer.consume(dimensKey)).getClass();
                        Modifier elevated = ChatFragmentUtils.withElevation(boxModifier, 2.0F);
                        Modifier background = BackgroundModifiers.background(elevated,
                                AppTheme.INSTANCE.getColors(composer, 0).cardBackground(),
                                ((ShapeSet) composer.consume(LocalShapes.KEY)).cardShape);
                        // This emits the background box by hand. A node is created while inserting
                        // and reused otherwise, and then its measure policy, composition locals,
                        // key hash and modifier are set in that order.
                        BoxMeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(ChatLoadingStateConverter.contentAlignment, false);
                        int outerHash = composer.getCompoundKeyHash();
                        CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, background);
                        UiNodeFactory.INSTANCE.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(composer, outerPolicy, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(composer, outerLocals, setLocals);
                        Integer hashValue = outerHash;
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(composer, hashValue, setHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(composer, outerModifier, setModifier);
                        ((Dimens) composer.consume(dimensKey)).getClass();
                        Modifier iconPadding = PaddingModifiers.padding(emptyModifier, 0.0F, 0.0F, 20.0F, 0.0F, 11);
                        ((Dimens) composer.consume(dimensKey)).getClass();
                        // The trash icon is 24 square, with 20 of padding passed as the third
                        // padding value.
                        Modifier iconModifier = SizeModifiers.size(iconPadding, 24.0F);
                        int trashIcon = R.drawable.ic_trash_bin;
                        long tint = AppTheme.INSTANCE.getColors(composer, 0).iconTint();
                        AppImageKt.AppImage(iconModifier, null, null, null, AppImageKt.tint(tint), trashIcon, null, 0, null, null, null, composer, 0, 0, 4046);
                        // The background box is closed before the draggable box starts. The two
                        // are therefore siblings in the caller's box, and the content box, which
                        // fills its parent, is emitted after the icon card.
                        composer.endNode();
                        Modifier fillElement = SizeModifiers.fillElement;
                        // The placement callback captures only the animatable, so it is rebuilt
                        // only when that instance changes.
                        boolean animatableChanged = composer.changedInstance(animatable);
                        Object placementCallback = composer.rememberedValue();
                        if (animatableChanged || placementCallback == empty) {
                            placementCallback = new AnimatableLambda(animatable, 1);
                            composer.updateRememberedValue(placementCallback);
                        }
                        Modifier placed = ChatUiUtils.withCallback(fillElement, (Function1) placementCallback);
                        Unit unit = Unit.INSTANCE;
                        // The drag handler depends on the coroutine holder, the width, the
                        // animatable and the dismiss callback. A resize changes maxWidth and so
                        // also yields a new handler.
                        boolean handlerChanged = composer.changedInstance(scopeHolder) | composer.changed(maxWidth)
                                | composer.changedInstance(animatable) | composer.changed(onDismiss);
                        Object dragHandler = composer.rememberedValue();
                        if (handlerChanged || dragHandler == empty) {
                            dragHandler = new DragHandler(scopeHolder, maxWidth, animatable, onDismiss);
                            composer.updateRememberedValue(dragHandler);
                        }
                        Modifier draggable = PointerModifiers.pointerInput(placed, unit, (PointerInputEventHandler) dragHandler);
                        BoxMeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(ChatLoadingStateConverter.innerAlignment, false);
                        int innerHash = composer.getCompoundKeyHash();
                        CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, draggable);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, innerPolicy, setPolicy);
                        NodeUpdater.set(composer, innerLocals, setLocals);
                        // Same node setup as for the background node.
                        NodeUpdater.set(composer, Integer.valueOf(innerHash), setHash);
                        NodeUpdater.set(composer, innerModifier, setModifier);
                        // The caller's content is composed inside the draggable box with zero
                        // change flags.
                        content.invoke(composer, Integer.valueOf(0));
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function2 labelProvider = (Function2) first;
                    LabelScope labelScope = (LabelScope) second;
                    TripleArgFunction content = (TripleArgFunction) third;
                    Function0 onClick = (Function0) fourth;
                    LabelRowScope rowScope = (LabelRowScope) o;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    // This is the same fill-in of the scope's change bits as in case 1.
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(rowScope) ? 2 : changedFlag;
                    }
                    if (((flags & 0x13) != 18 || !composer.getSkipping())) {
                        String label = (String) labelProvider.invoke(composer, 0);
                        // A label that is empty or only whitespace goes to Preconditions.fail
                        // before anything is rendered.
                        if (StringsKt.isBlank(label)) {
                            Preconditions.fail("Label must not be blank");
                        }
                        labelScope.getClass();
                        // flags << 9 & 0x1c00 moves flag bits 1 to 3 up to bits 10 to 12 and drops
                        // the rest. For example, flags 4 becomes 0x800 and flags 2 becomes 0x400.
                        ContentValuesBuilder.labels.render(label, Boolean.TRUE, rowScope, content, onClick, composer, flags << 9 & 0x1c00);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Iterable tabs = (List) first;
                    MainFragmentTab selectedTab = (MainFragmentTab) third;
                    Modifier modifier = (Modifier) second;
                    Function1 onTabSelected = (Function1) fourth;
                    ButtonContent rowScope = (ButtonContent) o;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    rowScope.getClass();
                    // This computes the same scope change bits as cases 1 and 2, but into a
                    // separate rowFlags value.
                    int rowFlags = (flags & 6) == 0 ? flags | (!composer.changed(rowScope) ? 2 : changedFlag) : flags;
                    if (((rowFlags & 0x13) != 18 || !composer.getSkipping())) {
                        // Items are emitted in list order, one per tab.
                        for (MainFragmentTab tab : (Iterable<MainFragmentTab>) tabs) {
                            boolean selected;
                            // Selection is decided by reference equality against the selected tab.
                            if (selectedTab == tab) {
                                selected = true;
                            } else {
                                selected = false;
                            }
                            Modifier itemModifier = FlowBuilder.withSemantics(modifier, new PropertyLambda(20));
                            long primaryText = AppTheme.INSTANCE.getColors(composer, 0).primaryText();
                            long secondaryText = AppTheme.INSTANCE.getColors(composer, 0).secondaryText();
                            long indicator = AppTheme.INSTANCE.getColors(composer, 0).indicatorColor();
                            long baseColor = ColorValues.baseColor;
                            SchemeColors scheme = (SchemeColors) composer.consume(ColorSchemeLocals.KEY);
                            // The default item colors are built once per SchemeColors object and
                            // cached on it. The disabled pair uses the unselected icon and text
                            // tokens at 0.38 alpha.
                            IconLabelItems defaults = scheme.cachedItemColors;
                            if (defaults == null) {
                                ColorSchemeKeyTokens unselectedIconToken;
                                ColorSchemeKeyTokens unselectedTextToken;
                                defaults = new IconLabelItems(ColorSchemeLocals.fromToken(scheme, ItemColorTokens.selectedIcon),
                                        ColorSchemeLocals.fromToken(scheme, ItemColorTokens.selectedText),
                                        ColorSchemeLocals.fromToken(scheme, ItemColorTokens.indicator),
                                        ColorSchemeLocals.fromToken(scheme, unselectedIconToken = ItemColorTokens.unselectedIcon),
                                        ColorSchemeLocals.fromToken(scheme, unselectedTextToken = ItemColorTokens.unselectedText),
                                        ColorValues.withAlpha(0.38F, ColorSchemeLocals.fromToken(scheme, unselectedIconToken)),
                                        ColorValues.withAlpha(0.38F, ColorSchemeLocals.fromToken(scheme, unselectedTextToken)));
                                scheme.cachedItemColors = defaults;
                            }
                            // 16L marks an unspecified color, which falls back to the scheme default
                            long selectedIcon = baseColor != 16L ? baseColor : defaults.selectedIconColor;
                            long selectedTextColor = primaryText != 16L ? primaryText : defaults.selectedTextColor;
                            if (indicator == 16L) {
                                indicator = defaults.indicatorColor;
                            }
                            // baseColor, when specified, overrides the selected, unselected and
                            // disabled icon colors and the disabled text color all at once. Only
                            // the selected and unselected text colors come from primaryText and
                            // secondaryText.
                            long unselectedIcon = baseColor != 16L ? baseColor : defaults.unselectedIconColor;
                            long unselectedTextColor = secondaryText != 16L ? secondaryText : defaults.unselectedTextColor;
                            long disabledIcon = baseColor != 16L ? baseColor : defaults.disabledIconColor;
                            long disabledText = baseColor != 16L ? baseColor : defaults.disabledTextColor;
                            IconLabelItems itemColors = new IconLabelItems(selectedIcon, selectedTextColor, indicator, unselectedIcon,
                                    unselectedTextColor, disabledIcon, disabledText);
                            // The click lambda is keyed on the callback and the tab's ordinal, so
                            // each tab position keeps its own remembered lambda.
                            boolean clickChanged = composer.changed(onTabSelected) | composer.changed(tab.ordinal());
                            Object onClick = composer.rememberedValue();
                            if (clickChanged || onClick == empty) {
                                onClick = new ClickLambda(3, onTabSelected, tab);
                                composer.updateRememberedValue(onClick);
                            }
                            IconWithLabel.item(rowScope, selected, (Function0) onClick,
                                    ComposableLambdaKt.rememberComposableLambda(701716141, true, new IconLambda(2, tab, selected), composer, 54), itemModifier, false,
                                    ComposableLambdaKt.rememberComposableLambda(447287728, true, new LabelLambda(tab, 21), composer, 54), false, itemColors, composer,
                                    rowFlags & 0xe | 0x180c00);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ThemeMode mode = (ThemeMode) first;
                    CoroutineContextHolder scopeHolder = (CoroutineContextHolder) second;
                    androidx.compose.material3.j sheetState = (androidx.compose.material3.j) third;
                    Function1 onModeSelected = (Function1) fourth;
                    ValueProvider scope = (ValueProvider) o;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    scope.getClass();
                    // This case uses mask 0x11 and target 16. It computes no change bits for the
                    // scope, so skipping depends only on the flags passed in and on
                    // composer.getSkipping().
                    if (((flags & 0x11) != 16 || !composer.getSkipping())) {
                        // The callback is keyed on the coroutine holder, the sheet state and
                        // onModeSelected, but not on mode, which goes straight to the selector.
                        boolean changed = composer.changedInstance(scopeHolder) | composer.changed(sheetState) | composer.changed(onModeSelected);
                        Object callback = composer.rememberedValue();
                        if (changed || callback == empty) {
                            callback = new ThemeSelectCallback(onModeSelected, scopeHolder, sheetState);
                            composer.updateRememberedValue(callback);
                        }
                        ChannelFactory.themeModeSelector(mode, (Function1) callback, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * This is the only constructor that can select variants 0, 1 or the default body. The caller
     * must pass captures that match that variant's casts.
     */
    public MainScreenContentLambda(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds the labelled-row body, variant 2, with the captures in field order.
     */
    public MainScreenContentLambda(Function2 first, LabelScope second, TripleArgFunction third, Function0 fourth) {
        variant = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
