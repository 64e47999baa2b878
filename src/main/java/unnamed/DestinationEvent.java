/*
 * Immutable node holding a destination and a title; it dispatches itself to the visitor's
 * visitDestination and describes itself as both fields.
 */
package unnamed;

public final class DestinationEvent extends LinkedNode2 {

  public final String destination;
  public final String title;

  public DestinationEvent(String destination, String title) {
    this.destination = destination;
    this.title = title;
  }

  @Override
  public final void accept(NodeVisitor visitor) {
    visitor.visitDestination(this);
  }

  @Override
  public final String describe() {
    return "destination=" + destination + ", title=" + title;
  }
}
