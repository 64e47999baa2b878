/*
 * Modifier node that links itself to a toolbar handler while attached and supplies semantics from
 * a derived state. It reports its rectangle in root coordinates through a calculator, falling back
 * to the last known rectangle.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.modifier.ToolbarHandlerState;

import kotlin.jvm.functions.Function1;

public final class ToolbarHandlerNode extends ModifierNode implements SemanticsModifierNode, ToolbarRectProvider {
    public Cancellable2 cancellable;
    public androidx.compose.foundation.text.contextmenu.modifier.c toolbarHandler;
    public Function1 onStateChange;
    public Function1 shouldShowMenu;
    public RectCalculator calculateRectInRoot;
    public final DerivedState semantics;
    public Rect cachedRect;

    public ToolbarHandlerNode(androidx.compose.foundation.text.contextmenu.modifier.c toolbarHandler,
            Function1 onStateChange, Function1 shouldShowMenu, RectCalculator calculateRectInRoot) {
        this.toolbarHandler = toolbarHandler;
        this.onStateChange = onStateChange;
        this.shouldShowMenu = shouldShowMenu;
        this.calculateRectInRoot = calculateRectInRoot;
        // derivedStateOf caches the configuration and recomputes it when state it read changes.
        semantics = SnapshotStates.derivedStateOf(new NodeLambda(this, 12));
        cachedRect = Rect.Zero;
    }

    @Override
    public final void onAttach() {
        androidx.compose.foundation.text.contextmenu.modifier.c toolbarHandler = this.toolbarHandler;
        // Attaching stores this node on the handler and marks it Attached; detaching clears that
        // reference and marks it Detached.
        toolbarHandler.b = ToolbarHandlerState.Attached;
        toolbarHandler.a = this;
    }

    @Override
    public final void onDetach() {
        androidx.compose.foundation.text.contextmenu.modifier.c toolbarHandler = this.toolbarHandler;
        toolbarHandler.b = ToolbarHandlerState.Detached;
        toolbarHandler.a = null;
    }

    @Override
    public final SemanticsConfiguration applySemantics() {
        return (SemanticsConfiguration) semantics.getValue();
    }

    @Override
    public final long getCacheKey(CursorHandleState offsetProvider) {
        // The cache key is the packed value of the resolved rectangle, so computing it also
        // refreshes cachedRect.
        return resolveRect(offsetProvider).getPackedValue();
    }

    @Override
    public final Rect resolveRect(CursorHandleState offsetProvider) {
        // While the node is inactive, or when the calculator returns null, the last rectangle is
        // reused, starting from Rect.Zero.
        if (!isActive) {
            return cachedRect;
        }
        Rect rect = (Rect) calculateRectInRoot.invoke(offsetProvider);
        if (rect == null) {
            return cachedRect;
        }
        cachedRect = rect;
        return rect;
    }
}
