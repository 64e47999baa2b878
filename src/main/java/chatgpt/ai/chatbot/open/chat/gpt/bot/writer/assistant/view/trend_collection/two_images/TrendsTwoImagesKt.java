/*
 * Builds a Compose screen where the user fills two photo slots and then starts a generation, with
 * an example card shown below the slots. TrendsTwoImagesScreen resolves the view model through
 * Koin and collects its uiState while the lifecycle is at least STARTED. It also launches the
 * event block from twoImagesEvents and wraps view model calls in remembered callbacks before
 * handing them to TrendsTwoImagesContent. The content lays out a top bar, a scrolling column
 * holding two PhotoSlot cells and TwoImagesExample, and a primary button fixed below the scroll
 * area. Each PhotoSlot shows either a tappable add placeholder or the chosen image with a remove
 * button, depending on whether its image is EmptyTextContent. Every function wraps its work in a
 * restart group and registers itself with the same arguments so it can be recomposed on its own.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.two_images;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.GetViewModelKt;

import unnamed.AppImageKt;
import unnamed.AppTextKt;
import unnamed.AppTheme;
import unnamed.AppTopBarKt;
import unnamed.BackgroundModifiers;
import unnamed.ClickModifiers;
import unnamed.CornerShapes;
import unnamed.EmptyTextContent;
import unnamed.ImageSources;
import unnamed.LogoFormComponentsKt;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import unnamed.PlainText;
import unnamed.ScrollModifiers;
import unnamed.SizeModifiers;
import unnamed.Spacing;
import unnamed.TextId;
import unnamed.TrendsTwoImagesPartsKt;

/**
 * Groups the screen's composables as static methods; nothing here holds instance state.
 */
public abstract class TrendsTwoImagesKt {
    /**
     * Draws the example card: a text area with title and description on one side and a 90-wide
     * cropped image, given as textContent2, on the other. Bits 1–3 of changed carry what the
     * caller knows about textContent2, and bit 0 forces the body to run.
     */
    public static final void TwoImagesExample(Object textContent2, Composer composer, int changed) {
        composer.startRestartGroup(461118503);
        // Adds 4 when textContent2 differs from the last composition, else 2; the call also stores
        // the new value in the slot table, so it must run on every pass.
        int dirty = changed | (composer.changed(textContent2) ? 4 : 2);
        // The body is skipped only when the low bits equal 2 (argument unchanged, force bit clear)
        // and the composer allows skipping. Example: changed = 0 with an equal argument gives
        // dirty = 2, 2 & 3 == 2, so the group is skipped.
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            IntrinsicSize intrinsicSize = IntrinsicSize.Min;
            // The card fills the width and takes its height from the children's minimum intrinsic
            // height, passes through the size helper with 94 and 110, is clipped to the theme card
            // shape, and only then is painted. Clipping before painting keeps the card color
            // inside the rounded corners.
            Modifier cardModifier = BackgroundModifiers.background(
                    BackgroundModifiers.clip(SizeModifiers.size(IntrinsicKt.height(fillMaxWidth, intrinsicSize), 94.0F, 110.0F),
                            AppTheme.INSTANCE.getShapes(composer, 0).cardShape),
                    AppTheme.INSTANCE.getColors(composer, 0).cardBackground(), BackgroundModifiers.rectangleShape);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            // Captures the compound key, current composition locals and materialized modifier
            // before the node is emitted; they are written into the node right after it exists.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Creates a new layout node on first insertion, otherwise reuses the one already at
            // this position; each startReusableNode must be matched by an endNode, the last of
            // which closes this card row.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Writes measure policy, locals, key hash and modifier into the node, each through the
            // ComposeUiNode setter passed alongside it.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materialized, setModifier);
            // Weight 1 with fill lets the text area take the width left over after the fixed-width
            // image.
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            Modifier textPadding = PaddingModifiers.paddingDefault(weight, 16.0F, 0.0F, 8.0F, 0.0F, 10);
            Modifier textAreaModifier = PaddingModifiers.paddingSymmetric(textPadding, 0.0F, 14.0F, 1);
            MeasurePolicy textRowPolicy = RowKt.rowMeasurePolicy(
                    Spacing.spacedBy(12.0F), centerVertically, composer, 48);
            int textRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap textRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier textRowMaterialized = ComposedModifierKt.materializeModifier(composer, textAreaModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, textRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, textRowLocalMap, setLocalMap);
            NodeUpdater.set(composer, textRowKeyHash, setKeyHash);
            NodeUpdater.set(composer, textRowMaterialized, setModifier);
            // Title and description stack with 4 between them, aligned to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    Spacing.spacedBy(4.0F), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocalMap, setLocalMap);
            NodeUpdater.set(composer, columnKeyHash, setKeyHash);
            // Applies the column modifier and yields the title text resource
            TextId title = NodeUpdater.text(R.string.trends_two_images_example_title, composer,
                    columnMaterialized, setModifier);
            TextStyle titleStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto16SemiBold();
            AppTextKt.AppText(title, null, AppTheme.INSTANCE.getColors(composer, 0).primaryText(), 0, 0, false, 0, 0, null, titleStyle,
                    new Object[0], composer, 0, 3066);
            // The description uses the same AppText call shape with the secondary text color and
            // the regular 14 style.
            TextId description = new TextId(R.string.trends_two_images_example_description);
            TextStyle descriptionStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto14Regular();
            AppTextKt.AppText(description, null, AppTheme.INSTANCE.getColors(composer, 0).secondaryText(), 0, 0, false, 0, 0, null,
                    descriptionStyle, new Object[0], composer, 0, 3066);
            // Closes the column and then the inner text row, in reverse order of opening, so the
            // image below becomes a direct child of the outer card row.
            composer.endNode();
            composer.endNode();
            // Width 90 and full height of the row; the row's minimum intrinsic height is what lets
            // fillMaxHeight resolve to the text area's height instead of an unbounded value.
            Modifier imageSize = SizeModifiers.width(modifier, 90.0F).then(SizeModifiers.fillMaxHeight);
            Modifier imageModifier = BackgroundModifiers.clip(PaddingModifiers.padding(imageSize, 2.0F),
                    AppTheme.INSTANCE.getShapes(composer, 0).cardShape);
            // Remembers one no-op image state callback so AppImage receives the same instance on
            // every recomposition rather than a new lambda each time.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = (Function1) state -> Unit.INSTANCE;
                composer.updateRememberedValue(remembered);
            }
            Function1 onImageState = (Function1) remembered;
            // Shifting dirty left by 15 moves textContent2's field (bits 1–3) into bits 16–18, the
            // field of AppImage's sixth argument. Example: a changed image gives 4 << 15 =
            // 0x20000, which falls inside 0x70000.
            AppImageKt.AppImage(imageModifier, ContentScale.Companion.getCrop(), null, null, null, textContent2, null, 0, null, null,
                    onImageState, composer, dirty << 15 & 0x70000 | 0x30, 48, 2012);
            composer.endNode();
        } else {
            // Nothing relevant changed, so the nodes emitted last time are kept as they are.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group read state; the registered lambda
        // re-runs this function with the same argument and the force bit set.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { TwoImagesExample(textContent2, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Stateless layout driven by one TrendsTwoImagesState snapshot; every user action leaves
     * through the four callbacks. onSlotClick and onRemoveClick receive the slot index, 0 or 1.
     */
    public static final void TrendsTwoImagesContent(TrendsTwoImagesState state, Function0 onBack, Function1 onSlotClick,
            Function1 onRemoveClick, Function0 onActionClick, Composer composer, int changed) {
        // Marker meaning no photo has been picked; PhotoSlot detects it by type to show the add
        // placeholder.
        EmptyTextContent emptyImage = EmptyTextContent.instance;
        composer.startRestartGroup(510086996);
        int dirty;
        // When the caller gave no information for state (bits 1–3 zero), it is compared here; bit
        // 3 (value 8) selects instance comparison instead of equality.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each callback has its own three-bit field (16/32, 128/256, 1024/2048, 8192/16384 for
        // unchanged/changed), and a field is checked here only when the caller left it zero.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSlotClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onRemoveClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onActionClick) ? 16384 : 8192;
        }
        // All five fields unchanged sum to 2 + 16 + 128 + 1024 + 8192 = 9362, so the body is
        // skipped only in that case with the force bit clear.
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            // Full-size column with insets; its three children are the top bar, the scroll area
            // and the button.
            Modifier screenModifier = SizeModifiers.insets(SizeModifiers.fillMaxSize(Modifier.Companion, 1.0F));
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materialized, setModifier);
            // The top bar title comes straight from state.title, and the back button composable is
            // remembered under a fixed key and wraps onBack.
            AppTopBarKt.AppTopBar(new PlainText(state.title), null, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(29341605, true, LogoFormComponentsKt.backButton(onBack), composer, 54), null, null,
                    composer, 3072, 54);
            // The scroll position starts at 0 and survives recomposition.
            ScrollState scrollPosition = ScrollKt.rememberScrollState(0, composer, 0, 1);
            // Weight 1 is applied before verticalScroll so the scrolling column gets a bounded
            // height, equal to the space left by the top bar and the button, which keeps the
            // button visible below it.
            Modifier scrollModifier = ScrollModifiers.verticalScroll(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), scrollPosition);
            Modifier contentModifier = PaddingModifiers.padding(scrollModifier, 16.0F);
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(
                    Spacing.spacedBy(16.0F), start, composer, 0);
            int contentKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, contentPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, contentLocalMap, setLocalMap);
            NodeUpdater.set(composer, contentKeyHash, setKeyHash);
            NodeUpdater.set(composer, contentMaterialized, setModifier);
            // The slot row sits on a card-colored strip with corners rounded at 32 and 4 of inner
            // padding.
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            long slotsBackground = AppTheme.INSTANCE.getColors(composer, 0).cardBackground();
            Modifier slotsBackgroundModifier = BackgroundModifiers.background(fillMaxWidth, slotsBackground,
                    CornerShapes.rounded(32.0F));
            Modifier slotsModifier = PaddingModifiers.padding(slotsBackgroundModifier, 4.0F);
            // Top alignment with 4 of spacing between the two slots.
            MeasurePolicy slotsPolicy = RowKt.rowMeasurePolicy(
                    Spacing.spacedBy(4.0F), Alignment.Companion.getTop(), composer, 0);
            int slotsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap slotsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier slotsMaterialized = ComposedModifierKt.materializeModifier(composer, slotsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, slotsPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, slotsLocalMap, setLocalMap);
            NodeUpdater.set(composer, slotsKeyHash, setKeyHash);
            NodeUpdater.set(composer, slotsMaterialized, setModifier);
            // Both slots take weight 1, so they split the row's width evenly after the 4 gap.
            Modifier firstWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            TextId firstLabel = new TextId(R.string.trends_two_images_photo_1);
            String firstPhoto = state.firstImageUrl;
            // A null URL means no photo has been picked yet, so the slot gets the empty marker and
            // shows the add placeholder.
            Object firstImage = firstPhoto != null ? ImageSources.fromUrl(firstPhoto) : emptyImage;
            // These radii mirror those of the second slot. 28 equals the strip's 32 radius minus
            // its 4 padding, so the outer corners follow the strip, while 2 keeps the seam between
            // the slots nearly square.
            Shape firstShape = CornerShapes.roundedCorners(28.0F, 2.0F, 2.0F, 28.0F);
            // Extracts onSlotClick's field; 256 means the caller's callback instance changed,
            // which forces both slot-click lambdas to be rebuilt.
            int slotClickBits = dirty & 0x380;
            boolean firstClickChanged = slotClickBits == 256;
            // Each rememberedValue call reads the next slot in order, so the four remember blocks
            // must keep this order; reordering them or making one conditional would hand a lambda
            // to the wrong slot.
            Object firstClickRemembered = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (firstClickChanged || firstClickRemembered == emptyMarker) {
                // Captures index 0 so the caller learns which slot was tapped.
                firstClickRemembered = (Function0) () -> { onSlotClick.invoke(0); return Unit.INSTANCE; };
                composer.updateRememberedValue(firstClickRemembered);
            }
            Function0 onFirstClick = (Function0) firstClickRemembered;
            int removeClickBits = dirty & 0x1c00;
            boolean firstRemoveChanged = removeClickBits == 2048;
            Object firstRemoveRemembered = composer.rememberedValue();
            if (firstRemoveChanged || firstRemoveRemembered == emptyMarker) {
                firstRemoveRemembered = (Function0) () -> { onRemoveClick.invoke(0); return Unit.INSTANCE; };
                composer.updateRememberedValue(firstRemoveRemembered);
            }
            // Passes changed 0 so PhotoSlot compares every argument itself.
            PhotoSlot(firstWeight, firstLabel, firstImage, firstShape, onFirstClick, (Function0) firstRemoveRemembered, composer, 0);
            Modifier secondWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            TextId secondLabel = new TextId(R.string.trends_two_images_photo_2);
            String secondPhoto = state.secondImageUrl;
            Object secondImage = secondPhoto != null ? ImageSources.fromUrl(secondPhoto) : emptyImage;
            Shape secondShape = CornerShapes.roundedCorners(2.0F, 28.0F, 28.0F, 2.0F);
            // Same test as for the first slot, since both lambdas wrap the same onSlotClick.
            boolean secondClickChanged = slotClickBits == 256;
            Object secondClickRemembered = composer.rememberedValue();
            if (secondClickChanged || secondClickRemembered == emptyMarker) {
                secondClickRemembered = (Function0) () -> { onSlotClick.invoke(1); return Unit.INSTANCE; };
                composer.updateRememberedValue(secondClickRemembered);
            }
            Function0 onSecondClick = (Function0) secondClickRemembered;
            boolean secondRemoveChanged = removeClickBits == 2048;
            Object secondRemoveRemembered = composer.rememberedValue();
            if (secondRemoveChanged || secondRemoveRemembered == emptyMarker) {
                secondRemoveRemembered = (Function0) () -> { onRemoveClick.invoke(1); return Unit.INSTANCE; };
                composer.updateRememberedValue(secondRemoveRemembered);
            }
            PhotoSlot(secondWeight, secondLabel, secondImage, secondShape, onSecondClick, (Function0) secondRemoveRemembered,
                    composer, 0);
            // Closes the slot row, so the example card becomes the next child of the scroll
            // column.
            composer.endNode();
            // A new image source is built from state.exampleImage on each run; TwoImagesExample
            // compares it with the previous one to decide whether to skip.
            TwoImagesExample(ImageSources.fromUrl(state.exampleImage), composer, 0);
            // Closes the scroll column, which puts the button below it outside the scrolling area.
            composer.endNode();
            // The button's enabled flag comes from state.isGenerateEnabled, and taps go to
            // onActionClick.
            LogoFormComponentsKt.LogoPrimaryButton(state.isGenerateEnabled, false, onActionClick, null, composer, 0, 8);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // Re-registers this function with the same five arguments and the force bit for
        // state-driven restarts.
        if (scope != null) {
            scope.updateScope((c, f) -> { TrendsTwoImagesContent(state, onBack, onSlotClick, onRemoveClick, onActionClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Entry composable that connects the view model to the content: it resolves the view model,
     * collects state, runs the event effect, and turns view model calls into callbacks for
     * TrendsTwoImagesContent.
     */
    public static final void TrendsTwoImagesScreen(TrendsTwoImagesViewModel viewModel, Function0 onBack, Function1 onPickPhoto,
            Function1 onResult, Function1 onError, Composer composer, int changed) {
        composer.startRestartGroup(-1077398212);
        // The viewModel field is marked 2 (unchanged), and the four callbacks are compared on
        // every run on top of whatever bits the caller passed.
        int dirty = changed | 2 | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onPickPhoto) ? 256 : 128)
                | (composer.changedInstance(onResult) ? 2048 : 1024) | (composer.changedInstance(onError) ? 16384 : 8192);
        TrendsTwoImagesViewModel currentViewModel;
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            // startDefaults and endDefaults bracket the default view model computation so it can
            // be skipped on recomposition.
            composer.startDefaults();
            int dirtyDefaults;
            TrendsTwoImagesViewModel resolvedViewModel;
            // Bit 0 set means a restart whose defaults were already computed, so the default group
            // is skipped and the view model passed in is used; the restart lambda supplies that
            // value.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears the viewModel field so it plays no part in later comparisons.
                dirtyDefaults = dirty & ~0xe;
                resolvedViewModel = viewModel;
            } else {
                // Otherwise the view model is resolved through Koin against the current
                // ViewModelStoreOwner's store, which scopes it to that owner.
                composer.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                // Without an owner in the composition the screen cannot run, and
                // IllegalStateException is thrown.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Owners that provide a default factory contribute their creation extras; all
                // other owners fall back to empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                Scope diScope = KoinApplicationKt.currentKoinScope(composer, 0);
                ViewModel model = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(TrendsTwoImagesViewModel.class), owner.getViewModelStore(), null, extras, null, diScope, null);
                composer.endReplaceableGroup();
                resolvedViewModel = (TrendsTwoImagesViewModel) model;
                dirtyDefaults = dirty & ~0xe;
            }
            composer.endDefaults();
            // uiState is collected only while the lifecycle is at least STARTED, and each emission
            // updates the State and recomposes its readers.
            State uiState = FlowExtKt.collectAsStateWithLifecycle(resolvedViewModel.uiState, composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()), Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            Lifecycle lifecycle = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()).getLifecycle();
            // The non-short-circuit | makes both changedInstance calls always run; each call
            // consumes a slot, and skipping one would shift every later remembered value. The
            // block is rebuilt when onPickPhoto, onResult, onError, the lifecycle or the view
            // model change.
            boolean effectChanged = (dirtyDefaults & 0x380) == 256
                    | (composer.changedInstance(lifecycle) | composer.changedInstance(resolvedViewModel))
                    | (dirtyDefaults & 0x1c00) == 2048 | (dirtyDefaults & 0xe000) == 16384;
            Object effectRemembered = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            currentViewModel = resolvedViewModel;
            if (effectChanged || effectRemembered == emptyMarker) {
                // Builds the effect block from twoImagesEvents, passing it the lifecycle, the view
                // model, and the picker and result callbacks.
                Object effect = TrendsTwoImagesPartsKt.twoImagesEvents(lifecycle, resolvedViewModel, onPickPhoto, onResult);
                composer.updateRememberedValue(effect);
                effectRemembered = effect;
            }
            // LaunchedEffect restarts its coroutine only when the lifecycle key changes; a rebuilt
            // block does not run until that happens.
            EffectsKt.LaunchedEffect(lifecycle, (Function2) effectRemembered, composer, 0);
            // Reading the current snapshot here subscribes this function to recompose on each new
            // state value.
            TrendsTwoImagesState value = (TrendsTwoImagesState) uiState.getValue();
            // Final copy so the callbacks below can capture the resolved view model.
            final TrendsTwoImagesViewModel slotViewModel = currentViewModel;
            boolean slotClickChanged = composer.changedInstance(currentViewModel);
            Object slotClickRemembered = composer.rememberedValue();
            // Rebuilt only when the view model instance changes, so TrendsTwoImagesContent
            // receives stable callbacks and can skip.
            if (slotClickChanged || slotClickRemembered == emptyMarker) {
                // Forwards the slot index (0 or 1, from TrendsTwoImagesContent) together with the
                // view model to TrendsTwoImagesViewModelLambdas.pickPhoto.
                slotClickRemembered = (Function1) index -> { TrendsTwoImagesViewModelLambdas.pickPhoto(slotViewModel, (Integer) index); return Unit.INSTANCE; };
                composer.updateRememberedValue(slotClickRemembered);
            }
            Function1 onSlotClick = (Function1) slotClickRemembered;
            boolean removeClickChanged = composer.changedInstance(currentViewModel);
            Object removeClickRemembered = composer.rememberedValue();
            if (removeClickChanged || removeClickRemembered == emptyMarker) {
                removeClickRemembered = (Function1) index -> { TrendsTwoImagesViewModelLambdas.removePhoto(slotViewModel, (Integer) index); return Unit.INSTANCE; };
                composer.updateRememberedValue(removeClickRemembered);
            }
            Function1 onRemoveClick = (Function1) removeClickRemembered;
            boolean actionChanged = composer.changedInstance(currentViewModel);
            Object actionRemembered = composer.rememberedValue();
            if (actionChanged || actionRemembered == emptyMarker) {
                actionRemembered = (Function0) () -> { slotViewModel.onGenerateClick(); return Unit.INSTANCE; };
                composer.updateRememberedValue(actionRemembered);
            }
            // Only onBack's field (0x70) is forwarded. The other callbacks were remembered here
            // and the state value gets no bits, so TrendsTwoImagesContent compares those arguments
            // itself.
            TrendsTwoImagesContent(value, onBack, onSlotClick, onRemoveClick, (Function0) actionRemembered, composer,
                    dirtyDefaults & 0x70);
        } else {
            // When skipped, the parameter is kept so the restart lambda still has a view model to
            // pass.
            composer.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved view model. Together with the force bit,
            // this makes the next run take the skip-defaults branch and reuse that view model
            // instead of resolving it again.
            final TrendsTwoImagesViewModel restartViewModel = currentViewModel;
            scope.updateScope((c, f) -> { TrendsTwoImagesScreen(restartViewModel, onBack, onPickPhoto, onResult, onError, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * One photo cell 224 high. When image is the EmptyTextContent marker it shows a tappable add
     * placeholder, otherwise the image cropped to shape with a close button in the top end corner.
     * onClick is attached only in the empty state, so a filled slot responds only to its close
     * button.
     */
    public static final void PhotoSlot(Modifier modifier, TextId label, Object image, Shape shape,
            Function0 onClick, Function0 onRemove, Composer composer, int changed) {
        composer.startRestartGroup(-245743635);
        // Six three-bit fields, one per argument; all unchanged gives 2 + 16 + 128 + 1024 + 8192 +
        // 65536 = 74898, the value tested below.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(label) ? 32 : 16)
                | (composer.changed(image) ? 256 : 128) | (composer.changed(shape) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192) | (composer.changedInstance(onRemove) ? 131072 : 65536);
        if (((dirty & 0x12493) != 74898 || !composer.getSkipping())) {
            // Height 224 and 1 of padding are added to the weight modifier the caller passes in.
            Modifier slotModifier = PaddingModifiers.padding(SizeModifiers.height(modifier, 224.0F), 1.0F);
            // The empty state is detected by type, not by a null image.
            boolean isEmpty = image instanceof EmptyTextContent;
            Modifier clickModifier = Modifier.Companion;
            Modifier companion;
            if (isEmpty) {
                // Distinct replace group keys keep the two branches' slot contents apart, so
                // switching between empty and filled does not reuse the other branch's remembered
                // values.
                composer.startReplaceGroup(1971011250);
                // Empty cell: unselected background and a 1-wide divider-colored border, both in
                // the slot's shape, followed by a click with the PUSH animation that calls
                // onClick.
                Modifier background = BackgroundModifiers.background(clickModifier,
                        AppTheme.INSTANCE.getColors(composer, 0).unselectedBackground(), shape);
                long borderColor = AppTheme.INSTANCE.getColors(composer, 0).divider();
                background.getClass();
                Modifier bordered = BackgroundModifiers.border(background, 1.0F, borderColor, shape);
                OnClickAnimation animation = OnClickAnimation.PUSH;
                // companion keeps a plain Modifier for the children, because clickModifier is
                // replaced by the clickable chain.
                companion = clickModifier;
                clickModifier = ClickModifiers.clickable(bordered, false, null, null, null, animation,
                        null, null, onClick, 3967);
                composer.endReplaceGroup();
            } else {
                companion = clickModifier;
                // Filled cell: an empty group keeps the group structure parallel to the empty
                // branch, and the outer box gets no click handler.
                composer.startReplaceGroup(1971636861);
                composer.endReplaceGroup();
            }
            // Click and decoration come after size and padding, so the background, border and
            // click area sit inside the 1 of padding.
            Modifier boxModifier = slotModifier.then(clickModifier);
            Alignment center = Alignment.Companion.getCenter();
            // Centered box; its content depends on the same isEmpty test.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materialized, setModifier);
            if (isEmpty) {
                composer.startReplaceGroup(889336736);
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                // Icon and label stacked with 8 of spacing, centered horizontally.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                        Spacing.spacedBy(8.0F), centerHorizontally, composer, 48);
                int columnKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, columnLocalMap, setLocalMap);
                NodeUpdater.set(composer, columnKeyHash, setKeyHash);
                NodeUpdater.set(composer, columnMaterialized, setModifier);
                // A 32 square box that holds the add icon.
                Modifier iconBoxModifier = SizeModifiers.squareSize(companion, 32.0F);
                MeasurePolicy iconBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int iconBoxKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap iconBoxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier iconBoxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, iconBoxPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, iconBoxLocalMap, setLocalMap);
                NodeUpdater.set(composer, iconBoxKeyHash, setKeyHash);
                NodeUpdater.set(composer, iconBoxMaterialized, setModifier);
                Object addIcon = ImageSources.fromResource(R.drawable.ic_add);
                long iconColor = AppTheme.INSTANCE.getColors(composer, 0).primaryText();
                // The add icon is tinted with the primary text color.
                AppImageKt.AppImage(null, null, null, null, AppImageKt.tint(iconColor), addIcon, null, 0, null, null, null,
                        composer, 0, 0, 4047);
                composer.endNode();
                TextStyle labelStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto14Medium();
                // dirty >> 3 & 0xe moves label's field (bits 4–6) into bits 1–3, the field of
                // AppText's first argument. Example: an unchanged label gives 16 >> 3 = 2.
                AppTextKt.AppText(label, null, AppTheme.INSTANCE.getColors(composer, 0).primaryText(), 3, 0,
                        false, 0, 0, null, labelStyle, new Object[0], composer, dirty >> 3 & 0xe, 3058);
                // Closes the column and the empty-state group; the outer box is closed after both
                // branches.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(890237596);
                // Top-start box, so the image can fill it while the close button is aligned on its
                // own.
                MeasurePolicy imageBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int imageBoxKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap imageBoxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier imageBoxMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, imageBoxPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, imageBoxLocalMap, setLocalMap);
                NodeUpdater.set(composer, imageBoxKeyHash, setKeyHash);
                NodeUpdater.set(composer, imageBoxMaterialized, setModifier);
                composer.startReplaceGroup(-1977280463);
                // The image fills the slot and is clipped to the same shape the placeholder uses,
                // cropped to fit.
                AppImageKt.AppImage(BackgroundModifiers.clip(SizeModifiers.fillMaxSize(companion, 1.0F), shape), ContentScale.Companion.getCrop(),
                        null, null, null, image, null, 0, null, null, null, composer, 48, 0, 4060);
                composer.endReplaceGroup();
                // Close button: 10 of padding from the corner, sized to its icon and clipped to a
                // circle before the click is added.
                Modifier closePadding = PaddingModifiers.padding(companion, 10.0F);
                Modifier closeClip = BackgroundModifiers.clip(SizeModifiers.wrapContentSize(closePadding), CornerShapes.circle);
                // 0x70000 is onRemove's field; 131072 means its instance changed, which refreshes
                // the remembered callback.
                boolean removeChanged = (dirty & 0x70000) == 131072;
                Object removeRemembered = composer.rememberedValue();
                if (removeChanged || removeRemembered == Composer.Companion.getEmpty()) {
                    removeRemembered = onRemove;
                    composer.updateRememberedValue(removeRemembered);
                }
                // Tapping the circle calls the remembered onRemove.
                Modifier closeClickable = ClickModifiers.clickable(closeClip, true, null, (Function0) removeRemembered, 14);
                Alignment topEnd = Alignment.Companion.getTopEnd();
                // Aligned to the top end of the image box.
                AppImageKt.AppImage(BoxScopeInstance.INSTANCE.align(closeClickable, topEnd), null, null, null, null,
                        ImageSources.fromResource(R.drawable.ic_close_two_image_trends), null, 0, null, null, null, composer, 0,
                        0, 4062);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the outer slot box for either branch.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // Re-registers PhotoSlot with the same six arguments and the force bit for state-driven
        // restarts.
        if (scope != null) {
            scope.updateScope((c, f) -> { PhotoSlot(modifier, label, image, shape, onClick, onRemove, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }
}
