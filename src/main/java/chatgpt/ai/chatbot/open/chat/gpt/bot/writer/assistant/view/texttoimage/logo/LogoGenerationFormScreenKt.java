/*
 * Builds the logo generation form screen from Jetpack Compose functions. LogoGenerationFormScreen
 * gets a LogoFormCollector from Koin and collects its formState flow while the lifecycle is at
 * least STARTED. It builds remembered callbacks that feed the view model and passes them, with the
 * current LogoFormState, to LogoFormContent. LogoFormContent lays out a top bar, a scrolling
 * column of fields, style cards and a colour row, and a submit button, and shows ColorSection in a
 * bottom sheet while a remembered flag is true. ColorOptionItem, ColorDot and StyleCard draw
 * single entries, and colorOf turns a LogoColor into a theme colour. Every function here except
 * colorOf records change bits per parameter, skips its body when all report unchanged, and
 * registers a restart lambda that calls itself again with bit 0 set.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.compose.FlowExtKt;
import unnamed.AppImageKt;
import unnamed.AppTextKt;
import unnamed.AppTheme;
import unnamed.AppTopBarKt;
import unnamed.BackgroundModifiers;
import unnamed.ClickModifiers;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import unnamed.SizeModifiers;
import unnamed.Spacing;
import unnamed.TextId;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.jvm.internal.Reflection;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.GetViewModelKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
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
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LogoColor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.StyleItem;
import unnamed.ColorOption;
import unnamed.ViewModelCallback;
import unnamed.LogoFormComponentsKt;
import unnamed.CoroutineErrors;
import unnamed.ImageDescription;
import unnamed.Unreachable;
import unnamed.LogoFormState;

/**
 * Static holder for the screen's composable functions; it declares no state and no instance
 * members, so everything flows through parameters and the composer's remembered slots.
 */
public abstract class LogoGenerationFormScreenKt {

   /**
    * Draws one 64dp full-width row of the colour sheet: a card filled and outlined according to
    * option.selected, holding a colour dot, a 12dp gap and the option label.
    */
   public static final void ColorOptionItem(ColorOption option, Function0 onClick, Composer composer, int changed) {
      composer.startRestartGroup(-1615492461);
      // Each parameter owns a pair of bits: option reports 4 when changed and 2 when equal,
      // onClick 32 when a different instance and 16 when the same. Bit 0 comes only from the
      // caller's flags.
      int dirty = changed | (composer.changed(option) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
      // The body is skipped only when the composer allows skipping and dirty & 0x13 is exactly 18
      // (2 | 16, bit 0 clear). A restart passes changed | 1, so bit 0 makes the masked value 19
      // and the row is always rebuilt then.
      if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
         boolean selected = option.selected;
         long backgroundColor;
         // Each branch opens its own replace group with a distinct key, so the slots read under
         // the selected and unselected theme colours never get mixed when the selection flips.
         if (selected) {
            composer.startReplaceGroup(-2005056833);
            backgroundColor = AppTheme.INSTANCE.getColors(composer, 0).selectedBackground();
         } else {
            composer.startReplaceGroup(-2005055708);
            backgroundColor = AppTheme.INSTANCE.getColors(composer, 0).unselectedBackground();
         }
         // One endReplaceGroup closes whichever group either branch opened above.
         composer.endReplaceGroup();
         long borderColor;
         if (selected) {
            composer.startReplaceGroup(-2005053153);
            borderColor = AppTheme.INSTANCE.getColors(composer, 0).accent();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-2005052386);
            composer.endReplaceGroup();
            borderColor = 0L; // Color.Transparent
         }
         // The border modifier is always applied. A 0 width when unselected is what keeps
         // unselected rows free of an outline, together with the transparent border colour.
         float borderWidth = selected ? 1.0F : 0.0F;
         // Order matters: the size comes first, then the clip to the card shape, and the border
         // and background follow it. Because the clip sits before the background, the plain
         // rectangle background is still drawn inside the rounded card shape.
         Modifier modifier = BackgroundModifiers.background(
               BackgroundModifiers.border(
                     BackgroundModifiers.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth, 64.0F), AppTheme.INSTANCE.getShapes(composer, 0).cardShape),
                     borderWidth, borderColor, AppTheme.INSTANCE.getShapes(composer, 0).cardShape),
               backgroundColor, RectangleShapeKt.getRectangleShape());
         // True only when onClick's bits read 32, meaning the caller passed a different instance.
         // The remembered click action is then replaced; otherwise the stored one is reused, and
         // on first composition the empty sentinel forces the store.
         boolean onClickChanged = (dirty & 0x70) == 32;
         Object clickAction = composer.rememberedValue();
         if (onClickChanged || clickAction == Composer.Companion.getEmpty()) {
            clickAction = onClick;
            composer.updateRememberedValue(clickAction);
         }
         Modifier clickableModifier = ClickModifiers.clickable(modifier, false, null, (Function0) clickAction, 15);
         // Adds 16dp of horizontal padding and no vertical padding inside the clickable area, so
         // the whole 64dp height stays tappable.
         Modifier paddedModifier = PaddingModifiers.paddingSymmetric(clickableModifier, 16.0F, 0.0F, 2);
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         // The row lays children out from the start edge and centres them vertically within the
         // 64dp height.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         // On first composition a new layout node is created, and on later passes the existing one
         // is reused. The four setters that follow configure it, and every child emitted before
         // endNode becomes its child.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         NodeUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
         // The dot colour depends on both the option's LogoColor and its selection, since colorOf
         // can return a separate shade for the selected state.
         long dotColor = colorOf(option.color, selected, composer);
         Modifier base = Modifier.Companion;
         // Passing 6 fills both of ColorDot's modifier bits, so its check (changed & 6) == 0 fails
         // and it never compares the constant Modifier.Companion.
         ColorDot(base, dotColor, composer, 6);
         SpacerKt.Spacer(SizeModifiers.width(base, 12.0F), composer, 0);
         ImageDescription label = option.label;
         TextStyle bodyStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto16Regular();
         // The label is drawn in the accent colour with the Roboto 16 regular style, whether the
         // row is selected or not.
         AppTextKt.AppText(label, base, AppTheme.INSTANCE.getColors(composer, 0).accent(), 0, 0, false, 0, 0, null, bodyStyle, new Object[0], composer, 48, 3064);
         // Closes the row node opened above; the dot, spacer and label are its only children.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when the body read no observable state. Otherwise the lambda
      // re-calls ColorOptionItem with the same arguments and bit 0 set, so the skip test cannot
      // pass.
      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope((c, f) -> { ColorOptionItem(option, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
      }

   }

   /**
    * Shows the colour options inside a titled, expandable section. Bit 4 of changed1 means no
    * modifier was passed, so Modifier is used and the modifier slot is marked as never
    * changing.
    */
   public static final void ColorSection(int changed, int changed1, Composer composer, Modifier modifier, SheetState expandedState, List options, Function0 onToggle, Function1 onColorSelected) {
      composer.startRestartGroup(-673947627);
      // options reports 4 when changed and 2 when equal, and expandedState 32 or 16; both are
      // always compared because the caller's bits are not checked first.
      int dirty = (composer.changed(options) ? 4 : 2) | changed | (composer.changed(expandedState) ? 32 : 16);
      int modifierDefault = changed1 & 4;
      if (modifierDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }

      // onColorSelected is compared only when the caller left its bit pair (0xc00) empty; it then
      // reports 2048 for a new instance and 1024 for the same one.
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onColorSelected) ? 2048 : 1024;
      }

      Modifier modifier1;
      // 9362 is 2 | 16 | 128 | 1024 | 8192, with 0x2000 (8192) coming only from the caller.
      // Example: LogoFormContent passes 24576 (0x6000), so with the same options, sheet state and
      // onColorSelected, dirty & 0x2493 equals 9362 and the section is skipped.
      if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
         if (modifierDefault != 0) {
            modifier1 = Modifier.Companion;
         } else {
            modifier1 = modifier;
         }
         // The flags shift this function's bits into LogoSheet's parameter slots. dirty << 3 &
         // 0x380 moves expandedState's bits (0x70) to the third slot, and dirty >> 3 & 0x70 moves
         // the modifier bits (0x380) to the second. 0xc00 and 0x6000 fill both bits of the fourth
         // and fifth slots.
         LogoFormComponentsKt.LogoSheet(new TextId(R.string.logo_form_color_title), modifier1, expandedState, onToggle,
               (Function2) ComposableLambdaKt.rememberComposableLambda(-339662279, true, LogoFormComponentsKt.logoColorOptions(options, onColorSelected), composer, 54), composer,
               dirty << 3 & 0x380 | (dirty >> 3 & 0x70 | 0x6000) | 0xc00);
      } else {
         composer.skipToGroupEnd();
         // When skipped, the modifier is kept exactly as passed so the restart lambda supplies the
         // same value.
         modifier1 = modifier;
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         // Captures the resolved modifier, which is Modifier.Companion when the default applied.
         // changed1 is passed unchanged, so a restart still takes the default path.
         final Modifier restartModifier = modifier1;
         endRestartGroup.updateScope((c, f) -> { ColorSection(RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1, c, restartModifier, expandedState, options, onToggle, onColorSelected); return Unit.INSTANCE; });
      }

   }

   public static final void LogoFormContent(LogoFormState formState, Function0 onBack, Function1 onSpecializationChange, Function1 onBusinessNameChange, Function1 onStyleSelected, Function1 onColorSelected, Function0 onSubmit, Composer composer, int changed) {
      composer.startRestartGroup(629762838);
      int dirty;
      // When the caller left the slot empty, bit value 8 chooses an identity check
      // (changedInstance) over an equality check (changed) for formState. Either way formState
      // then reports 4 when changed and 2 when unchanged.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.changed(formState) : composer.changedInstance(formState)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Each callback below is compared by instance only when the caller left its bit pair empty,
      // using the pairs 16/32, 128/256, 1024/2048, 8192/16384, 65536/131072 and 524288/1048576 in
      // parameter order.
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(onBack) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(onSpecializationChange) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onBusinessNameChange) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(onStyleSelected) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.changedInstance(onColorSelected) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty |= composer.changedInstance(onSubmit) ? 1048576 : 524288;
      }

      // 599186 is the sum of the "unchanged" bit of all seven slots (2 + 16 + 128 + 1024 + 8192 +
      // 65536 + 524288), so the body is skipped only when every argument reports unchanged and bit
      // 0 is clear.
      if (((0x92493 & dirty) != 599186 || !composer.getSkipping())) {
         // The picker flag starts false on first composition and is remembered, so the sheet's
         // open state survives recompositions of this function. It uses structural equality, so
         // writing the same Boolean again triggers no update.
         Object pickerState = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (pickerState == empty) {
            pickerState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(pickerState);
         }

         MutableState isPickerOpen = (MutableState) pickerState;
         // The keyboard controller and focus manager come from composition locals and are passed
         // to the colour row's opener and the submit handler. Both handlers are rebuilt whenever
         // either local changes.
         SoftwareKeyboardController keyboardController = composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
         FocusManager focusManager = composer.consume(CompositionLocalsKt.getLocalFocusManager());
         // The whole screen fills its parent and is painted in the theme's selected background
         // colour.
         Modifier screenModifier = BackgroundModifiers.background(SizeModifiers.fillMaxSize, AppTheme.INSTANCE.getColors(composer, 0).selectedBackground(), RectangleShapeKt.getRectangleShape());
         Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlignment, composer, 0);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap currentLocals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         // Outer column node; the four setter functions fetched below are reused when the inner
         // column node is configured.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set(composer, currentLocals, setLocals);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.set(composer, keyHashValue, setKeyHash);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(composer, materialized, setModifier);
         // The top bar shows formState.title, and its back button is a remembered composable
         // lambda built from onBack. 3072 (0xc00) fills both bits of the bar's fourth slot, the
         // slot that receives that lambda.
         AppTopBarKt.AppTopBar(formState.title, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-523169433, true, LogoFormComponentsKt.backButton(onBack), composer, 54), null, null, composer, 3072, 54);
         // The scroll position starts at 0 and is remembered, so it is kept across recompositions
         // of the form.
         ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
         // weight(1, fill = true) gives the scrolling column all the height left after the top bar
         // and the submit button. This keeps the button pinned below the scroll area instead of
         // scrolling with the fields.
         Modifier scrollModifier = ScrollKt.verticalScroll(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), scrollState, true, null, false);
         Modifier paddedModifier = PaddingModifiers.padding(scrollModifier, 16.0F);
         // Fields inside the scroll area are stacked start-aligned with 8dp between them.
         MeasurePolicy fieldsPolicy = ColumnKt.columnMeasurePolicy(Spacing.spacedBy(8.0F), startAlignment, composer, 0);
         int fieldsKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap fieldsLocals = composer.getCurrentCompositionLocalMap();
         Modifier fieldsMaterialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         // The inner node gets its measure policy, locals and key hash here; its materialized
         // modifier and the modifier setter are handed to the NodeUpdater.text call on the next
         // statement.
         NodeUpdater.set(composer, fieldsPolicy, setMeasurePolicy);
         NodeUpdater.set(composer, fieldsLocals, setLocals);
         NodeUpdater.set(composer, fieldsKeyHash, setKeyHash);
         // The flag dirty << 18 & 0xe000000 moves onSpecializationChange's bits (0x380) into the
         // ninth slot of LogoInputField. For example, 256 << 18 is 0x4000000, inside that mask.
         // 0x6c00 fills both bits of the fourth and fifth slots, which hold the constants 5 and
         // Integer.MAX_VALUE.
         LogoFormComponentsKt.LogoInputField(NodeUpdater.text(R.string.logo_form_specialization_title, composer, fieldsMaterialized, setModifier), formState.specialization,
               StringResources_androidKt.stringResource(R.string.logo_form_specialization_hint, composer, 0), 5, Integer.MAX_VALUE, formState.specializationFieldState, null, null,
               onSpecializationChange, composer, dirty << 18 & 0xe000000 | 0x6c00, 192);
         // The style section spans the full width, and its content is a remembered composable
         // built from the whole formState and onStyleSelected, so it is recomposed from the
         // current state.
         LogoFormComponentsKt.LogoTitledSection(new TextId(R.string.logo_form_style_title), SizeModifiers.fillMaxWidth, (Function2) ComposableLambdaKt.rememberComposableLambda(350401398, true, LogoFormComponentsKt.logoStyleCards(formState, onStyleSelected), composer, 54), composer,
               432);
         Object colorIcon = R.drawable.ic_logo_generation_icon;
         TextId colorTitle = new TextId(R.string.logo_form_color_title);
         // The opener is rebuilt only when the focus manager or keyboard controller changes. It
         // receives isPickerOpen, the same flag that decides below whether the colour sheet is
         // composed.
         boolean openPickerChanged = composer.changedInstance(focusManager) | composer.changed(keyboardController);
         Object openPicker = composer.rememberedValue();
         if (openPickerChanged || openPicker == empty) {
            openPicker = LogoFormComponentsKt.openLogoColorSheet(focusManager, keyboardController, isPickerOpen);
            composer.updateRememberedValue(openPicker);
         }

         // The row's trailing value comes from logoSelectedColor(formState), so it follows the
         // view model's state rather than the local picker flag.
         LogoFormComponentsKt.LogoSelectorRow(colorIcon, colorTitle, (Function0) openPicker, null, LogoFormComponentsKt.logoSelectedColor(formState), composer, 0, 8);
         // Same pattern as the specialization field: dirty << 15 & 0xe000000 moves
         // onBusinessNameChange's bits (0x1c00) into the ninth slot. For example, 2048 << 15 is
         // 0x4000000. The constants 2 and 50 sit in slots marked by 0x6c00.
         LogoFormComponentsKt.LogoInputField(new TextId(R.string.logo_form_business_name), formState.businessName, StringResources_androidKt.stringResource(R.string.logo_form_business_hint, composer, 0), 2, 50,
               formState.businessNameFieldState, null, null, onBusinessNameChange, composer, dirty << 15 & 0xe000000 | 0x6c00, 192);
         // Closes the inner scrolling column, so the submit button below becomes a child of the
         // outer column.
         composer.endNode();
         // The coroutine scope is created once and tied to this composition: it is cancelled when
         // the screen leaves composition, and so are any jobs the submit handler starts in it.
         Object scopeValue = composer.rememberedValue();
         if (scopeValue == empty) {
            scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(scopeValue);
         }

         CoroutineScope scope = (CoroutineScope) scopeValue;
         boolean submitEnabled = formState.submitEnabled;
         boolean submitLoading = formState.submitLoading;
         // The submit handler is rebuilt when focus, keyboard or scope changes, or when onSubmit's
         // bits read 1048576, meaning a new instance was passed in.
         boolean submitChanged = composer.changedInstance(focusManager) | composer.changed(keyboardController) | composer.changedInstance(scope) | (dirty & 0x380000) == 1048576;
         Object submitClick = composer.rememberedValue();
         if (submitChanged || submitClick == empty) {
            submitClick = new SubmitClickHandler(focusManager, keyboardController, scope, onSubmit);
            composer.updateRememberedValue(submitClick);
         }

         // Both the enabled and loading states of the button are taken from formState on every
         // pass, so the button tracks the view model directly.
         LogoFormComponentsKt.LogoPrimaryButton(submitEnabled, submitLoading, (Function0) submitClick, null, composer, 0, 8);
         // Closes the outer column; the sheet that follows is emitted outside it, after the whole
         // form.
         composer.endNode();
         // Reading the flag here subscribes this function to it, so flipping the flag recomposes
         // the screen. The two branches use different replace group keys so the sheet's slots
         // exist only while it is open.
         if ((Boolean) isPickerOpen.getValue()) {
            composer.startReplaceGroup(851817735);
            // The first argument true makes the sheet skip its partially expanded state.
            SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
            // Remembered inside the sheet's replace group, so this scope and everything else
            // remembered here are discarded when the sheet closes. A fresh scope is created the
            // next time it opens.
            Object sheetScopeValue = composer.rememberedValue();
            if (sheetScopeValue == empty) {
               sheetScopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
               composer.updateRememberedValue(sheetScopeValue);
            }

            CoroutineScope sheetScope = (CoroutineScope) sheetScopeValue;
            ArrayList colorOptions = formState.colorOptions;
            // True only when onColorSelected's bits read 131072, meaning the caller passed a
            // different instance.
            boolean onColorSelectedChanged = (dirty & 0x70000) == 131072;
            boolean pickChanged = composer.changedInstance(sheetScope) | onColorSelectedChanged | composer.changed(sheetState);
            Object pickAction = composer.rememberedValue();
            if (pickChanged || pickAction == empty) {
               // The pick handler is given the view model callback, the sheet scope, the sheet
               // state and the open flag. It is rebuilt whenever any of those changes.
               pickAction = new ColorPickHandler(onColorSelected, sheetScope, sheetState, isPickerOpen);
               composer.updateRememberedValue(pickAction);
            }

            Function1 onColorPicked = (Function1) pickAction;
            // Built once with no keys, since isPickerOpen is the same remembered object for the
            // life of this composition.
            Object dismissAction = composer.rememberedValue();
            if (dismissAction == empty) {
               dismissAction = LogoFormComponentsKt.closeLogoColorSheet(isPickerOpen);
               composer.updateRememberedValue(dismissAction);
            }

            // changed1 = 4 makes ColorSection swap the null modifier for Modifier.Companion. 24576
            // (0x6000) supplies the 0x2000 bit that ColorSection's skip test needs.
            ColorSection(24576, 4, composer, null, sheetState, colorOptions, (Function0) dismissAction, onColorPicked);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(852314572);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope((c, f) -> { LogoFormContent(formState, onBack, onSpecializationChange, onBusinessNameChange, onStyleSelected, onColorSelected, onSubmit, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
      }

   }

   public static final void LogoGenerationFormScreen(LogoFormCollector viewModelArg, Function0 onBack, Function1 onEvent, Function1 onState, Composer composer, int changed) {
      composer.startRestartGroup(1055033175);
      // The view model slot is always reported as 2 (unchanged) without any comparison. The three
      // callbacks report 32/16, 256/128 and 2048/1024 by instance.
      int dirty = changed | 2 | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onEvent) ? 256 : 128) | (composer.changedInstance(onState) ? 2048 : 1024);
      LogoFormCollector viewModel;
      // 1170 is 2 + 16 + 128 + 1024; the body is skipped only when all four slots read unchanged
      // and bit 0 is clear.
      if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
         composer.startDefaults();
         int resolvedDirty;
         // During a restart (bit 0 set) with valid defaults, the view model from the previous pass
         // is reused and the lookup is skipped. In every other pass viewModelArg is not used, and
         // the view model is looked up again from the store owner.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            // Clearing 0xe drops the view model's slot bits, so later masks only see the callback
            // slots.
            resolvedDirty = dirty & ~0xe;
            viewModel = viewModelArg;
         } else {
            composer.startReplaceableGroup(-1614864554);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
            // A ViewModelStoreOwner is required to hold the view model; without one the error is
            // reported through CoroutineErrors.reportError and the function returns.
            if (owner == null) {
               CoroutineErrors.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            // Owners that provide default creation extras pass them through; any other owner gets
            // CreationExtras.Empty.
            CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
            // Resolution goes through the owner's ViewModelStore with the current Koin scope, so
            // repeated lookups from the same owner get the instance already stored there. The null
            // arguments leave the remaining lookup options unset.
            ViewModel model = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(LogoFormCollector.class), owner.getViewModelStore(), null, extras, null, scope, null);
            composer.endReplaceableGroup();
            viewModel = (LogoFormCollector) model;
            resolvedDirty = dirty & ~0xe;
         }

         composer.endDefaults();
         // The form state is collected only while the lifecycle owner is at least STARTED. The
         // delegate's value is read further down, not here.
         State formState$delegate = FlowExtKt.collectAsStateWithLifecycle(viewModel.formState, composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()), Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
         // The lifecycle comes from the same local owner as the collection above and is the key
         // for the LaunchedEffect below.
         Lifecycle lifecycle = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()).getLifecycle();
         Unit unit = Unit.INSTANCE;
         boolean viewModelChanged = composer.changedInstance(viewModel);
         Object effectAction = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The effect action, ViewModelCallback tag 0, is remembered per view model instance.
         if (viewModelChanged || effectAction == empty) {
            effectAction = new ViewModelCallback(viewModel, 0);
            composer.updateRememberedValue(effectAction);
         }

         // Keyed on Unit, so the effect is set up when the screen enters composition and disposed
         // when it leaves, not on each recomposition.
         EffectsKt.DisposableEffect(unit, null, (Function1) effectAction, composer, 6);
         // The collector is rebuilt when onEvent's bits read 256, onState's bits read 2048, or the
         // lifecycle or view model instance changes.
         boolean lifecycleChanged = (resolvedDirty & 0x380) == 256 | (composer.changedInstance(lifecycle) | composer.changedInstance(viewModel)) | (resolvedDirty & 0x1c00) == 2048;
         Object lifecycleAction = composer.rememberedValue();
         if (lifecycleChanged || lifecycleAction == empty) {
            Object collector = LogoFormScreenHandlersKt.logoFormEffect(lifecycle,
                  viewModel, onEvent, onState);
            composer.updateRememberedValue(collector);
            lifecycleAction = collector;
         }

         // The coroutine restarts only when the lifecycle key changes. A rebuilt block with the
         // same lifecycle leaves the running coroutine in place.
         EffectsKt.LaunchedEffect(lifecycle, (Function2) lifecycleAction, composer, 0);
         // Reading the state value subscribes this scope, so each new form state restarts this
         // function with bit 0 set. It then reaches this point again with the same view model.
         LogoFormState formState = (LogoFormState) formState$delegate.getValue();
         boolean specializationChanged = composer.changedInstance(viewModel);
         Object specializationAction = composer.rememberedValue();
         if (specializationChanged || specializationAction == empty) {
            // Tags 1 to 4 give four distinct ViewModelCallback instances, used below as the
            // specialization, business name, style and colour callbacks. Each is remembered on its
            // own and rebuilt only for a new view model instance.
            specializationAction = new ViewModelCallback(viewModel, 1);
            composer.updateRememberedValue(specializationAction);
         }

         Function1 onSpecializationChange = (Function1) specializationAction;
         boolean businessNameChanged = composer.changedInstance(viewModel);
         Object businessNameAction = composer.rememberedValue();
         if (businessNameChanged || businessNameAction == empty) {
            businessNameAction = new ViewModelCallback(viewModel, 2);
            composer.updateRememberedValue(businessNameAction);
         }

         Function1 onBusinessNameChange = (Function1) businessNameAction;
         boolean styleChanged = composer.changedInstance(viewModel);
         Object styleAction = composer.rememberedValue();
         if (styleChanged || styleAction == empty) {
            styleAction = new ViewModelCallback(viewModel, 3);
            composer.updateRememberedValue(styleAction);
         }

         Function1 onStyleSelected = (Function1) styleAction;
         boolean colorChanged = composer.changedInstance(viewModel);
         Object colorAction = composer.rememberedValue();
         if (colorChanged || colorAction == empty) {
            colorAction = new ViewModelCallback(viewModel, 4);
            composer.updateRememberedValue(colorAction);
         }

         Function1 onColorSelected = (Function1) colorAction;
         boolean submitChanged = composer.changedInstance(viewModel);
         Object submitAction = composer.rememberedValue();
         if (submitChanged || submitAction == empty) {
            // The submit action is built by submitLogoForm from the view model and is rebuilt only
            // when the view model instance changes.
            submitAction = LogoFormComponentsKt.submitLogoForm(viewModel);
            composer.updateRememberedValue(submitAction);
         }

         // resolvedDirty & 0x70 forwards only onBack's bits, which sit in the second slot in both
         // functions. The other slots are left empty, so LogoFormContent compares those arguments
         // itself.
         LogoFormContent(formState, onBack, onSpecializationChange, onBusinessNameChange, onStyleSelected, onColorSelected, (Function0) submitAction, composer, resolvedDirty & 0x70);
      } else {
         composer.skipToGroupEnd();
         // When skipped, the previous argument is kept so the restart lambda can pass it back.
         viewModel = viewModelArg;
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         // The restart captures the resolved view model. Because the restart sets bit 0, the
         // defaults-skip branch reuses it instead of looking it up again.
         final LogoFormCollector restartViewModel = viewModel;
         endRestartGroup.updateScope((c, f) -> { LogoGenerationFormScreen(restartViewModel, onBack, onEvent, onState, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
      }

   }

   public static final void ColorDot(Modifier modifier, long color, Composer composer, int changed) {
      composer.startRestartGroup(-678164078);
      // The modifier is compared only when the caller left its bits empty; the colour is compared
      // as a long and reports 32 when changed and 16 when equal.
      int dirty = ((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) | (composer.changed(color) ? 32 : 16);
      if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
         // A 24dp box with 4dp padding on every side leaves a 16dp by 16dp drawing area for the
         // Canvas (24 - 2 × 4).
         Modifier sizedModifier = SizeModifiers.size(modifier, 24.0F);
         Modifier paddedModifier = PaddingModifiers.padding(sizedModifier, 4.0F);
         boolean colorChanged = (dirty & 0x70) == 32;
         // The draw lambda is rebuilt when the colour's bits read 32. The constant 6f is also
         // passed to the change check, which the colour alone does not need.
         boolean invalid = composer.changed(6.0F) | colorChanged;
         Object drawAction = composer.rememberedValue();
         if (invalid || drawAction == Composer.Companion.getEmpty()) {
            // The remembered lambda closes over the colour, so reusing it without the rebuild
            // would keep drawing the previous colour.
            drawAction = LogoFormComponentsKt.logoColorDot(color);
            composer.updateRememberedValue(drawAction);
         }

         CanvasKt.Canvas(paddedModifier, (Function1) drawAction, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope((c, f) -> { ColorDot(modifier, color, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
      }

   }

   public static final void StyleCard(StyleItem item, Function0 onClick, Composer composer, int changed) {
      composer.startRestartGroup(603123631);
      int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
      if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
         Modifier base = Modifier.Companion;
         // The card is 112dp wide and clickable with the PUSH click animation, and onClick is
         // passed straight through without being remembered.
         Modifier cardModifier = ClickModifiers.clickable(SizeModifiers.width(base, 112.0F), false, null, null, null, OnClickAnimation.PUSH, null, null, onClick, 3967);
         Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
         // Children are centred both vertically and horizontally in the column.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap currentLocals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set(composer, currentLocals, setLocals);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.set(composer, keyHashValue, setKeyHash);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(composer, materialized, setModifier);
         // The image box is 112dp by 88dp and clipped to the card shape, matching the card's
         // width.
         Modifier imageBoxModifier = BackgroundModifiers.clip(SizeModifiers.size(base, 112.0F, 88.0F), AppTheme.INSTANCE.getShapes(composer, 0).cardShape);
         long borderColor;
         // The border is always 1dp wide: accent when selected, accentMuted otherwise, so
         // unselected cards keep a visible outline.
         if (item.selected) {
            composer.startReplaceGroup(554450577);
            borderColor = AppTheme.INSTANCE.getColors(composer, 0).accent();
         } else {
            composer.startReplaceGroup(554451702);
            borderColor = AppTheme.INSTANCE.getColors(composer, 0).accentMuted();
         }

         composer.endReplaceGroup();
         // then() appends the border after the clip, so the outline follows the clipped card
         // shape.
         Modifier borderedModifier = imageBoxModifier.then(BackgroundModifiers.border(base, 1.0F, borderColor, AppTheme.INSTANCE.getShapes(composer, 0).cardShape));
         // The box centres its child, and the false argument keeps the box's minimum constraints
         // from being passed to its children.
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int boxKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, borderedModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
         NodeUpdater.set(composer, boxLocals, setLocals);
         NodeUpdater.set(composer, boxKeyHash, setKeyHash);
         NodeUpdater.set(composer, boxMaterialized, setModifier);
         Modifier imageModifier = SizeModifiers.fillMaxSize(base, 1.0F);
         Object image = item.image;
         // The image fills the whole 112 by 88 box.
         AppImageKt.AppImage(imageModifier, null, null, null, null, image, null, 0, null, null, null, composer, 54, 0, 4060);
         boolean selected = item.selected;
         EnterTransition enter = LogoFormComponentsKt.badgeEnter();
         ExitTransition exit = LogoFormComponentsKt.badgeExit();
         Alignment topEnd = Alignment.Companion.getTopEnd();
         Modifier alignedModifier = BoxScopeInstance.INSTANCE.align(base, topEnd);
         // Padding goes in start, top, end, bottom order: 8dp from the top and 8dp from the end
         // edge, which keeps the badge inset from the top-end corner.
         Modifier badgeModifier = PaddingModifiers.paddingEach(alignedModifier, 0.0F, 8.0F, 8.0F, 0.0F, 9);
         // The 20dp badge appears and disappears with the enter and exit transitions as
         // item.selected flips, rather than being swapped instantly.
         AnimatedVisibilityKt.AnimatedVisibility(selected, SizeModifiers.size(badgeModifier, 20.0F), enter, exit, null, LogoFormComponentsKt.selectedBadge(), composer, 200064, 16);
         // Closes the image box, so the spacer and title that follow are children of the outer
         // column.
         composer.endNode();
         // Adds a 4dp gap between the image box and the title.
         SpacerKt.Spacer(SizeModifiers.height(base, 4.0F), composer, 0);
         Modifier fullWidth = SizeModifiers.fillMaxWidth;
         TextId title = item.title;
         TextStyle captionStyle = AppTheme.INSTANCE.getTypography(composer, 0).getRoboto14Medium();
         // The title spans the card's 112dp width in the accent colour with the Roboto 14 medium
         // style.
         AppTextKt.AppText(title, fullWidth, AppTheme.INSTANCE.getColors(composer, 0).accent(), 3, 0, false, 2, 2, null, captionStyle, new Object[0], composer, 113246256, 2672);
         // Closes the card's outer column.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope((c, f) -> { StyleCard(item, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
      }

   }

   // Only the first logo colour has a separate shade for the selected state.
   public static final long colorOf(LogoColor color, boolean selected, Composer composer) {
      // Ordinals 0 to 11 each map to one of twelve theme colours, and each case opens its own
      // replace group with a distinct key. A LogoColor with any other ordinal goes to the default
      // branch instead.
      switch (color.ordinal()) {
         case 0: {
            composer.startReplaceGroup(136900015);
            long value;
            // A nested group keyed per branch keeps the selected and unselected theme reads apart
            // within case 0.
            if (selected) {
               composer.startReplaceGroup(136926489);
               value = AppTheme.INSTANCE.getColors(composer, 0).firstLogoColorSelected();
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(136996766);
               value = AppTheme.INSTANCE.getColors(composer, 0).firstLogoColor();
               composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            return value;
         }
         case 1: {
            composer.startReplaceGroup(137251617);
            long value = AppTheme.INSTANCE.getColors(composer, 0).secondLogoColor();
            composer.endReplaceGroup();
            return value;
         }
         case 2: {
            composer.startReplaceGroup(136334823);
            long value = AppTheme.INSTANCE.getColors(composer, 0).thirdLogoColor();
            composer.endReplaceGroup();
            return value;
         }
         case 3: {
            composer.startReplaceGroup(137092742);
            long value = AppTheme.INSTANCE.getColors(composer, 0).fourthLogoColor();
            composer.endReplaceGroup();
            return value;
         }
         case 4: {
            composer.startReplaceGroup(136414214);
            long value = AppTheme.INSTANCE.getColors(composer, 0).fifthLogoColor();
            composer.endReplaceGroup();
            return value;
         }
         case 5: {
            composer.startReplaceGroup(136577925);
            long value = AppTheme.INSTANCE.getColors(composer, 0).sixthLogoColor();
            composer.endReplaceGroup();
            return value;
         }
         case 6: {
            composer.startReplaceGroup(136495589);
            long value = AppTheme.INSTANCE.getColors(composer, 0).seventhLogoColor();
            composer.endReplaceGroup();
            return value;
         }
         case 7: {
            composer.startReplaceGroup(136658215);
            long value = AppTheme.INSTANCE.getColors(composer, 0).eighthLogoColor();
            composer.endReplaceGroup();
            return value;
         }
         case 8: {
            composer.startReplaceGroup(136254533);
            long value = AppTheme.INSTANCE.getColors(composer, 0).ninthLogoColor();
            composer.endReplaceGroup();
            return value;
         }
         case 9: {
            composer.startReplaceGroup(136815974);
            long value = AppTheme.INSTANCE.getColors(composer, 0).tenthLogoColor();
            composer.endReplaceGroup();
            return value;
         }
         case 10: {
            composer.startReplaceGroup(136736583);
            long value = AppTheme.INSTANCE.getColors(composer, 0).eleventhLogoColor();
            composer.endReplaceGroup();
            return value;
         }
         case 11: {
            composer.startReplaceGroup(137172102);
            long value = AppTheme.INSTANCE.getColors(composer, 0).twelfthLogoColor();
            composer.endReplaceGroup();
            return value;
         }
         default:
            composer.startReplaceGroup(1666962975);
            composer.endReplaceGroup();
            // The default branch still opens and closes an empty replace group before calling
            // Unreachable.noWhenBranchMatched; 0L is returned only if that call returns.
            Unreachable.noWhenBranchMatched();
            return 0L;
      }
   }
}
