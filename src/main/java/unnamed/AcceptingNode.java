/*
 * Visitor node that dispatches to NodeVisitor.visitAcceptingNode with itself.
 */
package unnamed;

public final class AcceptingNode extends BaseNode {
    @Override
    public final void accept(NodeVisitor nodeVisitor) {
        nodeVisitor.visitAcceptingNode(this);
    }
}
