/*
 * Keeps a Density2 that is created once at class load, and looks up the owner of a layout node.
 */
package unnamed;

public abstract class NodeOwners {
    public static final Density2 owner = AiDetectorMappers.createDensity();

    public static LayoutOwner getOwner(androidx.compose.ui.node.h node) {
        // A node whose c0 is null fails with an error instead of returning null.
        if (node.c0 == null) {
            throw ViewUtils.throwNullParameter("LayoutNode should be attached to an owner");
        }
        return node.c0;
    }
}
