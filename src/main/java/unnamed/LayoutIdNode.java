/*
 * Modifier node that answers parent-data queries with itself and ignores the incoming parentData,
 * so the parent receives the node along with its layoutId.
 */
package unnamed;

public final class LayoutIdNode extends ModifierNode implements ParentDataNode {
    public String layoutId;

    @Override
    public final Object provideParentData(final TextConstraints constraints, final Object parentData) {
        return this;
    }
}
