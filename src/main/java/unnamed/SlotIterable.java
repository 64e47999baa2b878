/*
 * Iterable view of a SlotSource that starts at offset and uses a SlotSelector. Each iterator call
 * builds a new SlotIterator, so the view can be walked more than once.
 */
package unnamed;

import java.util.Iterator;

public final class SlotIterable implements GroupData, Iterable, KeyedIterator {

   public final SlotSource source;
   public final int offset;
   public final SlotSelector selector;

   public SlotIterable(SlotSource source, int offset, ParseNode remaining, SlotSelector selector) {
      this.source = source;
      this.offset = offset;
      this.selector = selector;
   }

   @Override
   public final boolean equals(Object other) {
      if(other instanceof SlotIterable) {
         SlotIterable that = (SlotIterable)other;
         // source is compared by identity while selector uses equals, so two views over equal but
         // distinct sources differ.
         return that.offset == this.offset && that.source == this.source && that.selector.equals(this.selector);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return 31 * (31 * this.offset + this.source.hashCode()) + this.selector.hashCode();
   }

   @Override
   public final Iterator iterator() {
      SlotSelector selector = this.selector;
      SlotSource source = this.source;
      return new SlotIterator(source, this.offset, null, selector);
   }

}
