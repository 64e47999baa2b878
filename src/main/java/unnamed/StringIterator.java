/*
 * Read-only iterator over a public delegate that casts each element to String; remove always
 * throws, and delegate must be set before first use.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator {
   public Iterator delegate;

   @Override
   public boolean hasNext() {
      return this.delegate.hasNext();
   }

   @Override
   public Object next() {
      return (String)this.delegate.next();
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException();
   }
}
