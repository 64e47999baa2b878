/*
 * Reports focus properties for an embedded Android view: it is focusable only when the global flag
 * is on and the view has focusable content, and a focused descendant's relative bounds are
 * forwarded.
 */
package unnamed;

import android.view.View;

public final class FocusAwareNode extends ModifierNode implements FocusProperties {


    @Override
    public final void applyFocusProperties(PointerCallback pointerCallback) {
        View interopView = UiHelpers.getInteropView(this);
        pointerCallback.setActive(ComposeFlags.focusEnabled && UiHelpers.getInteropView(this).hasFocusable());
        View findFocus = interopView.findFocus();
        if (findFocus != null) {
            pointerCallback.onPointerEvent(FocusUtils.getRelativeBounds(findFocus, interopView));
        }
    }
}
