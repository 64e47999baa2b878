/*
 * Node carrying a name; accept double-dispatches to the visitor's identifier handler.
 */
package unnamed;

public final class IdentifierNode extends LinkedNode2 {
    public String name;

    @Override // unnamed.LinkedNode2
    public final void accept(NodeVisitor nodeVisitor) {
        nodeVisitor.visitIdentifier(this);
    }
}
