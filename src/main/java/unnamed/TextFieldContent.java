/*
 * Captures every argument of a text field render call so that the call can be replayed later as a
 * two-argument function. invoke treats its first argument as the ComposeContext and its second as
 * an Integer. It then calls SerializationHelper.renderTextField with the stored values and flag
 * words.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
        public final ModifierElement value;
        public final String text;
        public final Function1 onValueChange;
        public final String placeholder;
        public final String label;
        public final FontSizeSpec textStyle;
        public final FontWeightSpec keyboardOptions;
        public final int minLines;
        public final int maxLines;
        public final boolean singleLine;
        public final int imeAction;
        public final boolean enabled;
        public final boolean showCursor;
        public final boolean interactive;
        public final FieldColors colors;
        public final InsetValues interactionSource;
        /**
         * Two flag words that are passed back through ViewFinder.updateFlags on each replay; the
         * first one always has its lowest bit set before that.
         */
        public final int changedFlags;
        public final int changedFlags2;

        public TextFieldContent(ModifierElement value, String text, Function1 onValueChange, String placeholder, String label, FontSizeSpec textStyle, FontWeightSpec keyboardOptions, int minLines, int maxLines, boolean singleLine, int imeAction, boolean enabled, boolean showCursor, boolean interactive, FieldColors colors, InsetValues interactionSource, int changedFlags, int changedFlags2) {
            this.value = value;
            this.text = text;
            this.onValueChange = onValueChange;
            this.placeholder = placeholder;
            this.label = label;
            this.textStyle = textStyle;
            this.keyboardOptions = keyboardOptions;
            this.minLines = minLines;
            this.maxLines = maxLines;
            this.singleLine = singleLine;
            this.imeAction = imeAction;
            this.enabled = enabled;
            this.showCursor = showCursor;
            this.interactive = interactive;
            this.colors = colors;
            this.interactionSource = interactionSource;
            this.changedFlags = changedFlags;
            this.changedFlags2 = changedFlags2;
        }

        @Override
        public final Object invoke(Object lock, Object generation) {
            ComposeContext composer = (ComposeContext) lock;
            ((Integer) generation).intValue();
            // Arguments go out in the order they were captured, with the composer inserted before
            // the flag words; because the fields are final, every replay renders the same inputs.
            SerializationHelper.renderTextField(value, text, onValueChange, placeholder, label, textStyle, keyboardOptions, minLines, maxLines, singleLine, imeAction, enabled, showCursor, interactive, colors, interactionSource, composer, ViewFinder.updateFlags(changedFlags | 1), ViewFinder.updateFlags(changedFlags2));
            // Returns Unit because Function2 needs a result.
            return Unit.INSTANCE;
        }
    }
