/*
 * Abstract node holding a start, a length and a kind. Subclasses supply render and may override
 * findHandler, which returns null here.
 */
package unnamed;

public abstract class FlowNode {
    public int kind;
    public final int length;
    public final int start;

    public static OffsetNode createBounds(FlowNode bool) {
        // The bounds node begins right after this node's span, e.g. start 3 and length 4 give 7.
        return new OffsetNode(bool.start + bool.length, 1, 0, (byte) 0);
    }

    public static OffsetNode createEmpty() {
        return new OffsetNode(0, 1, 0, (byte) 0);
    }

    public NodeHandler findHandler(Container obj) {
        return null;
    }

    // Bit 0 and bit 1 of the mask select the default value for start and length.
    public FlowNode(int i, int i2, int i3) {
        // Always passes kind 1; e.g. mask 3 gives start 0 and length 0 whatever i and i2 are.
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0 : i2, 1, (byte) 0);
    }

    public abstract void render(Container obj, Context2 context, Host host, Params params, ItemListProvider provider);

    @Override // java.lang.Object
    public String toString() {
        // Only kind 1 prints the Kotlin simple class name, with an empty string when that name is
        // null.
        if (this.kind != 1) {
            return super.toString();
        }
        String simpleName = ReflectionAccess.factory.getKotlinClass(getClass()).getSimpleName();
        return simpleName == null ? "" : simpleName;
    }

    public FlowNode(int start, int length, int kind, byte marker) {
        this.kind = kind;
        this.start = start;
        this.length = length;
    }
}
