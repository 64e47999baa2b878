/*
 * Gives the visitor double dispatch: accept hands this node itself to the visitor's visit.
 */
package unnamed;

public final class VisitableItem extends LinkedNode2 {

    @Override
    public final void accept(NodeVisitor nodeVisitor) {
        nodeVisitor.visit(this);
    }

}
