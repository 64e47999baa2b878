/*
 * Semantics lambda that publishes selection-handle info: for the given receiver it reports which
 * handle (start or end), the host's current offset, the anchor side and visibility under
 * SELECTION_HANDLE_INFO.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionHandleLambda implements Function1 {
    public final boolean isStartHandle;
    public final boolean isLeftAnchor;
    public final ModifierHost host;

    @Override
    public final Object invoke(Object obj) {
        SemanticsAction t = (SemanticsAction) obj;
        ModifierHost modifierHost = this.host;
        // Offset is read on every invocation, so the reported position follows the host.
        long offset = modifierHost.getOffset();
        Handle selectableHandle = this.isStartHandle ? Handle.SelectionStart : Handle.SelectionEnd;
        SelectionHandleAnchor anchor = this.isLeftAnchor ? SelectionHandleAnchor.Left : SelectionHandleAnchor.Right;
        // the handle counts as visible only while the offset is specified
        boolean visible = (0x7fffffff7fffffffL & offset) != 9205357640488583168L;
        // Visibility compares the offset with the top bit of each 32-bit half cleared by the mask.
        t.perform(SemanticsKeys.SELECTION_HANDLE_INFO, new SelectionHandleConfig(selectableHandle, offset, anchor, visible));
        return Unit.INSTANCE;
    }

    public SelectionHandleLambda(ModifierHost modifierHost, boolean isStartHandle, boolean isLeftAnchor) {
        this.host = modifierHost;
        this.isStartHandle = isStartHandle;
        this.isLeftAnchor = isLeftAnchor;
    }
}
