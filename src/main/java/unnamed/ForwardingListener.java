/*
 * Forwards a copy event to a MessageCopyBlock as a copyable block. The mode chosen at construction
 * decides which event type the node is cast to, and whether a label is passed along with the text.
 */
package unnamed;

public final class ForwardingListener implements EventCallback {
  public final int mode;
  public final MessageCopyBlock target;

  public ForwardingListener(MessageCopyBlock target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void handle(AnnotatedBuilder builder, LinkedNode2 node) {
    switch (mode) {
      // Mode 0 expects a CopyableEvent and passes its label. Any other mode expects a
      // PlainCopyEvent and passes a null label. A node of the wrong type throws
      // ClassCastException.
      case 0: {
        CopyableEvent event = (CopyableEvent) node;
        target.appendCopyableBlock(builder, event.label, event.text, event);
        return;
      }
      default: {
        PlainCopyEvent event = (PlainCopyEvent) node;
        target.appendCopyableBlock(builder, null, event.text, event);
        return;
      }
    }
  }
}
