/*
 * Block-parser node with two behaviours picked by mode. Mode 0 wraps a container node, accepts
 * every child, holds children and continues at the current index. Mode 1 wraps a leaf node, defers
 * its child rules to the superclass and returns no continue result. Appended lines are discarded
 * in both modes.
 */
package unnamed;

public final class DualModeNode extends TattooInteractor {
   public final int mode;
   public final MarkdownNode node;

   public DualModeNode(int mode) {
      this.mode = mode;
      switch(mode) {
      case 1:
         this.node = (MarkdownNode)(new LeafNode());
         break;
      default:
         this.node = (MarkdownNode)(new ContainerNode(1));
      }

   }

   private void ignoreLine(CharSequence line) {
   }

   @Override
   public void appendLine(CharSequence line) {
   }

   @Override
   public boolean acceptsChild(MarkdownNode child) {
      switch(this.mode) {
      case 0:
         return true;
      default:
         return super.acceptsChild(child);
      }
   }

   @Override
   public final MarkdownNode getNode() {
      MarkdownNode node = this.node;
      switch(this.mode) {
      case 0:
         return (ContainerNode)node;
      default:
         return (LeafNode)node;
      }
   }

   @Override
   public boolean holdsChildren() {
      switch(this.mode) {
      case 0:
         return true;
      default:
         return super.holdsChildren();
      }
   }

   @Override
   public final ContinueResult attemptContinue(ParseState state) {
      switch(this.mode) {
      case 0:
         // Continues without consuming input: the result points at the state's current index.
         return ContinueResult.atIndex(state.index);
      default:
         return null;
      }
   }
}
