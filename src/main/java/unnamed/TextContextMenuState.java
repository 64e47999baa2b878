/*
 * Holds the text selection, layout and styling objects given to its constructor, and turns a list
 * of commands into a menu request. showContextMenu passes the list through CollectionsKt.u0 and
 * inserts a new zr2 at index 0. It then passes the result to p on the selection state of
 * textDelegate and invokes onMenuRequested with the zt7 that p returns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TextContextMenuState {
    public final TextSelectionController textDelegate;
    public final androidx.compose.foundation.text.selection.f selectionRegistrar;
    public final zt7 selectionState;
    public final boolean singleLine;
    public final boolean softWrap;
    public final FloatHolder style;
    public final IntTransform2 textStyle;
    public final TextLayoutHolder layoutResult;
    public final DensityProvider density;
    public final Function1 onMenuRequested;
    public final int maxLines;

    /**
     * Some parameters are stored under different names: floatHolder becomes style, intTransform2
     * becomes textStyle and onShowMenu becomes onMenuRequested.
     */
    public TextContextMenuState(TextSelectionController textSelectionController,
                                androidx.compose.foundation.text.selection.f selectionRegistrar, zt7 selectionState, boolean singleLine,
                                boolean softWrap, FloatHolder floatHolder, IntTransform2 intTransform2, TextLayoutHolder layoutResult,
                                DensityProvider density, Function1 onShowMenu, int maxLines) {
        this.textDelegate = textSelectionController;
        this.selectionRegistrar = selectionRegistrar;
        this.selectionState = selectionState;
        this.singleLine = singleLine;
        this.softWrap = softWrap;
        this.style = floatHolder;
        this.textStyle = intTransform2;
        this.layoutResult = layoutResult;
        this.density = density;
        this.onMenuRequested = onShowMenu;
        this.maxLines = maxLines;
    }

    public final void showContextMenu(List list) {
        TextSelectionController textDelegate = this.textDelegate;
        DatabaseHolder result = textDelegate.selectionState;

        ArrayList arrayList2 = CollectionsKt.u0(list);

        // put the finish-composing command at the head of the list
        zr2 finishComposingTextCommand = new zr2();
        // Index 0 places the new zr2 ahead of every command supplied by the caller.
        arrayList2.add(0, finishComposingTextCommand);

        zt7 newValue = result.p(arrayList2);

        // The callback receives the computed zt7, not the command list.
        this.onMenuRequested.invoke(newValue);
    }
}
