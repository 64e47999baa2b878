/*
 * Wraps composable content. Each call receives a bd1 object and an Integer of flags. When O on
 * that object returns true, the call builds a ScrollableSelectionContent from the stored fields,
 * caches it as a composable lambda and passes it into the stored content lambda; otherwise it
 * calls R and composes nothing. All fields are fixed at construction and forwarded unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {

    public final androidx.compose.runtime.internal.a content;

    public final TextSelectionController modifier;

    public final TextStyleConfig state;

    public final int position1;
    public final int position2;

    public final ScrollableDragState state2;

    public final ExceptionThrowers richTextState;

    public final zt7 state3;

    public final ModifierElement color1;

    public final ModifierElement color2;

    public final ModifierElement color3;

    public final ModifierElement color4;

    public final androidx.compose.foundation.relocation.a bringIntoViewState;

    public final androidx.compose.foundation.text.selection.f selectionManager;

    public final boolean enabled;

    public final Function1 onTextLayout;

    public final IntTransform2 intSizeMap;

    public final TextConstraints density;

    /**
     * Fields are stored exactly as passed, with oldValue and i becoming position1 and position2.
     * content is the only field not forwarded into ScrollableSelectionContent, because it is the
     * lambda that receives the built child.
     */
    public ContentLambda(androidx.compose.runtime.internal.a ComposableLambdaImpl, TextSelectionController Modifier, TextStyleConfig textStyle, int oldValue, int i, ScrollableDragState RichTextScrollState, zt7 MutableState, ExceptionThrowers RichTextState, ModifierElement color, ModifierElement color2, ModifierElement color3, ModifierElement color4, androidx.compose.foundation.relocation.a BringIntoViewState, androidx.compose.foundation.text.selection.f SelectionManager, boolean z, Function1 function1, IntTransform2 Function22, TextConstraints Density) {
        this.content = ComposableLambdaImpl;
        this.modifier = Modifier;
        this.state = textStyle;
        this.position1 = oldValue;
        this.position2 = i;
        this.state2 = RichTextScrollState;
        this.state3 = MutableState;
        this.richTextState = RichTextState;
        this.color1 = color;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.bringIntoViewState = BringIntoViewState;
        this.selectionManager = SelectionManager;
        this.enabled = z;
        this.onTextLayout = function1;
        this.intSizeMap = Function22;
        this.density = Density;
    }

    @Override
    public final Object invoke(Object oldValue, Object i) {
        bd1 androidContainerHelpers = (bd1) oldValue;
        int i2 = (Integer) i;
        // O gets the low bit and whether the two low bits differ from 2: flags 2 give (0, false),
        // flags 3 give (1, true) and flags 0 give (0, true).
        if (androidContainerHelpers.O(i2 & 1, (i2 & 3) != 2)) {
            // The child is built anew on each pass that composes, then handed to
            // rememberComposableLambdaCached under a fixed key.
            androidx.compose.runtime.internal.a lambda = ChatUiUtils.rememberComposableLambdaCached(-44346382, new ScrollableSelectionContent(this.modifier, this.state, this.position1, this.position2, this.state2, this.state3, this.richTextState, this.color1, this.color2, this.color3, this.color4, this.bringIntoViewState, this.selectionManager, this.enabled, this.onTextLayout, this.intSizeMap, this.density), androidContainerHelpers);
            Integer i3 = 6;
            this.content.invoke(lambda, androidContainerHelpers, i3);
        } else {
            androidContainerHelpers.R();
        }
        return Unit.a;
    }
}
