/*
 * Restart lambda for a Compose text field. It captures every argument of one call to
 * androidx.compose.foundation.text.c.a, plus two changed-flag words. invoke replays that call with
 * whichever Composer it receives. Fields are passed strictly in declaration order, so each one's
 * position, not its name, decides which parameter it fills.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final Modifier state;
    public final TextStyle modifier;
    public final ExceptionThrowers interactionSource;
    public final Function1 label;
    public final EventChannel2 colors;
    public final SolidColor textStyle;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final ImeOptions keyboardActions;
    public final FontWeightSpec visualTransformation;
    public final boolean enabled;
    public final androidx.compose.runtime.internal.a content;
    /**
     * Both changed-flag words are fixed at construction and reused on every replay.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public TextFieldLambda(
                           TextFieldValue value,
                           Function1 onValueChange,
                           Modifier state,
                           TextStyle modifier,
                           ExceptionThrowers interactionSource,
                           Function1 label,
                           EventChannel2 colors,
                           SolidColor textStyle,
                           boolean singleLine,
                           int minLines,
                           int maxLines,
                           ImeOptions keyboardActions,
                           FontWeightSpec visualTransformation,
                           boolean enabled,
                           androidx.compose.runtime.internal.a content,
                           int changedFlags,
                           int changedFlags2) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.state = state;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.label = label;
        this.colors = colors;
        this.textStyle = textStyle;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.keyboardActions = keyboardActions;
        this.visualTransformation = visualTransformation;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The incoming changed argument is only checked for null and is not used. Bit 0 is set on
        // the first captured word only, and both words then go through updateChangedFlags.
        int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int j = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        // Replays the call with the captured arguments and the supplied composer; the argument
        // order must match the callee's parameter list exactly.
        androidx.compose.foundation.text.c.a(value, onValueChange, state, modifier, interactionSource, label, colors, textStyle, singleLine, minLines, maxLines, keyboardActions, visualTransformation, enabled, content, composer, i, j);
        // Returns Unit because this Function2 has no meaningful result.
        return Unit.INSTANCE;
    }
}
