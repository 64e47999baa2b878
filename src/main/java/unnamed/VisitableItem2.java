/*
 * Node for visitor double dispatch: accept passes this node to visitor.visit.
 */
package unnamed;

public final class VisitableItem2 extends LinkedNode2 {

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
