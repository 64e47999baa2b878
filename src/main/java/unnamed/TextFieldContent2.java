/*
 * Captures the full argument list of a text field decoration call so it can run again later.
 * invoke takes a composer and replays every stored field into b.a. The flags it passes come from
 * the stored changedFlags and defaultFlags, not from its second argument.
 */
package unnamed;

import androidx.compose.material3.internal.b;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent2 implements Function2 {
    public final CharSequence text;
    public final Function2 innerContent;
    public final AttachedOptions options;
    public final TripleArgFunction decorator;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final boolean singleLine;
    public final boolean enabled;
    public final ResultProvider resultProvider;
    public final FieldPadding padding;
    public final FieldColors colors;
    public final Function2 container;
    /**
     * changedFlags and defaultFlags are bit sets that go through ViewFinder.updateFlags on each
     * invoke.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public TextFieldContent2(CharSequence charSequence, Function2 function2, AttachedOptions attachedOptions, TripleArgFunction tripleArgFunction, Function2 function22, Function2 function23, boolean z, boolean z2, ResultProvider resultProvider, FieldPadding fieldPadding, FieldColors fieldColors, Function2 function24, int i, int i2) {
        this.text = charSequence;
        this.innerContent = function2;
        this.options = attachedOptions;
        this.decorator = tripleArgFunction;
        this.leadingContent = function22;
        this.trailingContent = function23;
        this.singleLine = z;
        this.enabled = z2;
        this.resultProvider = resultProvider;
        this.padding = fieldPadding;
        this.colors = fieldColors;
        this.container = function24;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before the update, so a stored 6 goes in as 7.
        int flags = ViewFinder.updateFlags(this.changedFlags | 1);
        int defaults = ViewFinder.updateFlags(this.defaultFlags);
        // Arguments go in the order the constructor received them, followed by the composer and
        // the two flag words.
        b.a(this.text, this.innerContent, this.options, this.decorator, this.leadingContent, this.trailingContent, this.singleLine, this.enabled, this.resultProvider, this.padding, this.colors, this.container, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
