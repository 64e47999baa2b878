/*
 * Renders the AI detector screen in Jetpack Compose, written as raw Composer calls.
 * AiDetectorScreen reads the view model's UI state, sets up a lifecycle-keyed launched effect and
 * a Unit-keyed effect, wraps each view-model action in a remembered callback, and passes it all to
 * AiDetectorContent. AiDetectorContent fills a themed Box with either the input form or the result
 * view, depending on the screen state. When the state's flags ask for it, it layers
 * SparkleAnimation and the limit dialog over that content. All three functions share one
 * restart-group pattern: compute change flags, skip when nothing changed, and register a lambda
 * that re-runs the function.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import unnamed.BackgroundModifiers;
import unnamed.ClickModifiers;
import unnamed.NodeUpdater;
import unnamed.SizeModifiers;
import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorScreenState;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorUiState;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ReadOnlyStateFlow;
import unnamed.ScreenLambda;
import unnamed.DispatchFunction2;
import unnamed.SwitchLambda;
import unnamed.DispatchingLambda;
import unnamed.ThemeColors;
import unnamed.ContentLambda;
import unnamed.IndexedFactory;
import unnamed.KeyframesLambda;
import unnamed.ChannelFactory;
import unnamed.BoxScopeImpl;
import unnamed.LocalThemeColors;
import unnamed.BlockingKt;
import unnamed.AnimatedState;
import unnamed.StateFlowFactory;
import unnamed.LambdaDispatch;
import unnamed.ChatUiUtils;
import unnamed.PainterBase;
import unnamed.FlowBuilder;
import unnamed.DisposableEffects;
import unnamed.Unreachable;
import unnamed.Color2;

public abstract class AiDetectorViewsKt {
   /**
    * Stateless renderer: everything shown comes from uiState, and every user action leaves through
    * a callback. The caller's changed int covers the first ten parameters, three bits each from
    * bit 1. That uses 31 bits with the force bit, so the last three callbacks get their own fields
    * in dirty3.
    */
   public static final void AiDetectorContent(final AiDetectorUiState uiState, final Function0 onBack, final Function1 onTextChanged, final Function1 onPasteText, final Function0 onClear, final Function0 onTextFieldFocused, final Function0 onAnalyzeClick, final Function0 onLimitDialogDismiss, final Function0 onUnlockAndAnalyze, final Function0 onCutBackAndAnalyze, final Function0 onAnalyzeOtherText, final Function0 onTryAgain, final Function0 onResultShare, Composer composer, final int changed) {
      composer.startRestartGroup(1007978278);
      // Change flags of every parameter, packed the way Compose expects them
      int dirty = (composer.changedInstance(uiState) ? 4 : 2) | changed;
      // In each field, 4 (shifted into place) means the instance differs from the last composition
      // and 2 means it is the same; for onBack these are 32 and 16.
      boolean backChanged = composer.changedInstance(onBack);
      int dirty1 = dirty | (backChanged ? 32 : 16) | (composer.changedInstance(onTextChanged) ? 256 : 128) | (composer.changedInstance(onPasteText) ? 2048 : 1024);
      // onClear's bits 13-15 are computed here only when the caller left them at zero; otherwise
      // the caller's bits, already in changed, stand. onTextFieldFocused (bits 16-18) is handled
      // the same way just below.
      if ((changed & 0x6000) == 0) {
         dirty1 |= composer.changedInstance(onClear) ? 16384 : 8192;
      }

      int dirty2 = ((changed & 0x30000) == 0 ? dirty1 | (composer.changedInstance(onTextFieldFocused) ? 131072 : 65536) : dirty1)
            | (composer.changedInstance(onAnalyzeClick) ? 1048576 : 524288) | (composer.changedInstance(onLimitDialogDismiss) ? 8388608 : 4194304)
            | (composer.changedInstance(onUnlockAndAnalyze) ? 67108864 : 33554432) | (composer.changedInstance(onCutBackAndAnalyze) ? 536870912 : 268435456);
      // dirty3 holds onAnalyzeOtherText, onTryAgain and onResultShare in bits 1-3, 4-6 and 7-9;
      // nothing from changed is merged into it.
      int dirty3 = (composer.changedInstance(onAnalyzeOtherText) ? 4 : 2) | (composer.changedInstance(onTryAgain) ? 32 : 16) | (composer.changedInstance(onResultShare) ? 256 : 128);
      // 0x12492493 picks the force bit and the low bit of each of dirty2's ten fields; it equals
      // 0x12492492 only when all ten report "same" and no force is set. dirty3 is tested the same
      // way with 0x93 against 0x92. The body is skipped only if both hold and the composer is
      // skipping.
      if (((dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x93) != 146 || !composer.getSkipping())) {
         Modifier modifier = FlowBuilder.insetsPadding(BackgroundModifiers.background(SizeModifiers.fillMaxSize(Modifier.Companion, 1.0F), ((ThemeColors)composer.consume(LocalThemeColors.local)).backgroundColor(), RectangleShapeKt.getRectangleShape()));
         // Box measure policy with children at top-start; later children draw over earlier ones,
         // which is how the sparkle overlay ends up above the content.
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int hashCode = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         // A node is created only on first insertion and reused after that; the four setters then
         // push measure policy, locals, key hash and modifier into it. The endNode after the last
         // branch closes it.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
         NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
         // Each content branch runs in its own replace group with a distinct key, so a switch from
         // Input to Result replaces the old subtree instead of mixing slots.
         AiDetectorScreenState screenState = uiState.screenState;
         if (screenState instanceof AiDetectorScreenState.Input) {
            composer.startReplaceGroup(73749551);
            // AiDetectorInput takes the first seven parameters in the same order, so their fields
            // (bits 1 to 21) pass through unchanged, with 8 OR-ed into the first field.
            AiDetectorComposablesKt.AiDetectorInput(uiState, onBack, onTextChanged, onPasteText, onClear, onTextFieldFocused, onAnalyzeClick, composer, dirty2 & 0xe | 8 | dirty2 & 0x70 | dirty2 & 0x380 | dirty2 & 0x1c00 | dirty2 & 0xe000 | 0x70000 & dirty2 | 0x380000 & dirty2);
            composer.endReplaceGroup();
         } else {
            // Any screen state other than Input or Result goes to Unreachable.noWhenBranchMatched
            // inside an empty group.
            if (!(screenState instanceof AiDetectorScreenState.Result)) {
               composer.startReplaceGroup(1387850275);
               composer.endReplaceGroup();
               Unreachable.noWhenBranchMatched();
               return;
            }

            composer.startReplaceGroup(74216690);
            AiDetectorScreenState.Result result = (AiDetectorScreenState.Result)screenState;
            float score = result.score;
            String text = result.text;
            // 1 when the caller reported onTryAgain (bits 4-6) as different, value 32. The
            // SwitchLambda wrapper is rebuilt only then or on first composition, so the same
            // wrapper goes down while onTryAgain is unchanged.
            int tryAgainChanged = (dirty3 & 0x70) == 32 ? 1 : 0;
            Object tryAgainAction = composer.rememberedValue();
            if (tryAgainChanged != 0 || tryAgainAction == Composer.Companion.getEmpty()) {
               tryAgainAction = new SwitchLambda(0, onTryAgain);
               composer.updateRememberedValue(tryAgainAction);
            }

            // AiDetectorResult's order is score, text, tryAgain, onAnalyzeOtherText,
            // onResultShare. dirty3 bits 1-3 shifted left by 9 land on bits 10-12 (fourth
            // parameter), and bits 7-9 shifted by 6 land on 13-15 (fifth). The wrapped tryAgain
            // gets no flags.
            AiDetectorComposablesKt.AiDetectorResult(score, text, (Function0)tryAgainAction, onAnalyzeOtherText, onResultShare, composer, dirty3 << 9 & 0x1c00 | 0xe000 & dirty3 << 6);
            composer.endReplaceGroup();
         }

         // Emitted after the content so it draws on top; both branches open a group so the slot
         // layout has the same shape either way.
         if (uiState.isAnalyzing) {
            composer.startReplaceGroup(74631749);
            SparkleAnimation(0, composer);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(74678838);
            composer.endReplaceGroup();
         }

         if (uiState.showLimitDialog) {
            composer.startReplaceGroup(74722734);
            // Shifting right by 21 moves the fields of onLimitDialogDismiss, onUnlockAndAnalyze
            // and onCutBackAndAnalyze from bits 22-30 down to bits 1-9; 0x3fe keeps exactly those
            // nine bits.
            ChannelFactory.limitDialog(onLimitDialogDismiss, onUnlockAndAnalyze, onCutBackAndAnalyze, composer, dirty2 >> 21 & 0x3fe);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(74945686);
            composer.endReplaceGroup();
         }

         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      // A scope comes back only when this group can be recomposed on its own; it is given a
      // ContentLambda holding every argument and the caller's original changed value.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ContentLambda(uiState, onBack, onTextChanged, onPasteText, onClear, onTextFieldFocused, onAnalyzeClick, onLimitDialogDismiss, onUnlockAndAnalyze, onCutBackAndAnalyze, onAnalyzeOtherText, onTryAgain, onResultShare, changed));
      }

   }

   /**
    * Binds an AiDetectorViewModel to AiDetectorContent. onEvent and onActivityEvent reach only the
    * launched effect, while onClear and onTextFieldFocused pass straight through to the content.
    */
   public static final void AiDetectorScreen(final AiDetectorViewModel viewModel, final Function0 onBack, final Function0 onClear, final Function0 onTextFieldFocused, final Function0 onEvent, final Function0 onActivityEvent, Composer composer, final int changed) {
      composer.startRestartGroup(957655081);
      int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onClear) ? 256 : 128)
            | (composer.changedInstance(onTextFieldFocused) ? 2048 : 1024) | (composer.changedInstance(onEvent) ? 16384 : 8192)
            | (composer.changedInstance(onActivityEvent) ? 131072 : 65536);
      // Six fields at bits 1-18: 0x12493 tests their low bits plus the force bit, and 74898
      // (0x12492) means all six are "same" with no force.
      if (((dirty & 0x12493) != 74898 || !composer.getSkipping())) {
         ReadOnlyStateFlow uiStateFlow = viewModel.uiState;
         EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
         State state = k.a(uiStateFlow, uiStateFlow.getValue(), context, composer, 0, 0);
         // Lifecycle and activity are read from composition locals; both feed the invalidation
         // check for the effect block.
         Lifecycle lifecycle = ((LifecycleOwner)composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();
         Activity activity = (Activity)composer.consume(androidx.activity.compose.b.a);
         boolean lifecycleChanged = composer.changedInstance(lifecycle);
         int viewModelBits = dirty & 0xe;
         // The block is rebuilt when onActivityEvent (131072 in bits 16-18) or onEvent (16384 in
         // bits 13-15) was reported different, or when lifecycle, viewModel or activity differ
         // from last time. For viewModel, a caller-reported 4 short-circuits the composer check.
         boolean invalid = (dirty & 0x70000) == 131072 | ((dirty & 0xe000) == 16384 | (lifecycleChanged | (viewModelBits == 4 || composer.changedInstance(viewModel))))
               | composer.changedInstance(activity);
         Object effect = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (invalid || effect == empty) {
            AiDetectorScreenKt$AiDetectorScreen$1$1 newEffect = new AiDetectorScreenKt$AiDetectorScreen$1$1(lifecycle, viewModel, onEvent, onActivityEvent, activity, null);
            composer.updateRememberedValue(newEffect);
            effect = newEffect;
         }

         // LaunchedEffect is keyed on lifecycle alone. It restarts its coroutine only when the
         // lifecycle instance changes; a rebuilt block with the same lifecycle is stored, but the
         // running coroutine goes on.
         EffectsKt.LaunchedEffect(lifecycle, (Function2)effect, composer, 0);
         Unit unit = Unit.INSTANCE;
         // Same test each callback below uses: 1 when viewModel was reported different or the
         // composer sees a new instance, which discards the cached value.
         int disposeInvalid = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
         Object disposeEffect = composer.rememberedValue();
         if (disposeInvalid != 0 || disposeEffect == empty) {
            disposeEffect = new LambdaDispatch(viewModel, 4);
            composer.updateRememberedValue(disposeEffect);
         }

         // The key is the constant Unit, so the key itself never changes between compositions.
         DisposableEffects.disposableEffect(unit, null, (Function1)disposeEffect, composer, 6);
         // Reading the State during composition subscribes this restart group, so a new value
         // recomposes AiDetectorScreen.
         AiDetectorUiState value = (AiDetectorUiState)state.getValue();
         int textChangedInvalid = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
         // Each view-model action is wrapped in a lambda in its own remembered slot, rebuilt only
         // when viewModel changes, so AiDetectorContent gets stable instances and can skip. The
         // slots are positional: reordering them would make one slot's cached lambda be read as
         // another's.
         Object cachedTextChanged = composer.rememberedValue();
         if (textChangedInvalid != 0 || cachedTextChanged == empty) {
            Object reference = (Function1) (a0) -> { viewModel.onTextChanged((java.lang.String) a0); return Unit.INSTANCE; };
            composer.updateRememberedValue(reference);
            cachedTextChanged = reference;
         }

         Function1 onTextChanged = (Function1)cachedTextChanged;
         int pasteTextInvalid = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
         Object cachedPasteText = composer.rememberedValue();
         if (pasteTextInvalid != 0 || cachedPasteText == empty) {
            Object reference = (Function1) (a0) -> { viewModel.onPasteText((java.lang.String) a0); return Unit.INSTANCE; };
            composer.updateRememberedValue(reference);
            cachedPasteText = reference;
         }

         Function1 onPasteText = (Function1)cachedPasteText;
         int analyzeInvalid = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
         Object cachedAnalyze = composer.rememberedValue();
         if (analyzeInvalid != 0 || cachedAnalyze == empty) {
            Object reference = (Function0) () -> { viewModel.onAnalyzeClick(); return Unit.INSTANCE; };
            composer.updateRememberedValue(reference);
            cachedAnalyze = reference;
         }

         Function0 onAnalyzeClick = (Function0)cachedAnalyze;
         int dismissInvalid = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
         Object cachedDismiss = composer.rememberedValue();
         if (dismissInvalid != 0 || cachedDismiss == empty) {
            Object reference = (Function0) () -> { viewModel.onLimitDialogDismiss(); return Unit.INSTANCE; };
            composer.updateRememberedValue(reference);
            cachedDismiss = reference;
         }

         Function0 onLimitDialogDismiss = (Function0)cachedDismiss;
         int unlockInvalid = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
         Object cachedUnlock = composer.rememberedValue();
         if (unlockInvalid != 0 || cachedUnlock == empty) {
            Object reference = (Function0) () -> { viewModel.onUnlockAndAnalyze(); return Unit.INSTANCE; };
            composer.updateRememberedValue(reference);
            cachedUnlock = reference;
         }

         Function0 onUnlockAndAnalyze = (Function0)cachedUnlock;
         int cutBackInvalid = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
         Object cachedCutBack = composer.rememberedValue();
         if (cutBackInvalid != 0 || cachedCutBack == empty) {
            Object reference = (Function0) () -> { viewModel.onCutBackAndAnalyze(); return Unit.INSTANCE; };
            composer.updateRememberedValue(reference);
            cachedCutBack = reference;
         }

         Function0 onCutBackAndAnalyze = (Function0)cachedCutBack;
         int otherTextInvalid = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
         Object cachedOtherText = composer.rememberedValue();
         if (otherTextInvalid != 0 || cachedOtherText == empty) {
            Object reference = (Function0) () -> { viewModel.onAnalyzeOtherText(); return Unit.INSTANCE; };
            composer.updateRememberedValue(reference);
            cachedOtherText = reference;
         }

         Function0 onAnalyzeOtherText = (Function0)cachedOtherText;
         int viewModelInvalid = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
         int onBackBits = dirty & 0x70;
         // The try-again wrapper also captures onBack, so it is rebuilt when the caller reports
         // onBack different (32 in bits 4-6).
         int tryAgainInvalid = viewModelInvalid | (onBackBits == 32 ? 1 : 0);
         Object cachedTryAgain = composer.rememberedValue();
         if (tryAgainInvalid != 0 || cachedTryAgain == empty) {
            cachedTryAgain = new DispatchingLambda(2, viewModel, onBack);
            composer.updateRememberedValue(cachedTryAgain);
         }

         Function0 onTryAgain = (Function0)cachedTryAgain;
         int shareInvalid = viewModelBits == 4 || composer.changedInstance(viewModel) ? 1 : 0;
         Object cachedShare = composer.rememberedValue();
         if (shareInvalid != 0 || cachedShare == empty) {
            cachedShare = (Function0) () -> { viewModel.onResultShare(); return Unit.INSTANCE; };
            composer.updateRememberedValue(cachedShare);
         }

         Function0 onResultShare = (Function0)cachedShare;
         // dirty << 6 moves onClear from bits 7-9 to 13-15 and onTextFieldFocused from 10-12 to
         // 16-18, their slots in AiDetectorContent; onBack's bits 4-6 already line up. The
         // remembered callbacks get zero fields, so AiDetectorContent compares them itself, and 8
         // goes into uiState's field.
         int shifted = dirty << 6;
         AiDetectorContent(value, onBack, onTextChanged, onPasteText, onClear, onTextFieldFocused, onAnalyzeClick, onLimitDialogDismiss, onUnlockAndAnalyze, onCutBackAndAnalyze, onAnalyzeOtherText, onTryAgain, onResultShare, composer, 8 | onBackBits | shifted & 0xe000 | shifted & 0x70000);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda carries every argument and the original changed value.
         scope.updateScope(new ScreenLambda(viewModel, onBack, onClear, onTextFieldFocused, onEvent, onActivityEvent, changed));
      }

   }

   /**
    * Full-screen overlay with three animated stars, shown by AiDetectorContent while
    * uiState.isAnalyzing is true.
    */
   public static final void SparkleAnimation(final int changed, Composer composer) {
      composer.startRestartGroup(32684706);
      // With no parameters there are no fields to test: the body is skipped only when changed is 0
      // and the composer is skipping.
      if ((changed != 0 || !composer.getSkipping())) {
         // All six animated values below hang off this one transition, so they run together.
         androidx.compose.animation.core.c transition = StateFlowFactory.rememberInfiniteTransition("sparkle", composer, 0);
         // Each keyframes builder is remembered without keys: it is created on first composition
         // and reused on every later recomposition.
         Object largeScaleFrames = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (largeScaleFrames == empty) {
            largeScaleFrames = new KeyframesLambda(6);
            composer.updateRememberedValue(largeScaleFrames);
         }

         // Start and target are both 1.0, so any change over time comes from the keyframes spec,
         // which infiniteRepeatable loops.
         AnimatedState largeScale = StateFlowFactory.animateFloat(transition, 1.0F, 1.0F, BlockingKt.infiniteRepeatable(BlockingKt.keyframes((Function1)largeScaleFrames), 6), "large_scale", composer, 29112, 0);
         Object largeAlphaFrames = composer.rememberedValue();
         if (largeAlphaFrames == empty) {
            largeAlphaFrames = new KeyframesLambda(7);
            composer.updateRememberedValue(largeAlphaFrames);
         }

         // The other five values follow the same pattern, each starting and ending at the same
         // number: 0.5 here, then 0, 0.2, 0 and 0.45.
         AnimatedState largeAlpha = StateFlowFactory.animateFloat(transition, 0.5F, 0.5F, BlockingKt.infiniteRepeatable(BlockingKt.keyframes((Function1)largeAlphaFrames), 6), "large_alpha", composer, 29112, 0);
         Object mediumRotationFrames = composer.rememberedValue();
         if (mediumRotationFrames == empty) {
            mediumRotationFrames = new KeyframesLambda(8);
            composer.updateRememberedValue(mediumRotationFrames);
         }

         AnimatedState mediumRotation = StateFlowFactory.animateFloat(transition, 0.0F, 0.0F, BlockingKt.infiniteRepeatable(BlockingKt.keyframes((Function1)mediumRotationFrames), 6), "medium_rotation", composer, 29112, 0);
         Object mediumAlphaFrames = composer.rememberedValue();
         if (mediumAlphaFrames == empty) {
            mediumAlphaFrames = new KeyframesLambda(9);
            composer.updateRememberedValue(mediumAlphaFrames);
         }

         AnimatedState mediumAlpha = StateFlowFactory.animateFloat(transition, 0.2F, 0.2F, BlockingKt.infiniteRepeatable(BlockingKt.keyframes((Function1)mediumAlphaFrames), 6), "medium_alpha", composer, 29112, 0);
         Object smallRotationFrames = composer.rememberedValue();
         if (smallRotationFrames == empty) {
            smallRotationFrames = new KeyframesLambda(10);
            composer.updateRememberedValue(smallRotationFrames);
         }

         AnimatedState smallRotation = StateFlowFactory.animateFloat(transition, 0.0F, 0.0F, BlockingKt.infiniteRepeatable(BlockingKt.keyframes((Function1)smallRotationFrames), 6), "small_rotation", composer, 29112, 0);
         Object smallAlphaFrames = composer.rememberedValue();
         if (smallAlphaFrames == empty) {
            smallAlphaFrames = new KeyframesLambda(5);
            composer.updateRememberedValue(smallAlphaFrames);
         }

         AnimatedState smallAlpha = StateFlowFactory.animateFloat(transition, 0.45F, 0.45F, BlockingKt.infiniteRepeatable(BlockingKt.keyframes((Function1)smallAlphaFrames), 6), "small_alpha", composer, 29112, 0);
         Modifier modifierBase = Modifier.Companion;
         // Covers the whole screen in the theme's overlay color at 50% alpha, dimming the content
         // drawn beneath it.
         Modifier overlay = BackgroundModifiers.background(SizeModifiers.fillMaxSize(modifierBase, 1.0F), Color2.withAlpha(0.5F, ((ThemeColors)composer.consume(LocalThemeColors.local)).overlayColor()), RectangleShapeKt.getRectangleShape());
         Object overlayClick = composer.rememberedValue();
         // The click handler is remembered once, so the clickable modifier does not get a new
         // lambda on each animation frame.
         if (overlayClick == empty) {
            overlayClick = new IndexedFactory(8);
            composer.updateRememberedValue(overlayClick);
         }

         // The overlay consumes clicks so the content below stays untouchable
         Modifier clickableOverlay = ClickModifiers.clickable(overlay, false, null, (Function0)overlayClick, 14);
         Alignment center = Alignment.Companion.getCenter();
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
         int hashCode = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickableOverlay);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(composer, measurePolicy, setMeasurePolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set(composer, localMap, setLocalMap);
         Integer keyHash = hashCode;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.set(composer, keyHash, setKeyHash);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(composer, materialized, setModifier);
         // Inner box of size 64, a second node inside the centered outer one; each star is aligned
         // to its center.
         Modifier starBox = SizeModifiers.size(modifierBase, 64.0F);
         MeasurePolicy starBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int starBoxHash = composer.getCompoundKeyHash();
         CompositionLocalMap starBoxLocals = composer.getCurrentCompositionLocalMap();
         Modifier starBoxMaterialized = ComposedModifierKt.materializeModifier(composer, starBox);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, starBoxPolicy, setMeasurePolicy);
         NodeUpdater.set(composer, starBoxLocals, setLocalMap);
         NodeUpdater.set(composer, starBoxHash, setKeyHash);
         NodeUpdater.set(composer, starBoxMaterialized, setModifier);
         // Large star, size 32, centered; largeScale's value fills the first two number slots and
         // largeAlpha the third. Reading animated values during composition makes each animation
         // frame recompose this function.
         PainterBase starPainter = PainterResources_androidKt.painterResource(R.drawable.ic_sparkle_star, composer, 0);
         Modifier starSize = SizeModifiers.size(modifierBase, 32.0F);
         BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
         BlockingKt.image(starPainter, null,
               androidx.compose.ui.graphics.d.c(boxScope.align(starSize, center), ((Number)largeScale.getValue()).floatValue(),
               ((Number)largeScale.getValue()).floatValue(), ((Number)largeAlpha.getValue()).floatValue(), 0.0F, null, 524280),
               null, null, 0.0F, null, composer, 56, 120);
         PainterBase endPainter = PainterResources_androidKt.painterResource(R.drawable.ic_sparkle_star_end, composer, 0);
         // End star offset by (16, -16) from center, driven by mediumAlpha and mediumRotation.
         Modifier endModifier = ChatUiUtils.applyOffsetModifier(boxScope.align(modifierBase, center), 16.0F, -16.0F);
         float mediumRotationValue = ((Number)mediumRotation.getValue()).floatValue();
         BlockingKt.image(endPainter, null,
               androidx.compose.ui.graphics.d.c(endModifier, 0.0F, 0.0F, ((Number)mediumAlpha.getValue()).floatValue(), mediumRotationValue,
               null, 524027), null, null, 0.0F, null, composer, 56, 120);
         PainterBase startPainter = PainterResources_androidKt.painterResource(R.drawable.ic_sparkle_star_start, composer, 0);
         // Small start star, size 10, offset by (-15, 14) from center, driven by smallAlpha and
         // smallRotation.
         Modifier startModifier = ChatUiUtils.applyOffsetModifier(boxScope.align(SizeModifiers.size(modifierBase, 10.0F), center), -15.0F, 14.0F);
         float smallRotationValue = ((Number)smallRotation.getValue()).floatValue();
         BlockingKt.image(startPainter, null,
               androidx.compose.ui.graphics.d.c(startModifier, 0.0F, 0.0F, ((Number)smallAlpha.getValue()).floatValue(),
               smallRotationValue, null, 524027), null, null, 0.0F, null, composer, 56, 120);
         // Closes the inner star box, then the outer overlay box, in reverse order of the two
         // startReusableNode calls.
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new DispatchFunction2(changed));
      }

   }
}
