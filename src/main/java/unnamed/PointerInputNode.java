/*
 * Holds a pointer callback, a PointerState handler and a dispatched flag. It also creates one
 * pointer handler object bound to this node when the node is constructed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PointerInputNode
    implements Source2
{

    public Function1 callback;
    public PointerState handler;
    public boolean dispatched;
    public final androidx.compose.ui.input.pointer.c pointerHandler = new androidx.compose.ui.input.pointer.c(this);
}
