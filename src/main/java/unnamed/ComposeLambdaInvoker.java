/*
 * Packs many small callbacks into one three-argument function. The constructor stores a kind
 * number and two captured values, and invoke switches on that kind to decide how to cast the
 * captured values and the three call arguments. Most kinds are composable bodies that take a
 * scope, a Composer and a change mask; they reuse lambdas or builders held by the composer and
 * emit a list, a menu item, an icon or a button. Other kinds handle image taps in two detail
 * screens, choose a pager snap offset, forward prompt events, apply a typeface span, or build a
 * pointer-input modifier. Each kind returns Unit except the pager kind, which returns a Float, and
 * the fallback, which returns a Modifier.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import android.graphics.Typeface;
import android.text.Spannable;
import android.widget.ImageView;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.unit.LayoutDirection;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.texttoimage.model.TextToImageScreen;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ImageActionsViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.adapter.PromptViewHolder;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsV2Fragment;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeLambdaInvoker implements TripleArgFunction {
    /**
     * Selects the branch of invoke. Kinds 0 to 11 have their own cases, and any other value,
     * negative ones included, falls to the pointer-input branch.
     */
    public final int kind;
    /**
     * First captured value; its type depends on kind (a fragment, a view holder, a Spannable and
     * so on) and it is cast inside invoke.
     */
    public final Object primary;
    /**
     * Second captured value, usually a callback or binding used alongside primary; it is also cast
     * per kind.
     */
    public final Object secondary;

    public ComposeLambdaInvoker(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        EmbedImpl embedImpl = EmbedImpl.INSTANCE;
        // Marker the composer returns for an empty slot. Each branch compares a stored value with
        // it to know when a new object must be created and stored.
        Object multiConverter = Composer.Companion.getEmpty();
        Object obj4 = this.secondary;
        Object obj5 = this.primary;
        switch (i) {
            case 0:
                RowItemsSource rowItemsSource = (RowItemsSource) obj5;
                Function1 function12 = (Function1) obj4;
                ContentScope contentScope = (ContentScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // Calling getClass() on a null scope throws NullPointerException, so this acts as
                // a non-null check; the same idiom recurs in later branches.
                contentScope.getClass();
                // Runs the body unless the change mask allows skipping. Bit 0 and the 0x11 test
                // feed the check: a mask of 16 gives false for the second argument, while 0 or 17
                // give true.
                if (composer2.O(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    Modifier fillModifier = SizeModifiers.FILL_WIDTH;
                    StateFactory stateFactory = DefaultConfig.DIMENS;
                    ((Dimens) composer2.j(stateFactory)).getClass();
                    PaddingValues b = PaddingModifiers.paddingValues(2);
                    ((Dimens) composer2.j(stateFactory)).getClass();
                    DefinitionFactory8 tVar = new DefinitionFactory8(4, (byte) 0);
                    SpacedArrangement arrangement = new SpacedArrangement(8.0f, true, tVar);
                    boolean h = composer2.h(rowItemsSource);
                    boolean f4 = composer2.f(function12);
                    Object itemsContent = composer2.L();
                    // A new item-content lambda is built only when the source or the callback
                    // changed, or when nothing was stored yet. Otherwise the stored instance is
                    // reused, so the lazy list receives the same content object across
                    // recompositions.
                    if (h || f4 || itemsContent == multiConverter) {
                        itemsContent = new SwitchLambda(20, rowItemsSource, function12);
                        composer2.h0(itemsContent);
                    }
                    // Full-width lazy list with padding of 2 and spacing of 8 between items.
                    LazyListComposables.lazyList(fillModifier, null, b, arrangement, null, null, false, null, (Function1) itemsContent, composer2, 6, 490);
                    return Unit.INSTANCE;
                }
                // When the check fails, the body is skipped and only composer.R is called before
                // returning Unit.
                composer2.R();
                return Unit.INSTANCE;
            case 1:
                MenuEntry menuEntry = (MenuEntry) obj5;
                Function1 function1 = (Function1) obj4;
                ItemScope itemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                itemScope.getClass();
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    MenuEntryContent entryContent = menuEntry.content;
                    // Bitwise | evaluates both composer checks instead of stopping at the first
                    // true one, so both run on every pass.
                    boolean f2 = composer.f(function1) | composer.h(menuEntry);
                    Object onClick = composer.L();
                    if (f2 || onClick == multiConverter) {
                        // The click handler is recreated when the callback or the entry changes,
                        // so a click always reaches the current pair.
                        onClick = new EntryClickLambda(0, function1, menuEntry);
                        composer.h0(onClick);
                    }
                    MenuComposables.menuItem(entryContent, (Function0) onClick, null, composer, 0);
                    return Unit.INSTANCE;
                }
                composer.R();
                return Unit.INSTANCE;
            case 2:
                Function1 function14 = (Function1) obj4;
                Throwable th = (Throwable) obj;
                // Passes the stored callback, the stored element and the coroutine context taken
                // from the third argument.
                ElementCallbacks.invokeOnUndelivered(function14, obj5, (CoroutineContext) obj3);
                return Unit.INSTANCE;
            case 3:
                IconImage iconImage = (IconImage) obj5;
                TintFilter tintFilter = (TintFilter) obj4;
                VisibilityScope visibilityScope = (VisibilityScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                visibilityScope.getClass();
                if (composer4.O(intValue4 & 1, (intValue4 & 0x11) != 16)) {
                    // Fills all available size, then applies the semantics modifier from
                    // ClickModifiers.withSemantics; a semantics lambda is appended below.
                    Modifier r = ClickModifiers.withSemantics(SizeModifiers.fill(embedImpl, 1.0f), false, null);
                    Object semanticsBlock = composer4.L();
                    // The semantics lambda has no inputs, so it is created once on the first pass
                    // and reused afterwards.
                    if (semanticsBlock == multiConverter) {
                        semanticsBlock = new SemanticsLambda(6);
                        composer4.h0(semanticsBlock);
                    }
                    Function1 function15 = (Function1) semanticsBlock;
                    AtomicInteger atomicInteger = IdGenerator.COUNTER;
                    // Draws the captured icon tinted with the captured filter.
                    IconComposables.icon(iconImage, null, r.then(new LambdaModifierElement(function15)), null, null, 0.0f, tintFilter, composer4, 56, 56);
                    return Unit.INSTANCE;
                }
                composer4.R();
                return Unit.INSTANCE;
            case 4:
                RenderTarget renderTarget = (RenderTarget) obj5;
                Function1 function16 = (Function1) obj4;
                ContentScope contentScope5 = (ContentScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                if (composer5.O(intValue5 & 1, (intValue5 & 0x11) != 16)) {
                    Object builderValue = composer5.L();
                    if (builderValue == multiConverter) {
                        // The builder is created once and then survives recompositions.
                        builderValue = new ItemListBuilder();
                        composer5.h0(builderValue);
                    }
                    ItemListBuilder itemListBuilder = (ItemListBuilder) builderValue;
                    // Because the same builder is reused, its items are cleared before the
                    // callback refills them. Without this, each recomposition would append to the
                    // previous items.
                    itemListBuilder.items.clear();
                    function16.invoke(itemListBuilder);
                    itemListBuilder.render(renderTarget, composer5, 0);
                    return Unit.INSTANCE;
                }
                composer5.R();
                return Unit.INSTANCE;
            case 5:
                ImageDetailsFragment imageDetailsFragment = (ImageDetailsFragment) obj5;
                ImageDetailsContent imageDetailsContent = (ImageDetailsContent) obj4;
                ImageView imageView = (ImageView) obj;
                String str = (String) obj2;
                // The boolean selects between the locked path and the normal path.
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                PropertyReference[] propertyReferences = ImageDetailsFragment.$$delegatedProperties;
                imageView.getClass();
                str.getClass();
                // Locked: opens the image-quantity banner, but only if a navigation controller is
                // found. With no controller, nothing happens.
                if (booleanValue) {
                    BannerFromUi bannerFromUi = BannerFromUi.LOCK_IMAGES_QUANTITY;
                    androidx.navigation.d h = NavigationUtilsKt.findNavControllerOrNull(imageDetailsFragment);
                    if (h != null) {
                        bannerFromUi.getClass();
                        NavigationUtilsKt.navigateSafely(h, new OpenBannerDirections(bannerFromUi), null);
                    }
                } else {
                    // Unlocked: hands the string and the view to the image handler. It then starts
                    // an image action for the image id from the navigation arguments, with a
                    // callback bound to the same view model.
                    imageDetailsContent.imageHandler.handle(str, imageView);
                    ImageActionsViewModel imageActionsViewModel = (ImageActionsViewModel) imageDetailsFragment.imageActionsViewModel$delegate.getValue();
                    long j = imageDetailsFragment.getNavArgs().image.id;
                    TextToImageScreen textToImageScreen = TextToImageScreen.CHAT;
                    imageActionsViewModel.getClass();
                    imageActionsViewModel.runImageAction(j, new ImageActionCallback(imageActionsViewModel, 2));
                }
                return Unit.INSTANCE;
            case 6:
                // Same flow as kind 5 for the V2 fragment. The image handler comes from the
                // binding and the view model from the fragment's getter.
                ImageDetailsV2Fragment imageDetailsV2Fragment = (ImageDetailsV2Fragment) obj5;
                ImageViewerBinding imageViewerBinding = (ImageViewerBinding) obj4;
                ImageView imageView2 = (ImageView) obj;
                String str2 = (String) obj2;
                boolean booleanValue2 = ((Boolean) obj3).booleanValue();
                PropertyReference[] propertyReferences2 = ImageDetailsV2Fragment.$$delegatedProperties;
                imageView2.getClass();
                str2.getClass();
                if (booleanValue2) {
                    BannerFromUi bannerFromUi2 = BannerFromUi.LOCK_IMAGES_QUANTITY;
                    androidx.navigation.d h2 = NavigationUtilsKt.findNavControllerOrNull(imageDetailsV2Fragment);
                    if (h2 != null) {
                        bannerFromUi2.getClass();
                        NavigationUtilsKt.navigateSafely(h2, new OpenBannerDirections(bannerFromUi2), null);
                    }
                } else {
                    imageViewerBinding.imageHandler.handle(str2, imageView2);
                    ImageActionsViewModel g = imageDetailsV2Fragment.getImageActionsViewModel();
                    long j2 = imageDetailsV2Fragment.getNavArgs().image.id;
                    TextToImageScreen textToImageScreen2 = TextToImageScreen.CHAT;
                    g.getClass();
                    g.runImageAction(j2, new ImageActionCallback(g, 2));
                }
                return Unit.INSTANCE;
            case 7:
                MemoryUiState memoryUiState = (MemoryUiState) obj5;
                MutableState itemSelectionState = (MutableState) obj4;
                RowContentScope rowContentScope = (RowContentScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                rowContentScope.getClass();
                if (composer6.O(intValue6 & 1, (intValue6 & 0x11) != 16)) {
                    StateFactory stateFactory2 = DefaultConfig.DIMENS;
                    ((Dimens) composer6.j(stateFactory2)).getClass();
                    float f6 = 16;
                    // A 56-unit square whose alpha drops to 0.2 when the state is disabled, so the
                    // trash icon looks dimmed.
                    Modifier k = StateFlowFactory.alpha(SizeModifiers.size(embedImpl, 56.0f), !memoryUiState.enabled ? 0.2f : 1.0f);
                    OnClickAnimation animation = OnClickAnimation.RIPPLE;
                    boolean enabled = memoryUiState.enabled;
                    Object onDelete = composer6.L();
                    if (onDelete == multiConverter) {
                        // The delete handler is built once around the selection state. Clicks are
                        // ignored while disabled because enabled is passed to clickable.
                        onDelete = new StateLambda(itemSelectionState, 15);
                        composer6.h0(onDelete);
                    }
                    Modifier r2 = ClickModifiers.clickable(k, enabled, null, null, null, animation, null, null, (Function0) onDelete, 3966);
                    ((Dimens) composer6.j(stateFactory2)).getClass();
                    // Padding of 16 is added after the click handling, then the result is clipped
                    // to the theme's default shape. The icon is tinted with the theme's icon
                    // colour.
                    Modifier W = BackgroundModifiers.clip(PaddingModifiers.padding(r2, f6), ((Shapes) composer6.j(ShapeTokens.LOCAL_SHAPES)).defaultShape);
                    TextContent2 S = Painters.drawable(R.drawable.ic_trash_bin);
                    long l = ((ThemeColors) composer6.j(LocalThemeColors.CURRENT)).iconTint();
                    AppImageKt.AppImage(W, null, null, null, AppImageKt.tint(l), S, null, 0, null, null, null, composer6, 0, 0, 4046);
                    return Unit.INSTANCE;
                }
                composer6.R();
                return Unit.INSTANCE;
            case 8:
                PagerSnapState pagerState = (PagerSnapState) obj5;
                LayoutDirection layoutDirection = (LayoutDirection) obj4;
                float floatValue = ((Float) obj).floatValue();
                float floatValue2 = ((Float) obj2).floatValue();
                float floatValue3 = ((Float) obj3).floatValue();
                // Picks where a pager settles. The first float is treated as a speed and compared
                // with 400 converted to pixels; the second and third floats are two candidate
                // offsets, and one of them is returned.
                boolean y = FragmentUtils.isScrollingForward(pagerState, floatValue);
                // Direction is flipped for horizontal pagers in right-to-left layouts, so z means
                // forward in reading order.
                boolean z = pagerState.layoutInfo().orientation == Orientation.Vertical || layoutDirection == LayoutDirection.Ltr ? y : !y;
                int i2 = pagerState.layoutInfo().pageSize;
                float f7 = (float) 0;
                // A zero page size would divide by zero, so the offset ratio stays 0 in that case.
                if (i2 != 0) {
                    f7 = FragmentUtils.currentPageOffset(pagerState) / i2;
                }
                // Fractional part of the page position, with its sign kept: 1.7 gives 0.7, and
                // -0.7 gives -0.7.
                float f8 = f7 - ((int) f7);
                // 0: slower than the fling threshold, 1: forward fling, 2: backward fling
                int flingDirection = Math.abs(floatValue) < pagerState.density.toPx(400.0f) ? 0 : floatValue > 0.0f ? 1 : 2;
                // A fast fling chooses by sign alone: a positive speed returns the third value, a
                // negative one the second.
                if (flingDirection != 0) {
                    if (flingDirection == 1) {
                        floatValue2 = floatValue3;
                    } else if (flingDirection != 2) {
                        floatValue2 = 0.0f;
                    }
                } else if (Math.abs(f8) > 0.5f) {
                    if (z) {
                        floatValue2 = floatValue3;
                    }
                } else {
                    // Near a page edge, the threshold is 56 in pixels, capped at half a page. For
                    // example, 112 px on a 1000 px page gives 0.112; an offset ratio of 0.05 is
                    // below that, so the candidate with the smaller magnitude wins, e.g. -30 over
                    // 970.
                    float min = Math.min(pagerState.density.toPx(56.0f), pagerState.pageSizeWithSpacing() / 2.0f);
                    SnapSpec snapSpec = SnapConstants.DEFAULT;
                    float abs = Math.abs(min / pagerState.pageSizeWithSpacing());
                    float abs2 = Math.abs(f7);
                    // At or above the threshold, the third value is returned only when not moving
                    // forward. Below it, the third value wins ties in magnitude.
                    if (abs2 >= abs ? !z : !(Math.abs(floatValue2) < Math.abs(floatValue3))) {
                        floatValue2 = floatValue3;
                    }
                }
                return Float.valueOf(floatValue2);
            case 9:
                PromptViewHolder promptViewHolder = (PromptViewHolder) obj5;
                String str3 = (String) obj4;
                Integer num = (Integer) obj;
                num.getClass();
                String str4 = (String) obj2;
                Boolean bool = (Boolean) obj3;
                bool.getClass();
                str4.getClass();
                // Kinds 9 and 10 behave identically. After null checks, the stored string and the
                // integer, string and boolean arguments are forwarded to the holder's prompt
                // adapter.
                promptViewHolder.promptAdapter.handlePrompt(str3, num, str4, bool);
                return Unit.INSTANCE;
            case 10:
                PromptViewHolder promptViewHolder2 = (PromptViewHolder) obj5;
                String str5 = (String) obj4;
                Integer num2 = (Integer) obj;
                num2.getClass();
                String str6 = (String) obj2;
                Boolean bool2 = (Boolean) obj3;
                bool2.getClass();
                str6.getClass();
                promptViewHolder2.promptAdapter.handlePrompt(str5, num2, str6, bool2);
                return Unit.INSTANCE;
            case 11:
                Spannable spannable = (Spannable) obj5;
                StylerHolder stylerHolder = (StylerHolder) obj4;
                TextSpanStyle spanStyle = (TextSpanStyle) obj;
                int intValue7 = ((Integer) obj2).intValue();
                int intValue8 = ((Integer) obj3).intValue();
                TypefaceFamily typefaceFamily = spanStyle.fontFamily;
                TypefaceWeight typefaceWeight = spanStyle.fontWeight;
                // Before resolving, a missing weight, style or synthesis falls back to NORMAL, 0
                // or 65535.
                if (typefaceWeight == null) {
                    typefaceWeight = TypefaceWeight.NORMAL;
                }
                TypefaceStyle typefaceStyle = spanStyle.fontStyle;
                int i3 = typefaceStyle != null ? typefaceStyle.value : 0;
                TypefaceSynthesis typefaceSynthesis = spanStyle.fontSynthesis;
                int i4 = typefaceSynthesis != null ? typefaceSynthesis.value : 65535;
                SpannableStyler styler = (SpannableStyler) stylerHolder.styler;
                TypefaceResult b2 = ((TypefaceLoader) styler.fontLoader).resolve(typefaceFamily, typefaceWeight, i3, i4);
                Typeface typeface;
                // An immutable result is used directly. Any other result is pushed onto the front
                // of the styler's linked resolvedTypefaces list, keeping it referenced, and its
                // value is used.
                if (b2 instanceof ImmutableTypefaceResult) {
                    Object obj6 = ((ImmutableTypefaceResult) b2).value;
                    obj6.getClass();
                    typeface = (Typeface) obj6;
                } else {
                    ResolvedTypefaceNode previousNode = styler.resolvedTypefaces;
                    Object obj7 = (styler.resolvedTypefaces = new ResolvedTypefaceNode(b2, previousNode)).value;
                    obj7.getClass();
                    typeface = (Typeface) obj7;
                }
                // The span runs from the second argument to the third. Flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge is not styled.
                spannable.setSpan(new TypefaceSpanCompat(typeface, 2), intValue7, intValue8, 33);
                return Unit.INSTANCE;
            default:
                // The fallback branch builds a pointer-input modifier and returns it instead of
                // Unit.
                GestureTarget gestureTarget = (GestureTarget) obj5;
                Function1 function17 = (Function1) obj4;
                Modifier modifier = (Modifier) obj;
                Composer composer7 = (Composer) obj2;
                ((Integer) obj3).getClass();
                composer7.X(-102778667);
                Object scopeValue = composer7.L();
                if (scopeValue == multiConverter) {
                    // A coroutine scope with an empty context is created once and kept across
                    // recompositions.
                    scopeValue = EffectsHelper.createCompositionScope(EmptyCoroutineContext.INSTANCE, composer7);
                    composer7.h0(scopeValue);
                }
                CompositionScope compositionScope = (CompositionScope) scopeValue;
                Object stateValue = composer7.L();
                if (stateValue == multiConverter) {
                    // Shared state starting at null and compared structurally. It is created once
                    // and captured by both the dispose block and the pointer handler.
                    stateValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composer7.h0(stateValue);
                }
                MutableState selectionState = (MutableState) stateValue;
                MutableState i5 = androidx.compose.runtime.k.i(function17, composer7);
                boolean f9 = composer7.f(gestureTarget);
                Object disposeBlock = composer7.L();
                // The dispose block is rebuilt whenever the gesture target changes, and it is
                // passed to a disposable effect keyed on that target.
                if (f9 || disposeBlock == multiConverter) {
                    disposeBlock = new DisposableLambda(23, selectionState, gestureTarget);
                    composer7.h0(disposeBlock);
                }
                EffectsHelper.disposableEffect(gestureTarget, (Function1) disposeBlock, composer7);
                // The pointer handler is rebuilt when the scope, the target or i5 changes; bitwise
                // | again makes all three checks run.
                boolean f10 = composer7.h(compositionScope) | composer7.f(gestureTarget) | composer7.f(i5);
                Object pointerHandler = composer7.L();
                if (f10 || pointerHandler == multiConverter) {
                    pointerHandler = new androidx.compose.foundation.text.h(compositionScope, selectionState, gestureTarget, i5);
                    composer7.h0(pointerHandler);
                }
                // Attaches the handler to the base modifier, keyed on the gesture target.
                Modifier a = PointerInputModifiers.pointerInput(embedImpl, gestureTarget, (PointerInputEventHandler) pointerHandler);
                composer7.p(false);
                return a;
        }
    }

    /**
     * Alternate constructor with the callback first and kind last. The callback is stored as
     * secondary and the object as primary, matching how invoke casts them.
     */
    public ComposeLambdaInvoker(Function1 function, Object obj, int i) {
        this.kind = i;
        this.secondary = function;
        this.primary = obj;
    }
}
