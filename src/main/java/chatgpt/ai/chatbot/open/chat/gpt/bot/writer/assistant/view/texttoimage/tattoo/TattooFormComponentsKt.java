/*
 * Builds a tattoo generation form in Compose. TattooGenerationFormScreen resolves its view model,
 * collects UI state while the lifecycle is at least STARTED, wraps view model calls into
 * remembered callbacks and passes them to TattooGenerationForm. The form shows a top bar, then a
 * scrolling column with the description field, two selector rows and a row of style cards, then a
 * generate button. Two remembered flags decide whether ColorSection or PlacementSection appears as
 * a bottom sheet. The item composables each draw one option and mark the selected one. Every
 * composable skips its body when its changed bitmask reports all inputs unchanged, and it restarts
 * with the force bit set.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.lifecycle.compose.FlowExtKt;
import unnamed.AppImageKt;
import unnamed.AppTheme;
import unnamed.AppTopBarKt;
import unnamed.BackgroundModifiers;
import unnamed.ClickModifiers;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import unnamed.SizeModifiers;
import unnamed.TextId;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.jvm.internal.Reflection;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.GetViewModelKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.res.ColorResources_androidKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooColor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AppTextKt;
import unnamed.ImageDescription;
import unnamed.LogoFormComponentsKt;
import unnamed.Spacing;
import unnamed.TattooColorUi;
import unnamed.TattooFormPartsKt;
import unnamed.TattooGenerationFormUiState;
import unnamed.TattooPlacementUi;
import unnamed.TattooStyleUi;
import unnamed.Unreachable;
import unnamed.ViewModelCallback;

/**
 * Holds only static composables and one helper. Nothing is instantiated and no state lives in
 * fields, so all UI state is kept in composition slots through rememberedValue and
 * updateRememberedValue.
 */
public abstract class TattooFormComponentsKt {
    /**
     * Draws one color option as a row 64 high: icon, an 8 gap, then the name. The caller's
     * modifier is the base of the chain, so any size or padding it carries comes before the
     * height, clip, border and background added here.
     */
    public static final void TattooColorItem(TattooColorUi colorUi, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1394155221);
        // Each parameter owns a 3-bit slot of the changed mask: colorUi uses bits 1-3, onClick
        // bits 4-6 and modifier bits 7-9, with bit 0 as the force flag. A value of 2 in slot 0 (16
        // in slot 1) means compared equal, and 4 (32) means different. The modifier is never
        // compared here, so its slot holds only what the caller put there.
        int dirty = changed | (composer.changed(colorUi) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        // 0x93 keeps bit 0 plus the low bit of each of the three slots, and 146 (0x92) is the
        // pattern where all three report unchanged with no force. Example: colorUi equal gives 2,
        // the same onClick gives 16, and a caller passing 128 for the modifier makes 146, so the
        // body is skipped when skipping is allowed. Without that 128 from the caller, the item
        // always recomposes.
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            boolean selected = colorUi.isSelected;
            long background;
            if (selected) {
                // Each branch opens its own replace group with a distinct key, so the theme reads
                // inside it use separate slot ranges when selection flips. The shared
                // endReplaceGroup below closes whichever group was opened.
                composer.startReplaceGroup(246634487);
                background = AppTheme.INSTANCE.getColors(composer, 0).background();
            } else {
                composer.startReplaceGroup(246635612);
                background = AppTheme.INSTANCE.getColors(composer, 0).surface();
            }
            composer.endReplaceGroup();
            long borderColor;
            if (selected) {
                composer.startReplaceGroup(246638167);
                borderColor = AppTheme.INSTANCE.getColors(composer, 0).primaryText();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(246638934);
                composer.endReplaceGroup();
                // An unselected option gets a zero-width border in transparent color. The border
                // modifier therefore stays in the chain in both states, and only its arguments
                // change.
                borderColor = 0L; // Color.Transparent
            }
            float borderWidth = selected ? 1.0F : 0.0F;
            // The chain runs height 64, clip to the card shape, border, then background. Because
            // the clip comes first, the rectangular background is cut to the card outline.
            // Selected gives the background color with a 1-wide primary text border; unselected
            // gives the surface color with no visible border.
            Modifier styled = BackgroundModifiers.background(BackgroundModifiers.border(BackgroundModifiers.clip(SizeModifiers.height(modifier, 64.0F), AppTheme.INSTANCE.getShapes(composer, 0).cardShape), borderWidth, borderColor, AppTheme.INSTANCE.getShapes(composer, 0).cardShape), background, RectangleShapeKt.getRectangleShape());
            // (dirty & 0x70) == 32 holds only when onClick was compared as a different instance.
            // In that case, or on the first pass when the slot holds the empty sentinel, the
            // lambda is stored again; otherwise the stored instance is reused for the clickable
            // modifier.
            boolean onClickChanged = (dirty & 0x70) == 32;
            Object clickAction = composer.rememberedValue();
            if (onClickChanged || clickAction == Composer.Companion.getEmpty()) {
                clickAction = onClick;
                composer.updateRememberedValue(clickAction);
            }
            Modifier clickable = ClickModifiers.clickable(styled, false, null, (Function0) clickAction, 15);
            // The padding is applied after clickable, so the 16 horizontal inset lies inside the
            // clickable area rather than around it.
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(clickable, 16.0F, 0.0F, 2);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Children are start-arranged horizontally and centered vertically within the 64
            // height.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            // Key hash, composition locals and the materialized modifier are read at the call site
            // before the node is entered, and are then written onto that node by the
            // NodeUpdater.set calls.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // On the first composition getInserting is true, so a new layout node is created with
            // the ComposeUiNode constructor; later passes reuse the existing node. Each
            // startReusableNode is paired with one endNode, and everything emitted between them
            // becomes a child of this row.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            TattooColor tattooColor = colorUi.color;
            // The drawable comes from getColorIcon, which selects it by the enum's ordinal.
            Object icon = getColorIcon(tattooColor);
            Modifier empty = Modifier.Companion;
            Modifier iconSize = SizeModifiers.squareSize(empty, 24.0F);
            Modifier iconModifier = PaddingModifiers.paddingEach(iconSize, 0.0F, 0.0F, 4.0F, 0.0F, 11);
            ColorFilter tint;
            // The black icon is tinted white so it stays visible
            if (tattooColor == TattooColor.Black) {
                composer.startReplaceGroup(1077910301);
                long white = ColorResources_androidKt.colorResource(R.color.white, composer, 0);
                tint = AppImageKt.tint(white);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1078000263);
                composer.endReplaceGroup();
                tint = null;
            }
            // The icon is drawn 24 square with 4 of padding. The tint chosen above is passed in,
            // and it is null for every color except Black.
            AppImageKt.AppImage(iconModifier, null, null, null, tint, icon, null, 0, null, null, null, composer, 0, 0, 4046);
            // An 8-wide gap separates the icon from the name.
            SpacerKt.Spacer(SizeModifiers.width(empty, 8.0F), composer, 0);
            ImageDescription text = colorUi.name;
            TextStyle textStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto16Regular();
            AppTextKt.AppText(text, empty, AppTheme.INSTANCE.getColors(composer, 0).primaryText(), 0, 0, false, 0, 0, null, textStyle, new Object[0], composer, 48, 3064);
            // Closes the row node, so the icon, spacer and text above are its only children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the lambda calls the
        // method again with the same arguments and changed | 1; bit 0 makes the skip test fail, so
        // a restart always runs the body.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> { TattooColorItem(colorUi, onClick, modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Builds the same row as TattooColorItem, but with text only and no modifier parameter. Its
     * mask has two slots, so 0x13 against 18 tests only placementUi (bit 1), onClick (bit 4) and
     * the force bit.
     */
    public static final void TattooPlacementItem(TattooPlacementUi placementUi, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(416037310);
        int dirty = changed | (composer.changed(placementUi) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        // Example: placementUi equal (2) and the same onClick (16) give 18 with bit 0 clear, so
        // the body is skipped when the composer allows it. A restart sets bit 0 and forces the
        // body to run.
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            boolean selected = placementUi.isSelected;
            long background;
            if (selected) {
                composer.startReplaceGroup(379901034);
                background = AppTheme.INSTANCE.getColors(composer, 0).background();
            } else {
                composer.startReplaceGroup(379902159);
                background = AppTheme.INSTANCE.getColors(composer, 0).surface();
            }
            composer.endReplaceGroup();
            long borderColor;
            if (selected) {
                composer.startReplaceGroup(379904714);
                borderColor = AppTheme.INSTANCE.getColors(composer, 0).primaryText();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(379905481);
                composer.endReplaceGroup();
                borderColor = 0L; // Color.Transparent
            }
            float borderWidth = selected ? 1.0F : 0.0F;
            // Width comes from the shared fillMaxWidth modifier instead of a caller modifier. The
            // rest of the chain matches TattooColorItem: height 64, card clip, border, then
            // background.
            Modifier styled = BackgroundModifiers.background(BackgroundModifiers.border(BackgroundModifiers.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth, 64.0F), AppTheme.INSTANCE.getShapes(composer, 0).cardShape), borderWidth, borderColor, AppTheme.INSTANCE.getShapes(composer, 0).cardShape), background, RectangleShapeKt.getRectangleShape());
            boolean onClickChanged = (dirty & 0x70) == 32;
            Object clickAction = composer.rememberedValue();
            if (onClickChanged || clickAction == Composer.Companion.getEmpty()) {
                clickAction = onClick;
                composer.updateRememberedValue(clickAction);
            }
            Modifier clickable = ClickModifiers.clickable(styled, false, null, (Function0) clickAction, 15);
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(clickable, 16.0F, 0.0F, 2);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ImageDescription text = placementUi.name;
            TextStyle textStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto16Regular();
            long textColor = AppTheme.INSTANCE.getColors(composer, 0).primaryText();
            // The name is the row's only child, so the start arrangement and vertical centering
            // place it at the left, inside the 16 padding.
            AppTextKt.AppText(text, Modifier.Companion, textColor, 0, 0, false, 0, 0, null, textStyle, new Object[0], composer, 48, 3064);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> { TattooPlacementItem(placementUi, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Builds a style card: a clickable column 112 wide holding a 112x88 image box with a selection
     * badge, a 4 gap and a caption. Unlike the other items, onClick goes straight to clickable
     * without being remembered, and the click uses the PUSH animation.
     */
    public static final void TattooStyleItem(TattooStyleUi styleUi, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1793998938);
        int dirty = changed | (composer.changed(styleUi) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        // Uses the same two-slot skip test as TattooPlacementItem: styleUi must be equal, onClick
        // must be the same instance, and no force bit may be set.
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            Modifier empty = Modifier.Companion;
            Modifier clickable = ClickModifiers.clickable(SizeModifiers.width(empty, 112.0F), false, null, null, null, OnClickAnimation.PUSH, null, null, onClick, 3967);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), horizontalAlignment, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The four setters are kept in locals because the inner box node below reuses them,
            // together with the same constructor.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materialized, setModifier);
            // The image area is clipped to the card shape first, so the cropped image cannot draw
            // past the card outline.
            Modifier imageFrame = BackgroundModifiers.clip(SizeModifiers.size(empty, 112.0F, 88.0F), AppTheme.INSTANCE.getShapes(composer, 0).cardShape);
            long borderColor;
            if (styleUi.isSelected) {
                composer.startReplaceGroup(223235740);
                borderColor = AppTheme.INSTANCE.getColors(composer, 0).primaryText();
            } else {
                composer.startReplaceGroup(223236865);
                borderColor = AppTheme.INSTANCE.getColors(composer, 0).divider();
            }
            composer.endReplaceGroup();
            // The border is always 1 wide and switches between the primary text color when
            // selected and the divider color otherwise. It is appended with then after the size
            // and clip.
            Modifier framed = imageFrame.then(BackgroundModifiers.border(empty, 1.0F, borderColor, AppTheme.INSTANCE.getShapes(composer, 0).cardShape));
            // The box centers its content, and the false argument means its minimum constraints
            // are not passed on to the children.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, framed);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, boxLocalMap, setLocalMap);
            NodeUpdater.set(composer, boxKeyHash, setKeyHash);
            NodeUpdater.set(composer, boxMaterialized, setModifier);
            // The image fills the 112x88 box and is cropped to it, so a source image of any aspect
            // ratio covers the whole frame.
            Modifier imageModifier = SizeModifiers.fillMaxSize(empty, 1.0F);
            Object image = styleUi.image.resId;
            AppImageKt.AppImage(imageModifier, ContentScale.Companion.getCrop(), null, null, null, image, null, 0, null, null, null, composer, 54, 0, 4060);
            boolean selected = styleUi.isSelected;
            EnterTransition enter = LogoFormComponentsKt.badgeEnter();
            ExitTransition exit = LogoFormComponentsKt.badgeExit();
            Alignment topEnd = Alignment.Companion.getTopEnd();
            // The TopEnd alignment takes effect because this runs between the box node's start and
            // end; BoxScopeInstance supplies that scope.
            Modifier aligned = BoxScopeInstance.INSTANCE.align(empty, topEnd);
            // Selection mark shown in the top end corner of the image
            AnimatedVisibilityKt.AnimatedVisibility(selected, SizeModifiers.squareSize(PaddingModifiers.paddingEach(aligned, 0.0F, 8.0F, 8.0F, 0.0F, 9), 20.0F), enter, exit, null, LogoFormComponentsKt.selectedBadge(),
                    composer, 200064, 16);
            // Closes the image box, so the spacer and caption that follow belong to the outer
            // column.
            composer.endNode();
            SpacerKt.Spacer(SizeModifiers.height(empty, 4.0F), composer, 0);
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            ImageDescription title = styleUi.text;
            TextStyle textStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto12Regular();
            // The caption spans the full column width, below the image and the 4 spacer.
            AppTextKt.AppText(title, fillMaxWidth, AppTheme.INSTANCE.getColors(composer, 0).primaryText(), 3, 0, false, 2, 2, null, textStyle, new Object[0], composer, 113246256, 2672);
            // Closes the outer clickable column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> { TattooStyleItem(styleUi, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Bottom sheet listing the color options. Bit 0x10 of defaults means modifier was not
     * supplied, and Modifier is used instead. onDismiss never gets its own comparison.
     * Callers must therefore mark it in changed and pass an instance that stays the same, as
     * TattooGenerationForm does with 3072 and a remembered lambda.
     */
    public static final void ColorSection(int changed, int defaults, Composer composer, Modifier modifier, SheetState sheetState, List colors, Function0 onDismiss, Function1 onSelect) {
        composer.startRestartGroup(449917266);
        // colors and sheetState are always compared, whatever the caller reported for their slots.
        // onSelect is compared only when the caller left slot 2 (0x180) empty.
        int dirty = (composer.changed(colors) ? 4 : 2) | changed | (composer.changed(sheetState) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        // When the default bit is set, slot 4 is forced to 0x6000. That value contains bit 0x2000,
        // which the skip test looks for, so a defaulted modifier never blocks skipping.
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        Modifier actualModifier;
        // 0x2493 picks bit 0 plus the low bit of slots 0 to 4 (colors, sheetState, onSelect,
        // onDismiss, modifier), and 9362 (0x2492) means all five are unchanged with no force.
        // Since onDismiss is not compared here, its 0x400 bit comes from the caller's 3072
        // (0xC00).
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            actualModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
            // The flags for LogoSheet shift sheetState's slot (bits 4-6) three places left into
            // slot 2. They shift the modifier's slot (bits 13-15) nine places right into slot 1,
            // and they set fixed patterns 0xC00 and 0x6000 for the dismiss and content slots. The
            // title slot stays zero. The content is a composable lambda remembered under a fixed
            // key and built from colors and onSelect.
            LogoFormComponentsKt.LogoSheet(new TextId(R.string.tattoo_form_color_title), actualModifier, sheetState, onDismiss,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1967055442, true, TattooFormPartsKt.tattooColorOptions(colors, onSelect), composer, 54), composer,
                    dirty << 3 & 0x380 | (dirty >> 9 & 0x70 | 0x6000) | 0xc00);
        } else {
            composer.skipToGroupEnd();
            // A skipped pass keeps the caller's modifier even when it is null. The restarter
            // passes it on with defaults that still select Modifier.
            actualModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // A final copy is needed because a lambda can capture only effectively final locals,
            // and actualModifier is assigned on two paths.
            final Modifier restartModifier = actualModifier;
            // The restart passes changed | 1 so the skip test fails and the sheet body runs again.
            restartScope.updateScope((c, f) -> { ColorSection(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, c, restartModifier, sheetState, colors, onDismiss, onSelect); return Unit.INSTANCE; });
        }
    }

    public static final void TattooGenerationForm(TattooGenerationFormUiState state, Function0 onBack, Function1 onDescriptionChange, Function1 onStyleSelected,
            Function1 onColorSelected, Function1 onPlacementSelected, Function0 onGenerate, Composer composer, int changed) {
        composer.startRestartGroup(1826057021);
        int dirty;
        // Slot 0 (state) is compared only when the caller left it empty. Bit 8 inside the slot
        // chooses the comparison: when clear, changed tests equality; when set, changedInstance
        // tests identity.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The six callbacks are compared by identity, each in its own slot: onBack 0x30,
        // onDescriptionChange 0x180, onStyleSelected 0xC00, onColorSelected 0x6000,
        // onPlacementSelected 0x30000 and onGenerate 0x180000. A slot the caller already filled is
        // not compared again.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDescriptionChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onStyleSelected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onColorSelected) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onPlacementSelected) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onGenerate) ? 1048576 : 524288;
        }
        // 0x92493 collects bit 0 plus the low bit of all seven slots, and 599186 (0x92492) means
        // every slot reports unchanged with no force. Example: TattooGenerationFormScreen fills
        // only onBack's slot, so the form compares the other six itself before it decides to skip.
        if (((0x92493 & dirty) != 599186 || !composer.getSkipping())) {
            // Remembered values are read in order, so the sequence of rememberedValue calls below
            // must be the same on every pass, and conditional parts sit inside replace groups.
            // This first slot holds whether the color sheet is open; it starts false.
            Object colorSheetValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (colorSheetValue == empty) {
                colorSheetValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(colorSheetValue);
            }
            MutableState showColorSheet = (MutableState) colorSheetValue;
            Object placementSheetValue = composer.rememberedValue();
            if (placementSheetValue == empty) {
                placementSheetValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(placementSheetValue);
            }
            MutableState showPlacementSheet = (MutableState) placementSheetValue;
            // The keyboard controller and focus manager come from composition locals. They go into
            // both toggles and the generate action, and each of those is rebuilt when either one
            // changes.
            SoftwareKeyboardController density = composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            FocusManager focusManager = composer.consume(CompositionLocalsKt.getLocalFocusManager());
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // The coroutine scope is tied to this composition; it is created on the first pass
                // and reused afterwards by the generate action and both option handlers.
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // The scroll position starts at 0 and is kept across recompositions.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            Modifier emptyModifier = Modifier.Companion;
            // The root column is full size on the theme background, top-arranged and
            // start-aligned.
            Modifier rootModifier = BackgroundModifiers.background(SizeModifiers.fillMaxSize(emptyModifier, 1.0F), AppTheme.INSTANCE.getColors(composer, 0).background(), RectangleShapeKt.getRectangleShape());
            Alignment.Horizontal start = Alignment.Companion.getStart();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int rootKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, rootPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, rootLocalMap, setLocalMap);
            Integer rootKeyHashValue = rootKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, rootKeyHashValue, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            // The back button content is a composable lambda built from onBack and remembered
            // under a fixed key.
            AppTopBarKt.AppTopBar(NodeUpdater.text(R.string.chat_bot_ai_tattoo_name, composer, rootMaterialized, setModifier), null, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1526188084, true, LogoFormComponentsKt.backButton(onBack), composer, 54), null, null, composer, 3072, 54);
            // weight(1, fill = true) gives the scrolling column all the height left between the
            // top bar and the generate button, which comes after it in the root column. The button
            // therefore stays in view while the fields scroll.
            Modifier scrollModifier = ScrollKt.verticalScroll(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), scrollState, true, null, false);
            Modifier contentModifier = PaddingModifiers.paddingAll(scrollModifier, 16.0F);
            // Children of the content column are 8 apart, and the column is padded 16 on every
            // side.
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(Spacing.spacedBy(8.0F), start, composer, 0);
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
            // dirty << 18 & 0xE000000 moves onDescriptionChange's bits (slot 2, bits 7-9) into
            // slot 8 (bits 25-27), its argument position in this call. 0x6C00 fills slots 3 and 4,
            // the constants 5 and Integer.MAX_VALUE, with a fixed pattern.
            LogoFormComponentsKt.LogoInputField(NodeUpdater.text(R.string.tattoo_form_description_title, composer, contentMaterialized, setModifier), state.description,
                    StringResources_androidKt.stringResource(R.string.tattoo_form_description_hint, composer, 0), 5, Integer.MAX_VALUE, state.hasPromptError, null, null, onDescriptionChange,
                    composer, dirty << 18 & 0xe000000 | 0x6c00, 192);
            int colorIcon = R.drawable.ic_logo_generation_icon;
            TextId colorTitle = new TextId(R.string.tattoo_form_color_title);
            // The color toggle is rebuilt when the focus manager or keyboard controller changes.
            // It captures showColorSheet, which is remembered for the whole composition and needs
            // no key.
            boolean colorToggleChanged = composer.changedInstance(focusManager) | composer.changed(density);
            Object colorToggle = composer.rememberedValue();
            if (colorToggleChanged || colorToggle == empty) {
                colorToggle = LogoFormComponentsKt.openLogoColorSheet(focusManager, density, showColorSheet);
                composer.updateRememberedValue(colorToggle);
            }
            // The row shows the option returned by tattooSelectedOption for index 0. The placement
            // row below uses the same helper with index 1.
            LogoFormComponentsKt.LogoSelectorRow(colorIcon, colorTitle, (Function0) colorToggle, null, TattooFormPartsKt.tattooSelectedOption(state, 0), composer, 0, 8);
            int placementIcon = R.drawable.ic_tattoo_location;
            TextId placementTitle = new TextId(R.string.tattoo_form_placement_title);
            boolean placementToggleChanged = composer.changedInstance(focusManager) | composer.changed(density);
            Object placementToggle = composer.rememberedValue();
            if (placementToggleChanged || placementToggle == empty) {
                // Uses the same helper as the color row, bound to the placement flag instead.
                placementToggle = LogoFormComponentsKt.openLogoColorSheet(focusManager, density, showPlacementSheet);
                composer.updateRememberedValue(placementToggle);
            }
            LogoFormComponentsKt.LogoSelectorRow(placementIcon, placementTitle, (Function0) placementToggle, null, TattooFormPartsKt.tattooSelectedOption(state, 1), composer, 0, 8);
            // The style card has the card background and a 1-wide divider border, both on the card
            // shape. Background comes before border in the chain, so the border is drawn over it.
            Modifier styleModifier = BackgroundModifiers.border(BackgroundModifiers.background(emptyModifier, AppTheme.INSTANCE.getColors(composer, 0).cardBackground(), AppTheme.INSTANCE.getShapes(composer, 0).cardShape), 1.0F, AppTheme.INSTANCE.getColors(composer, 0).divider(), AppTheme.INSTANCE.getShapes(composer, 0).cardShape);
            MeasurePolicy stylePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int styleKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap styleLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier styleMaterialized = ComposedModifierKt.materializeModifier(composer, styleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, stylePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, styleLocalMap, setLocalMap);
            NodeUpdater.set(composer, styleKeyHash, setKeyHash);
            NodeUpdater.set(composer, styleMaterialized, setModifier);
            Modifier titleModifier = PaddingModifiers.paddingAll(emptyModifier, 16.0F);
            TextId styleTitle = new TextId(R.string.tattoo_form_style_title);
            TextStyle titleStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto16Regular();
            AppTextKt.AppText(styleTitle, titleModifier, AppTheme.INSTANCE.getColors(composer, 0).primaryText(), 0, 0, false, 0, 0, null, titleStyle, new Object[0], composer, 0, 3064);
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            PaddingValues contentPadding = PaddingModifiers.paddingValues(2);
            Arrangement.Horizontal horizontalArrangement = Spacing.spacedBy(8.0F);
            // The LazyRow content lambda is rebuilt only when state changed or onStyleSelected
            // changed. State counts as changed when slot 0 equals 4, or when bit 8 is set and a
            // new instance arrived; onStyleSelected counts when slot 3 equals 2048. Otherwise the
            // stored lambda is reused.
            boolean stylesChanged = ((dirty & 0xe) == 4 || ((dirty & 8) != 0 && composer.changedInstance(state))) | ((dirty & 0x1c00) == 2048);
            Object styleContent = composer.rememberedValue();
            if (stylesChanged || styleContent == empty) {
                styleContent = TattooFormPartsKt.tattooStyleCards(state, onStyleSelected);
                composer.updateRememberedValue(styleContent);
            }
            // The style cards scroll horizontally, 8 apart, across the full width of the card.
            LazyDslKt.LazyRow(fillMaxWidth, null, contentPadding, false, horizontalArrangement, null, null, true, (Function1) styleContent, composer, 6, 234);
            // The first endNode closes the style card and the second closes the scrolling column,
            // so the button that follows goes back into the root column.
            composer.endNode();
            composer.endNode();
            boolean loading = false; // the form has no loading state (TattooGenerationFormUiState)
            boolean canGenerate = state.isGenerateButtonEnabled;
            // The generate action is rebuilt when the focus manager, keyboard controller or scope
            // changes, or when onGenerate differed. Slot 6 covers bits 19-21, and 1048576 (bit 20)
            // is the "different" pattern.
            boolean generateChanged = composer.changedInstance(focusManager) | composer.changed(density) | composer.changedInstance(coroutineScope) | (0x380000 & dirty) == 1048576;
            Object generateAction = composer.rememberedValue();
            if (generateChanged || generateAction == empty) {
                generateAction = new TattooFormDismissAction(focusManager, density, coroutineScope, onGenerate);
                composer.updateRememberedValue(generateAction);
            }
            // Whether the button is enabled comes straight from state.isGenerateButtonEnabled, and
            // the action built above is its click handler.
            LogoFormComponentsKt.LogoPrimaryButton(canGenerate, loading, (Function0) generateAction, null, composer, 0, 8);
            // Closes the root column. Both sheets below are emitted after it, outside the column's
            // layout.
            composer.endNode();
            // Distinct replace groups in both branches keep the color sheet's remembered values in
            // their own group. Opening or closing it therefore does not shift the slots read by
            // the placement sheet.
            if ((Boolean) showColorSheet.getValue()) {
                composer.startReplaceGroup(15169563);
                // Passing true for skipPartiallyExpanded makes the sheet open fully expanded. The
                // state lives in this group, so it is created anew each time the sheet is shown
                // again.
                SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
                ArrayList colorOptions = state.colors;
                // The handler is rebuilt when onColorSelected differed (slot 4 equals 16384), the
                // scope changes, or a different sheet state is remembered. It receives the color
                // flag and index 0.
                boolean selectChanged = (0xe000 & dirty) == 16384 | composer.changedInstance(coroutineScope) | composer.changed(sheetState);
                Object selectHandler = composer.rememberedValue();
                if (selectChanged || selectHandler == empty) {
                    TattooOptionSelectedHandler handler = new TattooOptionSelectedHandler(onColorSelected, coroutineScope, sheetState, showColorSheet, 0);
                    composer.updateRememberedValue(handler);
                    selectHandler = handler;
                }
                Function1 onColorPicked = (Function1) selectHandler;
                Object dismissAction = composer.rememberedValue();
                // The dismiss action depends only on the remembered flag, so it is stored once
                // with no key.
                if (dismissAction == empty) {
                    dismissAction = LogoFormComponentsKt.closeLogoColorSheet(showColorSheet);
                    composer.updateRememberedValue(dismissAction);
                }
                // defaults 16 with a null modifier makes ColorSection use Modifier.
                ColorSection(3072, 16, composer, null, sheetState, colorOptions, (Function0) dismissAction, onColorPicked);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(15640453);
                composer.endReplaceGroup();
            }
            if ((Boolean) showPlacementSheet.getValue()) {
                composer.startReplaceGroup(15687511);
                SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
                ArrayList placementOptions = state.placements;
                // Slot 5 covers bits 16-18, and 131072 (bit 17) means onPlacementSelected
                // differed.
                boolean placementCallbackChanged = (0x70000 & dirty) == 131072;
                boolean selectChanged = composer.changedInstance(coroutineScope) | placementCallbackChanged | composer.changed(sheetState);
                Object selectHandler = composer.rememberedValue();
                if (selectChanged || selectHandler == empty) {
                    // Mirrors the color handler, using the placement callback, the placement flag
                    // and index 1.
                    TattooOptionSelectedHandler handler = new TattooOptionSelectedHandler(onPlacementSelected, coroutineScope, sheetState, showPlacementSheet, 1);
                    composer.updateRememberedValue(handler);
                    selectHandler = handler;
                }
                Function1 onPlacementPicked = (Function1) selectHandler;
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == empty) {
                    dismissAction = LogoFormComponentsKt.closeLogoColorSheet(showPlacementSheet);
                    composer.updateRememberedValue(dismissAction);
                }
                // The flags mirror the ColorSection call. The dismiss lambda is the remembered
                // one, so the constant 3072 claim for onDismiss stays accurate.
                PlacementSection(3072, 16, composer, null, sheetState, placementOptions, (Function0) dismissAction, onPlacementPicked);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(16192997);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart repeats the call with the force bit. The open flags survive because they
            // live in this group's slots.
            restartScope.updateScope((c, f) -> { TattooGenerationForm(state, onBack, onDescriptionChange, onStyleSelected, onColorSelected, onPlacementSelected, onGenerate, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Entry point for the screen: resolves the view model, starts lifecycle-bound work and maps
     * view model methods to the form's callbacks.
     */
    public static final void TattooGenerationFormScreen(TattooGenerationFormViewModel viewModel, Function0 onBack, Function1 onNavigate, Function1 onError, Composer composer, int changed) {
        composer.startRestartGroup(856428508);
        // The view model slot is set to 2 unconditionally, so it never blocks skipping; onBack,
        // onNavigate and onError are compared by identity. 0x493 against 1170 (0x492) then
        // requires all four slots unchanged and no force bit.
        int dirty = changed | 2 | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onNavigate) ? 256 : 128) | (composer.changedInstance(onError) ? 2048 : 1024);
        TattooGenerationFormViewModel actualViewModel;
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            // startDefaults and endDefaults bracket default-argument resolution. On a restart (bit
            // 0 set) with valid defaults, resolution is skipped and the passed view model is kept.
            // Every other pass resolves it here and clears slot 0 with & ~0xE.
            composer.startDefaults();
            int params;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                params = dirty & ~0xe;
                actualViewModel = viewModel;
            } else {
                // Default view model resolved from the current store owner
                composer.startReplaceableGroup(-1614864554);
                // A missing owner raises IllegalStateException instead of producing a null view
                // model.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Owners that provide a default factory contribute their creation extras; others
                // get the empty extras.
                CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                Scope dependencyScope = KoinApplicationKt.currentKoinScope(composer, 0);
                // The lookup goes through the owner's ViewModelStore with the current Koin scope.
                // Repeated passes under the same owner therefore get the stored instance, not a
                // new one.
                ViewModel model = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(TattooGenerationFormViewModel.class), owner.getViewModelStore(), null, extras, null, dependencyScope, null);
                composer.endReplaceableGroup();
                actualViewModel = (TattooGenerationFormViewModel) model;
                params = dirty & ~0xe;
            }
            composer.endDefaults();
            // UI state is collected only while the lifecycle owner is at least STARTED. Below
            // that, collection stops and the State keeps its last value.
            State uiState = FlowExtKt.collectAsStateWithLifecycle(actualViewModel.uiState, composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()), Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            Lifecycle lifecycle = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()).getLifecycle();
            Unit unit = Unit.INSTANCE;
            boolean viewModelChanged = composer.changedInstance(actualViewModel);
            Object disposeEffect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (viewModelChanged || disposeEffect == empty) {
                disposeEffect = new ViewModelCallback(actualViewModel, 0);
                composer.updateRememberedValue(disposeEffect);
            }
            // Keyed on Unit, the disposable effect starts when the screen enters composition and
            // is disposed when it leaves. A callback rebuilt for a new view model instance does
            // not restart it.
            EffectsKt.DisposableEffect(unit, null, (Function1) disposeEffect, composer, 6);
            // The effect lambda is rebuilt when onNavigate differed (params & 0x380 equals 256),
            // when onError differed (params & 0x1C00 equals 2048), or when the lifecycle or view
            // model is a new instance.
            boolean effectChanged = (params & 0x380) == 256 | (composer.changedInstance(lifecycle) | composer.changedInstance(actualViewModel)) | (params & 0x1c00) == 2048;
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                Object launched = TattooFormPartsKt.tattooFormEffect(lifecycle,
                        actualViewModel, onNavigate, onError);
                composer.updateRememberedValue(launched);
                effect = launched;
            }
            // LaunchedEffect is keyed only on lifecycle, so its coroutine restarts only for a new
            // lifecycle. A rebuilt effect lambda alone does not cancel the running one.
            EffectsKt.LaunchedEffect(lifecycle, (Function2) effect, composer, 0);
            // Each new state value triggers a recomposition that reads it here and passes it down
            // whole.
            TattooGenerationFormUiState value = (TattooGenerationFormUiState) uiState.getValue();
            boolean descriptionChanged = composer.changedInstance(actualViewModel);
            Object descriptionCallback = composer.rememberedValue();
            if (descriptionChanged || descriptionCallback == empty) {
                // Four ViewModelCallback instances, told apart only by the integers 1 to 4, become
                // the description, style, color and placement handlers. Each one is rebuilt only
                // when the view model instance changes.
                descriptionCallback = new ViewModelCallback(actualViewModel, 1);
                composer.updateRememberedValue(descriptionCallback);
            }
            Function1 onDescriptionChange = (Function1) descriptionCallback;
            boolean styleChanged = composer.changedInstance(actualViewModel);
            Object styleCallback = composer.rememberedValue();
            if (styleChanged || styleCallback == empty) {
                styleCallback = new ViewModelCallback(actualViewModel, 2);
                composer.updateRememberedValue(styleCallback);
            }
            Function1 onStyleSelected = (Function1) styleCallback;
            boolean colorChanged = composer.changedInstance(actualViewModel);
            Object colorCallback = composer.rememberedValue();
            if (colorChanged || colorCallback == empty) {
                colorCallback = new ViewModelCallback(actualViewModel, 3);
                composer.updateRememberedValue(colorCallback);
            }
            Function1 onColorSelected = (Function1) colorCallback;
            boolean placementChanged = composer.changedInstance(actualViewModel);
            Object placementCallback = composer.rememberedValue();
            if (placementChanged || placementCallback == empty) {
                placementCallback = new ViewModelCallback(actualViewModel, 4);
                composer.updateRememberedValue(placementCallback);
            }
            Function1 onPlacementSelected = (Function1) placementCallback;
            boolean generateChanged = composer.changedInstance(actualViewModel);
            Object generateAction = composer.rememberedValue();
            if (generateChanged || generateAction == empty) {
                generateAction = TattooFormPartsKt.generateTattoo(actualViewModel);
                composer.updateRememberedValue(generateAction);
            }
            // Only onBack's comparison bits (params & 0x70, slot 1) are forwarded. The form
            // compares the state and the remembered callbacks itself.
            TattooGenerationForm(value, onBack, onDescriptionChange, onStyleSelected, onColorSelected, onPlacementSelected, (Function0) generateAction, composer, params & 0x70);
        } else {
            composer.skipToGroupEnd();
            // On a skipped pass the previous view model argument is kept and handed to the restart
            // lambda.
            actualViewModel = viewModel;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            final TattooGenerationFormViewModel restartViewModel = actualViewModel;
            restartScope.updateScope((c, f) -> { TattooGenerationFormScreen(restartViewModel, onBack, onNavigate, onError, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Placement sheet with the same flag handling and skip test as ColorSection. Only the title
     * and the option content, built by tattooPlacementOptions, differ. onDismiss is likewise never
     * compared here, so callers must report it through changed.
     */
    public static final void PlacementSection(int changed, int defaults, Composer composer, Modifier modifier, SheetState sheetState, List placements, Function0 onDismiss, Function1 onSelect) {
        composer.startRestartGroup(-1161657200);
        int dirty = (composer.changed(placements) ? 4 : 2) | changed | (composer.changed(sheetState) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        Modifier actualModifier;
        // Uses the same test as ColorSection: 0x2493 against 9362 covers five slots plus the force
        // bit.
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            } else {
                actualModifier = modifier;
            }
            LogoFormComponentsKt.LogoSheet(new TextId(R.string.tattoo_form_placement_title), actualModifier, sheetState, onDismiss,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1645419796, true, TattooFormPartsKt.tattooPlacementOptions(placements, onSelect), composer, 54), composer,
                    dirty << 3 & 0x380 | (dirty >> 9 & 0x70 | 0x6000) | 0xc00);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            final Modifier restartModifier = actualModifier;
            restartScope.updateScope((c, f) -> { PlacementSection(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, c, restartModifier, sheetState, placements, onDismiss, onSelect); return Unit.INSTANCE; });
        }
    }

    /**
     * Maps a TattooColor to a drawable id by ordinal: 0 gives the colorful icon and 1 gives the
     * black and white icon. Any further constant reaches Unreachable.noWhenBranch and then returns
     * null.
     */
    public static final Object getColorIcon(TattooColor tattooColor) {
        int ordinal = tattooColor.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return R.drawable.ic_color_black_and_white;
            }
            Unreachable.noWhenBranch();
            return null;
        }
        return R.drawable.ic_color_colorful;
    }
}
