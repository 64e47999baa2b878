/*
 * Draws the paste button label for the AI detector input. It is a Compose lambda that receives a
 * button scope, a composer and change flags. The modifier chain is built in this order: 16 and
 * verticalPadding padding, then a color filter from the content style, then a click handler that
 * is disabled while loading, then a wrapper that takes bottomPadding, then the theme button
 * background on a rectangle, and finally 24 by 20 inner padding. The paste string resource is
 * drawn inside it. The click action is remembered in the composition and is rebuilt only when
 * onPaste, state or onTextChange changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose.AiDetectorLaunchAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AiDetectorPasteContent implements TripleArgFunction {
    public final float bottomPadding;
    public final MutableState isLoading;
    public final CoroutineContextHolder onPaste;
    public final Function1 onTextChange;
    public final ScreenState state;
    public final float verticalPadding;

    public AiDetectorPasteContent(float verticalPadding,
                                  CoroutineContextHolder onPaste,
                                  ScreenState state,
                                  Function1 onTextChange,
                                  float bottomPadding,
                                  MutableState isLoading) {
        this.verticalPadding = verticalPadding;
        this.onPaste = onPaste;
        this.state = state;
        this.onTextChange = onTextChange;
        this.bottomPadding = bottomPadding;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ButtonScope buttonScope = (ButtonScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        buttonScope.getClass();
        // When the flags masked with 0x11 equal 16 and the composer reports that it may skip, the
        // whole group is skipped. Otherwise the content is emitted again.
        if (((changed & 0x11) != 16 || !composer.getSkipping())) {
            // The dimens local is read here and twice more below. Each value is only null-checked
            // through getClass and none of its fields are used.
            CompositionKey dimensKey = DimensLocals.key;
            ((Dimens) composer.consume(dimensKey)).getClass();
            Modifier modifier = AbstractEncoder.withColorFilter(
                    PaddingModifiers.paddingDefault(Modifier.Companion, 16.0F, verticalPadding, 0.0F, 0.0F, 12),
                    ((ContentStyle) composer.consume(ContentStyleLocals.key)).filter);
            // This value feeds the enabled argument of clickable as !loading, so taps are ignored
            // while isLoading holds true.
            boolean loading = (Boolean) isLoading.getValue();
            CoroutineContextHolder onPaste = this.onPaste;
            // The change checks for the three captured values are ORed together. A change in any
            // one of them replaces the remembered launch action.
            boolean invalid = composer.changedInstance(onPaste);
            ScreenState state = this.state;
            invalid = invalid | composer.changedInstance(state);
            Function1 onTextChange = this.onTextChange;
            invalid = invalid | composer.changed(onTextChange);
            Object launchAction = composer.rememberedValue();
            // The empty sentinel marks the first composition, when no action is stored yet. A new
            // AiDetectorLaunchAction is created then as well as on any change.
            if (invalid || launchAction == Composer.Companion.getEmpty()) {
                launchAction = new AiDetectorLaunchAction(onPaste, state, onTextChange);
                composer.updateRememberedValue(launchAction);
            }
            // clickable wraps the filtered, padded modifier, so the earlier padding lies inside
            // the click area. The background is applied last, outside the wrapper that takes
            // bottomPadding.
            Modifier buttonModifier = BackgroundModifiers.background(androidx.compose.ui.graphics.d.c(
                    ClickModifiers.clickable(modifier, !loading, null, (Function0) launchAction, 14),
                    0.0F, 0.0F, bottomPadding, 0.0F, null, 524283),
                    AppTheme.INSTANCE.getColors(composer, 0).buttonBackground(), RectangleShapeKt.getRectangleShape());
            ((Dimens) composer.consume(dimensKey)).getClass();
            ((Dimens) composer.consume(dimensKey)).getClass();
            // This padding is applied after the background, so it spaces the text inside the
            // colored area.
            Modifier paddedModifier = ChatFragmentUtils.withPaddingXY(buttonModifier, 24.0F, 20.0F);
            TextComponents.text(new TextId(R.string.ai_detector_input_paste), paddedModifier, 0L, null, 0, false, 1, 0, null,
                    AppTheme.INSTANCE.getTypography(composer, 0).getRoboto14Medium(), new Object[0], composer, 12582912, 2940);
        } else {
            composer.skipToGroupEnd();
        }

        // Unit is returned on both the render path and the skip path.
        return Unit.INSTANCE;
    }
}
