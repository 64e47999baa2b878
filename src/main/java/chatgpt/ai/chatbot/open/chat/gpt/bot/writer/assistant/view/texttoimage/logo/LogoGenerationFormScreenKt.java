package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo;

import androidx.compose.material3.i;
import androidx.compose.material3.j;
import androidx.compose.runtime.k;
import androidx.compose.ui.platform.m;
import androidx.datastore.preferences.protobuf.n;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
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

import unnamed.DefaultConfig;
import unnamed.ItemSelectionState;
import unnamed.TextFormatter;
import unnamed.ViewModelResolver;
import unnamed.Composer;
import unnamed.ViewUtils;
import unnamed.CreationExtras;
import unnamed.ActionEvent;
import unnamed.ComposableSwitchLambda;
import unnamed.FlexWeight;
import unnamed.ChatFragmentUtils;
import unnamed.StyleItem;
import unnamed.WindowInsetsHelper;
import unnamed.BoxMeasurePolicies;
import unnamed.TextLayoutCallback;
import unnamed.SetStateAction;
import unnamed.ColorOption;
import unnamed.PersistentHashMapImpl;
import unnamed.SizeModifiers;
import unnamed.DensityHolder;
import unnamed.ChatLoadingStateConverter;
import unnamed.DispatchFunction2;
import unnamed.OnClickHandler;
import unnamed.TaskFunction;
import unnamed.ScopeProvider;
import unnamed.ThemeColors;
import unnamed.ChatMessageFactory;
import unnamed.DefaultInstances;
import unnamed.ChannelFactory;
import unnamed.BoxScopes;
import unnamed.ExitTransition;
import unnamed.LocalThemeColors;
import unnamed.RowLayouts;
import unnamed.DependencyScope;
import unnamed.ScrollStateHolder;
import unnamed.RowMeasurePolicy;
import unnamed.TextBuilders;
import unnamed.DeferredAction3;
import unnamed.Reflection;
import unnamed.EnterTransition;
import unnamed.ScreenUpdateBlock;
import unnamed.HorizontalBias;
import unnamed.ChatDbAction;
import unnamed.ViewModelCallback;
import unnamed.TextStyleConfig;
import unnamed.ButtonContent;
import unnamed.VerticalAlignment;
import unnamed.ComposeLambdaInvoker;
import unnamed.ColorUtils;
import unnamed.Action2;
import unnamed.UiHelpers;
import unnamed.BiasAlignmentImpl;
import unnamed.ColorPickerAction;
import unnamed.DirectionalPadding;
import unnamed.EmptyModifier;
import unnamed.TaskAwaiter;
import unnamed.ValueProvider2;
import unnamed.StateFactory;
import unnamed.LifecycleOwnerLocal;
import unnamed.ColorDotUpdate;
import unnamed.ClipboardManagerHolder;
import unnamed.AnimatorUtils;
import unnamed.LayoutNodeConstants;
import unnamed.ColorSectionContent;
import unnamed.StateFlowFactory;
import unnamed.ComposeMemo;
import unnamed.ColorSectionUpdate;
import unnamed.SpacedArrangement;
import unnamed.MeasurePolicy;
import unnamed.ModifierElement;
import unnamed.MultiConverter;
import unnamed.MeasurePolicyInstance;
import unnamed.CoroutineScopeHolder3;
import unnamed.ComposerConstants;
import unnamed.ChatUiUtils;
import unnamed.CoroutineErrors;
import unnamed.CoroutineContextHolder;
import unnamed.Arrangement;
import unnamed.FlowUtils2;
import unnamed.TextId;
import unnamed.FlowBuilder;
import unnamed.ImageDescription;
import unnamed.EffectRunner;
import unnamed.AbstractEncoder;
import unnamed.Unreachable;
import unnamed.LogoFormState;
import unnamed.SparseArrayUtil;
import unnamed.ContentValuesBuilder;
import unnamed.Dimens;
import unnamed.Color2;
import unnamed.ComposeViewModelUtil;
import unnamed.DialogShower;

public abstract class LogoGenerationFormScreenKt {

   public static final void ColorOptionItem(ColorOption option, Function0 onClick, Composer composer, int changed) {
      composer.startRestartGroup(-1615492461);
      // Each parameter has a group of change bits: 4 or 2 for option, 32 or 16 for onClick
      // (changed or unchanged). Bit 1 of changed forces the body to run.
      int dirty = changed | (composer.changed(option) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
      // 18 = 2 | 16, meaning both parameters unchanged and nothing forced. Only that exact pattern
      // takes the skip branch.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         boolean selected = option.selected;
         long backgroundColor;
         if (selected) {
            // Each branch opens its own group with a distinct key, and the single end(false) below
            // closes whichever one was opened. Every start needs exactly one end.
            composer.startReplaceGroup(-2005056833);
            backgroundColor = WindowInsetsHelper.getAppLocal(composer).selectedBackground();
         } else {
            composer.startReplaceGroup(-2005055708);
            backgroundColor = WindowInsetsHelper.getAppLocal(composer).unselectedBackground();
         }
         composer.end(false);
         long borderColor;
         if (selected) {
            composer.startReplaceGroup(-2005053153);
            borderColor = WindowInsetsHelper.getAppLocal(composer).accent();
            composer.end(false);
         } else {
            composer.startReplaceGroup(-2005052386);
            composer.end(false);
            borderColor = Color2.transparent;
         }
         // An unselected row keeps the border modifier at width 0 with a transparent colour, so
         // the modifier chain has the same shape in both states.
         float borderWidth = selected ? 1.0F : 0.0F;
         // The chain is fill width, 64 dp height, clip, border, background. The background comes
         // after the clip, so its rectangle is cut to the theme shape.
         ModifierElement modifier = ChannelFactory.background(
               SparseArrayUtil.border(
                     AbstractEncoder.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth, 64.0F), WindowInsetsHelper.getShapesLocal(composer).shape),
                     borderWidth, borderColor, WindowInsetsHelper.getShapesLocal(composer).shape),
               backgroundColor, StateFlowFactory.rectangleShape);
         // (dirty & 0x70) == 32 means a new onClick instance. Only then, or on first composition,
         // is the handler replaced.
         boolean onClickChanged = (dirty & 0x70) == 32;
         Object clickAction = composer.rememberedValue();
         if (onClickChanged || clickAction == ComposerConstants.Empty) {
            clickAction = new OnClickHandler(8, onClick);
            composer.updateRememberedValue(clickAction);
         }
         // Clickable comes after the background and before the padding, so the whole 64 dp row,
         // padding included, reacts to taps.
         ModifierElement clickableModifier = StateFlowFactory.clickable(modifier, false, null, (Function0) clickAction, 15);
         WindowInsetsHelper.getWindowLocal(composer).getClass();
         // 16 dp of horizontal padding only. The vertical value is 0 and the row stays 64 dp high.
         ModifierElement paddedModifier = ChatFragmentUtils.withPaddingSymmetric(clickableModifier, 16.0F, 0.0F, 2);
         VerticalAlignment centerVertically = ChatLoadingStateConverter.centerVertically;
         RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
         int keyHash = Long.hashCode(composer.compositeKeyHash);
         PersistentHashMapImpl locals = composer.currentCompositionLocalMap();
         ModifierElement materialized = androidx.compose.ui.b.c(composer, paddedModifier);
         LayoutNodeConstants.companion.getClass();
         Function0 nodeFactory = androidx.compose.ui.node.d.b;
         // A node is created while inserting and reused otherwise. The setters below must run in
         // this order before any children are emitted.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         TaskAwaiter.set(composer, rowPolicy, androidx.compose.ui.node.d.f);
         TaskAwaiter.set(composer, locals, androidx.compose.ui.node.d.e);
         TaskAwaiter.setCompositeKeyHash(composer, keyHash, androidx.compose.ui.node.d.g);
         TaskAwaiter.reconcile(composer, androidx.compose.ui.node.d.h_2);
         TaskAwaiter.set(composer, materialized, androidx.compose.ui.node.d.d);
         long dotColor = colorOf(option.color, selected, composer);
         EmptyModifier base = EmptyModifier.INSTANCE;
         ColorDot(base, dotColor, composer, 6);
         WindowInsetsHelper.getWindowLocal(composer).getClass();
         n.f(composer, SizeModifiers.width(base, 12.0F));
         ImageDescription label = option.label;
         TextStyleConfig bodyStyle = WindowInsetsHelper.getThemeLocal(composer).body;
         TaskAwaiter.text(label, base, WindowInsetsHelper.getAppLocal(composer).accent(), null, 0, false, 0, 0, null, bodyStyle, new Object[0], composer, 48, 3064);
         // Closes the row node opened above.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      // The restart block keeps the original changed flags, so a restart re-runs this function
      // with the same arguments.
      CoroutineScopeHolder3 endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.block = new Action2(option, changed, 21, onClick);
      }

   }

   /**
    * Shows the colour options inside a titled, expandable section. Bit 4 of changed1 means no
    * modifier was passed, so EmptyModifier is used and the modifier slot is marked as never
    * changing.
    */
   public static final void ColorSection(int changed, int changed1, Composer composer, ModifierElement modifier, j expandedState, List options, Function0 onToggle, Function1 onColorSelected) {
      composer.startRestartGroup(-673947627);
      int dirty = (composer.changed(options) ? 4 : 2) | changed | (composer.changed(expandedState) ? 32 : 16);
      int modifierDefault = changed1 & 4;
      if (modifierDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onColorSelected) ? 2048 : 1024;
      }

      ModifierElement modifier1;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         if (modifierDefault != 0) {
            modifier1 = EmptyModifier.INSTANCE;
         } else {
            modifier1 = modifier;
         }
         // The shifts move this call's change bits into the callee's slots: the expandedState bits
         // (0x70) move up to 0x380 and the modifier bits (0x380) move down to 0x70. The other
         // slots get fixed values.
         FlowUtils2.sectionWithTitle(new TextId(R.string.logo_form_color_title), modifier1, expandedState, onToggle,
               ChatUiUtils.rememberComposableLambda(-339662279, new ColorSectionContent(options, onColorSelected, 0), composer), composer,
               dirty << 3 & 0x380 | (dirty >> 3 & 0x70 | 0x6000) | 0xc00, 0);
      } else {
         composer.skipToGroupEnd();
         // When skipped, the caller's modifier is kept so the restart block replays with the same
         // argument.
         modifier1 = modifier;
      }

      CoroutineScopeHolder3 endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.block = new ColorSectionUpdate(options, expandedState, modifier1, onColorSelected, onToggle, changed, changed1);
      }

   }

   public static final void LogoFormContent(LogoFormState formState, Function0 onBack, Function1 onSpecializationChange, Function1 onBusinessNameChange, Function1 onStyleSelected, Function1 onColorSelected, Function0 onSubmit, Composer composer, int changed) {
      composer.startRestartGroup(629762838);
      int dirty;
      if ((changed & 6) == 0) {
         // Bit 8 of changed asks for an instance comparison of formState instead of an equality
         // comparison.
         dirty = (((changed & 8) == 0 ? composer.changed(formState) : composer.changedInstance(formState)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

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

      // 599186 = 0x92492, the "unchanged" pattern for all seven parameter slots. The body is
      // skipped only when every slot matches it.
      if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
         Object pickerState = composer.rememberedValue();
         MultiConverter empty = ComposerConstants.Empty;
         if (pickerState == empty) {
            // The picker flag is remembered once, starts false, and outlives recompositions of
            // this screen.
            pickerState = k.f(Boolean.FALSE);
            composer.updateRememberedValue(pickerState);
         }

         ItemSelectionState isPickerOpen = (ItemSelectionState) pickerState;
         DensityHolder keyboardController = (DensityHolder) composer.consume(m.p);
         androidx.compose.ui.focus.b focusManager = (androidx.compose.ui.focus.b) composer.consume(m.i);
         ModifierElement screenModifier = ChannelFactory.background(FlowBuilder.fillMaxSize(EmptyModifier.INSTANCE), ((ThemeColors) composer.consume(LocalThemeColors.current)).selectedBackground(), StateFlowFactory.rectangleShape);
         HorizontalBias startAlignment = ChatLoadingStateConverter.start;
         MeasurePolicyInstance columnPolicy = ComposeMemo.columnMeasurePolicy(Arrangement.top, startAlignment, composer, 0);
         int keyHash = Long.hashCode(composer.compositeKeyHash);
         PersistentHashMapImpl currentLocals = composer.currentCompositionLocalMap();
         ModifierElement materialized = androidx.compose.ui.b.c(composer, screenModifier);
         LayoutNodeConstants.companion.getClass();
         Function0 nodeFactory = androidx.compose.ui.node.d.b;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
         TaskAwaiter.set(composer, columnPolicy, setMeasurePolicy);
         Function2 setLocals = androidx.compose.ui.node.d.e;
         TaskAwaiter.set(composer, currentLocals, setLocals);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = androidx.compose.ui.node.d.g;
         TaskAwaiter.setCompositeKeyHash(composer, keyHashValue, setKeyHash);
         Function1 reconcileNode = androidx.compose.ui.node.d.h_2;
         TaskAwaiter.reconcile(composer, reconcileNode);
         Function2 setModifier = androidx.compose.ui.node.d.d;
         TaskAwaiter.set(composer, materialized, setModifier);
         ChatMessageFactory.topBar(formState.title, null, null, ChatUiUtils.rememberComposableLambda(-523169433, new ButtonContent(9, onBack), composer), null, null, composer, 3072, 54);
         ScrollStateHolder scrollState = AnimatorUtils.rememberScrollState(composer);
         // Weight 1 with fill lets the scrolling column take all the height between the top bar
         // and the submit button, keeping the button at the bottom.
         ModifierElement scrollModifier = AnimatorUtils.verticalScroll(new FlexWeight(1.0F, true), scrollState);
         StateFactory localDimens = DefaultConfig.localDimens;
         ((Dimens) composer.consume(localDimens)).getClass();
         // The padding is applied after verticalScroll, so it scrolls with the fields instead of
         // framing the viewport.
         ModifierElement paddedModifier = ChatFragmentUtils.withPaddingAll(scrollModifier, 16.0F);
         ((Dimens) composer.consume(localDimens)).getClass();
         // Fields are stacked with 8 dp between them.
         MeasurePolicyInstance fieldsPolicy = ComposeMemo.columnMeasurePolicy(new SpacedArrangement(8.0F, true, new DispatchFunction2(4, (byte) 0)), startAlignment, composer, 0);
         int fieldsKeyHash = Long.hashCode(composer.compositeKeyHash);
         PersistentHashMapImpl fieldsLocals = composer.currentCompositionLocalMap();
         ModifierElement fieldsMaterialized = androidx.compose.ui.b.c(composer, paddedModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         TaskAwaiter.set(composer, fieldsPolicy, setMeasurePolicy);
         TaskAwaiter.set(composer, fieldsLocals, setLocals);
         TextBuilders.setCompositeKeyHashAndReconcile(fieldsKeyHash, composer, setKeyHash, composer, reconcileNode);
         // dirty << 18 moves the onSpecializationChange bits (0x380) into the callee's 0xe000000
         // slot.
         ClipboardManagerHolder.inputField(ViewUtils.setModifierAndTitle(R.string.logo_form_specialization_title, composer, fieldsMaterialized, setModifier), formState.specialization,
               TextFormatter.stringResource(R.string.logo_form_specialization_hint, composer), 5, Integer.MAX_VALUE, formState.specializationFieldState, null, null,
               onSpecializationChange, composer, dirty << 18 & 0xe000000 | 0x6c00, 192);
         ChatUiUtils.titledSection(new TextId(R.string.logo_form_style_title), SizeModifiers.fillMaxWidth, ChatUiUtils.rememberComposableLambda(350401398, new ComposeLambdaInvoker(0, formState, onStyleSelected), composer), composer,
               432);
         FlowBuilder colorIcon = ContentValuesBuilder.imageResource(R.drawable.ic_logo_generation_icon);
         TextId colorTitle = new TextId(R.string.logo_form_color_title);
         boolean openPickerChanged = composer.changedInstance(focusManager) | composer.changed(keyboardController);
         Object openPicker = composer.rememberedValue();
         if (openPickerChanged || openPicker == empty) {
            // Rebuilt only when the focus manager or keyboard controller instance changes. The
            // picker flag is the same remembered object every time.
            openPicker = new ColorPickerAction(focusManager, keyboardController, isPickerOpen, 0);
            composer.updateRememberedValue(openPicker);
         }

         ChannelFactory.selectorRow(colorIcon, colorTitle, (Function0) openPicker, null, ChatUiUtils.rememberComposableLambda(1616529023, new ComposableSwitchLambda(formState, 23), composer), composer, 24576);
         // dirty << 15 moves the onBusinessNameChange bits (0x1c00) into the same callee slot used
         // above.
         ClipboardManagerHolder.inputField(new TextId(R.string.logo_form_business_name), formState.businessName, TextFormatter.stringResource(R.string.logo_form_business_hint, composer), 2, 50,
               formState.businessNameFieldState, null, null, onBusinessNameChange, composer, dirty << 15 & 0xe000000 | 0x6c00, 192);
         // Closes the scrolling fields column. The submit button below sits outside the scroll
         // area.
         composer.end(true);
         Object scopeValue = composer.rememberedValue();
         if (scopeValue == empty) {
            // Remembered once, so the submit handler keeps the same scope across recompositions.
            scopeValue = ActionEvent.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(scopeValue);
         }

         CoroutineContextHolder scope = (CoroutineContextHolder) scopeValue;
         boolean submitEnabled = formState.submitEnabled;
         boolean submitLoading = formState.submitLoading;
         // Bits 0x380000 hold the onSubmit slot. 1048576 means onSubmit changed, so the submit
         // handler is rebuilt with the new callback.
         boolean submitChanged = composer.changedInstance(focusManager) | composer.changed(keyboardController) | composer.changedInstance(scope) | (dirty & 0x380000) == 1048576;
         Object submitClick = composer.rememberedValue();
         if (submitChanged || submitClick == empty) {
            submitClick = new SubmitClickHandler(focusManager, keyboardController, scope, onSubmit);
            composer.updateRememberedValue(submitClick);
         }

         DialogShower.primaryButton(submitEnabled, submitLoading, (Function0) submitClick, null, composer, 0);
         // Closes the outer screen column opened above.
         composer.end(true);
         // The sheet is composed only while the picker flag is true. The two branches use
         // different group keys so their remembered slots never mix.
         if ((Boolean) isPickerOpen.getValue()) {
            composer.startReplaceGroup(851817735);
            // The sheet state and its scope live inside the open branch's group. Closing the
            // picker leaves that group and drops them, so every opening starts with a fresh sheet
            // state.
            j sheetState = i.f(composer, 6, 2);
            Object sheetScopeValue = composer.rememberedValue();
            if (sheetScopeValue == empty) {
               sheetScopeValue = ActionEvent.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
               composer.updateRememberedValue(sheetScopeValue);
            }

            CoroutineContextHolder sheetScope = (CoroutineContextHolder) sheetScopeValue;
            ArrayList colorOptions = formState.colorOptions;
            // 0x70000 is the onColorSelected slot. 131072 (0x20000) means the caller reported a
            // new instance.
            boolean onColorSelectedChanged = (dirty & 0x70000) == 131072;
            boolean pickChanged = composer.changedInstance(sheetScope) | onColorSelectedChanged | composer.changed(sheetState);
            Object pickAction = composer.rememberedValue();
            if (pickChanged || pickAction == empty) {
               pickAction = new ColorPickHandler(onColorSelected, sheetScope, sheetState, isPickerOpen);
               composer.updateRememberedValue(pickAction);
            }

            Function1 onColorPicked = (Function1) pickAction;
            Object dismissAction = composer.rememberedValue();
            if (dismissAction == empty) {
               // Remembered once, because it depends only on the picker flag, which never changes
               // identity.
               dismissAction = new SetStateAction(isPickerOpen, 12);
               composer.updateRememberedValue(dismissAction);
            }

            // changed1 = 4 selects the default modifier, so the null passed here is never used.
            ColorSection(24576, 4, composer, null, sheetState, colorOptions, (Function0) dismissAction, onColorPicked);
            composer.end(false);
         } else {
            composer.startReplaceGroup(852314572);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      CoroutineScopeHolder3 endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         // The restart block replays all seven arguments with the original changed flags.
         endRestartGroup.block = new DeferredAction3(formState, onBack, onSpecializationChange, onBusinessNameChange, onStyleSelected, onColorSelected, onSubmit, changed, 1);
      }

   }

   public static final void LogoGenerationFormScreen(LogoFormCollector viewModelArg, Function0 onBack, Function1 onEvent, Function1 onState, Composer composer, int changed) {
      composer.startRestartGroup(1055033175);
      // The "| 2" marks the view model slot as unchanged without comparing it, since a missing
      // view model is resolved below rather than passed in.
      int dirty = changed | 2 | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onEvent) ? 256 : 128) | (composer.changedInstance(onState) ? 2048 : 1024);
      LogoFormCollector viewModel;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         composer.startDefaults();
         int resolvedDirty;
         // On a restart with valid defaults, the defaults block is skipped and the view model
         // passed in is kept. Otherwise it is resolved from the current ViewModelStoreOwner.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            resolvedDirty = dirty & ~0xe;
            viewModel = viewModelArg;
         } else {
            composer.startReplaceableGroup(-1614864554);
            ViewModelStoreOwner owner = ComposeViewModelUtil.getViewModelStoreOwner(composer);
            // Without an owner there is no store to resolve from. The error is reported and
            // nothing is composed.
            if (owner == null) {
               CoroutineErrors.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            CreationExtras extras = ActionEvent.creationExtras(owner);
            DependencyScope scope = ScopeProvider.currentScope(composer);
            // The instance comes from the owner's ViewModelStore, so repeated compositions under
            // the same owner get the same LogoFormCollector.
            ViewModel model = ViewModelResolver.resolve(Reflection.factory.getOrCreateKotlinClass(LogoFormCollector.class), owner.getViewModelStore(), extras, null, scope, null);
            composer.end(false);
            viewModel = (LogoFormCollector) model;
            resolvedDirty = dirty & ~0xe;
         }

         composer.endDefaults();
         ValueProvider2 formState$delegate = androidx.lifecycle.compose.a.b(viewModel.formState, composer);
         Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LifecycleOwnerLocal.localLifecycleOwner)).getLifecycle();
         Unit unit = Unit.INSTANCE;
         boolean viewModelChanged = composer.changedInstance(viewModel);
         Object effectAction = composer.rememberedValue();
         MultiConverter empty = ComposerConstants.Empty;
         if (viewModelChanged || effectAction == empty) {
            effectAction = new ViewModelCallback(viewModel, 0);
            composer.updateRememberedValue(effectAction);
         }

         // Keyed on Unit, so this effect starts once when the screen enters composition and is not
         // restarted by recomposition.
         EffectRunner.runEffect(unit, null, (Function1) effectAction, composer, 6);
         // The lifecycle collector is recreated when onEvent (0x380 == 256) or onState (0x1c00 ==
         // 2048) is reported changed, or when the lifecycle or view model instance differs.
         boolean lifecycleChanged = (resolvedDirty & 0x380) == 256 | (composer.changedInstance(lifecycle) | composer.changedInstance(viewModel)) | (resolvedDirty & 0x1c00) == 2048;
         Object lifecycleAction = composer.rememberedValue();
         if (lifecycleChanged || lifecycleAction == empty) {
            // Built only when the keys above change, so a running collection is not restarted on
            // every recomposition.
            LogoGenerationFormScreenKt$LogoGenerationFormScreen$5$1 collector = new LogoGenerationFormScreenKt$LogoGenerationFormScreen$5$1(lifecycle,
                  viewModel, onEvent, onState, null);
            composer.updateRememberedValue(collector);
            lifecycleAction = collector;
         }

         ActionEvent.lifecycleEffect(composer, lifecycle, (Function2) lifecycleAction);
         LogoFormState formState = (LogoFormState) formState$delegate.getValue();
         // Each view model callback is remembered and rebuilt only for a new view model instance.
         // Stable callbacks let LogoFormContent skip unchanged slots.
         boolean specializationChanged = composer.changedInstance(viewModel);
         Object specializationAction = composer.rememberedValue();
         if (specializationChanged || specializationAction == empty) {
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
            submitAction = new TaskFunction(viewModel, 21);
            composer.updateRememberedValue(submitAction);
         }

         // Only the onBack bits (0x70) are passed on, because onBack sits in the same slot in
         // LogoFormContent. The other slots are left zero so the callee compares them itself.
         LogoFormContent(formState, onBack, onSpecializationChange, onBusinessNameChange, onStyleSelected, onColorSelected, (Function0) submitAction, composer, resolvedDirty & 0x70);
      } else {
         composer.skipToGroupEnd();
         viewModel = viewModelArg;
      }

      CoroutineScopeHolder3 endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.block = new ScreenUpdateBlock(viewModel, onBack, onEvent, onState, changed, 5);
      }

   }

   public static final void ColorDot(ModifierElement modifier, long color, Composer composer, int changed) {
      composer.startRestartGroup(-678164078);
      int dirty = ((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) | (composer.changed(color) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         StateFactory localDimens = DefaultConfig.localDimens;
         ((Dimens) composer.consume(localDimens)).getClass();
         ((Dimens) composer.consume(localDimens)).getClass();
         // The dot is 24 dp square with 4 dp padding inside, so the canvas draws in 24 − 2·4 = 16
         // dp.
         ModifierElement sizedModifier = SizeModifiers.size(modifier, 24.0F);
         ((Dimens) composer.consume(localDimens)).getClass();
         ModifierElement paddedModifier = ChatFragmentUtils.withPaddingAll(sizedModifier, 4.0F);
         boolean colorChanged = (dirty & 0x70) == 32;
         // The 6.0F constant always compares equal, so in practice only a colour change rebuilds
         // the draw action.
         boolean invalid = composer.changed(6.0F) | colorChanged;
         Object drawAction = composer.rememberedValue();
         if (invalid || drawAction == ComposerConstants.Empty) {
            drawAction = new ChatDbAction(color, 17);
            composer.updateRememberedValue(drawAction);
         }

         ActionEvent.canvas(paddedModifier, (Function1) drawAction, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      CoroutineScopeHolder3 endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.block = new ColorDotUpdate(modifier, color, changed);
      }

   }

   public static final void StyleCard(StyleItem item, Function0 onClick, Composer composer, int changed) {
      composer.startRestartGroup(603123631);
      int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         EmptyModifier base = EmptyModifier.INSTANCE;
         // Cards are 112 dp wide. The click modifier is applied before layout so the whole card,
         // title included, takes the push animation.
         ModifierElement cardModifier = UiHelpers.clickableWithAnimation(SizeModifiers.width(base, 112.0F), false, null, null, null, OnClickAnimation.PUSH, null, null, onClick, 3967);
         HorizontalBias centerHorizontally = ChatLoadingStateConverter.centerHorizontally;
         MeasurePolicyInstance columnPolicy = ComposeMemo.columnMeasurePolicy(Arrangement.center, centerHorizontally, composer, 54);
         int keyHash = Long.hashCode(composer.compositeKeyHash);
         PersistentHashMapImpl currentLocals = composer.currentCompositionLocalMap();
         ModifierElement materialized = androidx.compose.ui.b.c(composer, cardModifier);
         LayoutNodeConstants.companion.getClass();
         Function0 nodeFactory = androidx.compose.ui.node.d.b;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
         TaskAwaiter.set(composer, columnPolicy, setMeasurePolicy);
         Function2 setLocals = androidx.compose.ui.node.d.e;
         TaskAwaiter.set(composer, currentLocals, setLocals);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = androidx.compose.ui.node.d.g;
         TaskAwaiter.setCompositeKeyHash(composer, keyHashValue, setKeyHash);
         Function1 reconcileNode = androidx.compose.ui.node.d.h_2;
         TaskAwaiter.reconcile(composer, reconcileNode);
         Function2 setModifier = androidx.compose.ui.node.d.d;
         TaskAwaiter.set(composer, materialized, setModifier);
         // The image box is 112 × 88 dp, matching the card width, and clipped to the theme shape.
         ModifierElement imageBoxModifier = AbstractEncoder.clip(SizeModifiers.size(base, 112.0F, 88.0F), WindowInsetsHelper.getShapesLocal(composer).shape);
         long borderColor;
         if (item.selected) {
            composer.startReplaceGroup(554450577);
            borderColor = WindowInsetsHelper.getAppLocal(composer).accent();
         } else {
            composer.startReplaceGroup(554451702);
            borderColor = WindowInsetsHelper.getAppLocal(composer).accentMuted();
         }

         composer.end(false);
         // The border uses the same shape as the clip, so the outline follows the rounded image
         // box.
         ModifierElement borderedModifier = imageBoxModifier.then(SparseArrayUtil.border(base, 1.0F, borderColor, WindowInsetsHelper.getShapesLocal(composer).shape));
         // Centres the image in the box, with the selection badge aligned separately below.
         MeasurePolicy boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(ChatLoadingStateConverter.center, false);
         int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
         PersistentHashMapImpl boxLocals = composer.currentCompositionLocalMap();
         ModifierElement boxMaterialized = androidx.compose.ui.b.c(composer, borderedModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         TaskAwaiter.set(composer, boxPolicy, setMeasurePolicy);
         TaskAwaiter.set(composer, boxLocals, setLocals);
         TextBuilders.setCompositeKeyHashAndReconcile(boxKeyHash, composer, setKeyHash, composer, reconcileNode);
         TaskAwaiter.set(composer, boxMaterialized, setModifier);
         ModifierElement imageModifier = SizeModifiers.fillMaxSize(base, 1.0F);
         FlowBuilder image = item.image;
         ColorUtils.image(imageModifier, DefaultInstances.defaultValue, null, null, null, image, null, 0, null, null, null, composer, 54, 0, 4060);
         boolean selected = item.selected;
         EnterTransition enter = androidx.compose.animation.i.b(null, 3);
         ExitTransition exit = androidx.compose.animation.i.c(null, 3);
         BiasAlignmentImpl topEnd = ChatLoadingStateConverter.topEnd;
         ModifierElement alignedModifier = BoxScopes.INSTANCE.align(base, topEnd);
         WindowInsetsHelper.getWindowLocal(composer).getClass();
         WindowInsetsHelper.getWindowLocal(composer).getClass();
         // The badge sits 8 dp in from the top and end edges of the image box and is 20 dp square.
         ModifierElement badgeModifier = ChatFragmentUtils.withPaddingEach(alignedModifier, 0.0F, 8.0F, 8.0F, 0.0F, 9);
         WindowInsetsHelper.getWindowLocal(composer).getClass();
         // The badge fades and scales in or out with item.selected instead of being removed
         // abruptly.
         androidx.compose.animation.a.d(selected, SizeModifiers.size(badgeModifier, 20.0F), enter, exit, null, DialogShower.animatedContent, composer, 200064, 16);
         // Closes the image box, so the spacer and title below are stacked under it in the card
         // column.
         composer.end(true);
         WindowInsetsHelper.getWindowLocal(composer).getClass();
         n.f(composer, SizeModifiers.height(base, 4.0F));
         DirectionalPadding fullWidth = SizeModifiers.fillMaxWidth;
         TextId title = item.title;
         TextStyleConfig captionStyle = WindowInsetsHelper.getThemeLocal(composer).captionSmall;
         TaskAwaiter.text(title, fullWidth, WindowInsetsHelper.getAppLocal(composer).accent(), new TextLayoutCallback(3), 0, false, 2, 2, null, captionStyle, new Object[0], composer, 113246256, 2672);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      CoroutineScopeHolder3 endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.block = new Action2(item, changed, 22, onClick);
      }

   }

   // Only the first logo colour has a separate shade for the selected state.
   public static final long colorOf(LogoColor color, boolean selected, Composer composer) {
      // Colours are chosen by enum ordinal, so reordering LogoColor changes which theme colour
      // each option shows.
      switch (color.ordinal()) {
         case 0: {
            composer.startReplaceGroup(136900015);
            long value;
            if (selected) {
               composer.startReplaceGroup(136926489);
               value = ((ThemeColors) composer.consume(LocalThemeColors.current)).firstLogoColorSelected();
               composer.end(false);
            } else {
               composer.startReplaceGroup(136996766);
               value = ((ThemeColors) composer.consume(LocalThemeColors.current)).firstLogoColor();
               composer.end(false);
            }
            composer.end(false);
            return value;
         }
         case 1: {
            composer.startReplaceGroup(137251617);
            long value = ((ThemeColors) composer.consume(LocalThemeColors.current)).secondLogoColor();
            composer.end(false);
            return value;
         }
         case 2: {
            composer.startReplaceGroup(136334823);
            long value = ((ThemeColors) composer.consume(LocalThemeColors.current)).thirdLogoColor();
            composer.end(false);
            return value;
         }
         case 3: {
            composer.startReplaceGroup(137092742);
            long value = ((ThemeColors) composer.consume(LocalThemeColors.current)).fourthLogoColor();
            composer.end(false);
            return value;
         }
         case 4: {
            composer.startReplaceGroup(136414214);
            long value = ((ThemeColors) composer.consume(LocalThemeColors.current)).fifthLogoColor();
            composer.end(false);
            return value;
         }
         case 5: {
            composer.startReplaceGroup(136577925);
            long value = ((ThemeColors) composer.consume(LocalThemeColors.current)).sixthLogoColor();
            composer.end(false);
            return value;
         }
         case 6: {
            composer.startReplaceGroup(136495589);
            long value = ((ThemeColors) composer.consume(LocalThemeColors.current)).seventhLogoColor();
            composer.end(false);
            return value;
         }
         case 7: {
            composer.startReplaceGroup(136658215);
            long value = ((ThemeColors) composer.consume(LocalThemeColors.current)).eighthLogoColor();
            composer.end(false);
            return value;
         }
         case 8: {
            composer.startReplaceGroup(136254533);
            long value = ((ThemeColors) composer.consume(LocalThemeColors.current)).ninthLogoColor();
            composer.end(false);
            return value;
         }
         case 9: {
            composer.startReplaceGroup(136815974);
            long value = ((ThemeColors) composer.consume(LocalThemeColors.current)).tenthLogoColor();
            composer.end(false);
            return value;
         }
         case 10: {
            composer.startReplaceGroup(136736583);
            long value = ((ThemeColors) composer.consume(LocalThemeColors.current)).eleventhLogoColor();
            composer.end(false);
            return value;
         }
         case 11: {
            composer.startReplaceGroup(137172102);
            long value = ((ThemeColors) composer.consume(LocalThemeColors.current)).twelfthLogoColor();
            composer.end(false);
            return value;
         }
         // A LogoColor constant with no case above falls through to here.
         default:
            composer.startReplaceGroup(1666962975);
            composer.end(false);
            Unreachable.noWhenBranchMatched();
            return 0L;
      }
   }
}
