/*
 * Mutable node that carries a destination and a title and dispatches itself to a NodeVisitor. Its
 * label joins both fields, so the label for ("a", null) is "destination=a, title=null".
 */
package unnamed;

public final class DestinationTitleItem extends LinkedNode2 {
    public String destination;
    public String title;

    public DestinationTitleItem(String destination, String title) {
        this.destination = destination;
        this.title = title;
    }

    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public final String getLabel() {
        return "destination=" + this.destination + ", title=" + this.title;
    }

    /**
     * The no-argument form leaves both fields null until they are assigned.
     */
    public DestinationTitleItem() {
    }
}
