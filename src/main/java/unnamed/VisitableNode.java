/*
 * Node whose accept simply passes itself to the visitor's visit.
 */
package unnamed;

public final class VisitableNode extends NodeBase {
    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
