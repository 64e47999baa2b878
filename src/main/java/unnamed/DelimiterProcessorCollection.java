/*
 * Lets several delimiter processors share one character, which serves as both the opening and the
 * closing delimiter, and routes each delimiter run to one of them by length. addProcessor keeps
 * the list sorted from largest to smallest minimum length. getDelimiterUse and process therefore
 * both take the first processor whose minimum fits the run, and getMinLength reports the smallest
 * minimum.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

public final class DelimiterProcessorCollection implements DelimiterProcessor {

   public final char delimiter;
   /**
    * Set only when a processor lands at the tail, so it holds the smallest minimum in the list; it
    * is 0 while the list is empty.
    */
   public int minLength = 0;
   public final LinkedList processors = new LinkedList();

   public DelimiterProcessorCollection(char delimiter) {
      this.delimiter = delimiter;
   }

   @Override
   public char getOpeningCharacter() {
      return this.delimiter;
   }

   @Override
   public char getClosingCharacter() {
      return this.delimiter;
   }

   @Override
   public int getMinLength() {
      return this.minLength;
   }

   @Override
   public int getDelimiterUse(DelimiterRun opener, DelimiterRun closer) {
      int count = opener.length;
      Iterator iterator = this.processors.iterator();

      DelimiterProcessor p;
      // With minimums 3 and 1, an opener of length 2 skips 3 and uses 1, while length 5 uses 3.
      do {
         if (!iterator.hasNext()) {
            // No minimum fits, so the first processor, which has the largest minimum, is used. On
            // an empty list getFirst throws NoSuchElementException.
            p = (DelimiterProcessor)this.processors.getFirst();
            break;
         }

         p = (DelimiterProcessor)iterator.next();
      } while(p.getMinLength() > count);

      return p.getDelimiterUse(opener, closer);
   }

   @Override
   public void process(DelimiterStack opener, DelimiterStack closer, int delimiterCount) {
      Iterator iterator = this.processors.iterator();

      DelimiterProcessor p;
      do {
         if (!iterator.hasNext()) {
            p = (DelimiterProcessor)this.processors.getFirst();
            break;
         }

         p = (DelimiterProcessor)iterator.next();
      } while(p.getMinLength() > delimiterCount);

      p.process(opener, closer, delimiterCount);
   }

   public void addProcessor(DelimiterProcessor processor) {
      int minLength = processor.getMinLength();
      ListIterator iterator = this.processors.listIterator();

      int existingMinLength;
      do {
         if (!iterator.hasNext()) {
            this.processors.add(processor);
            this.minLength = minLength;
            return;
         }

         existingMinLength = ((DelimiterProcessor)iterator.next()).getMinLength();
         if (minLength > existingMinLength) {
            // Steps back over the smaller processor just read so that add inserts ahead of it. For
            // example, minimums 3 and 1 plus a new 2 become 3, 2, 1.
            iterator.previous();
            iterator.add(processor);
            return;
         }
      } while(minLength != existingMinLength);

      // Reached when an equal minimum is found, so each minimum length appears at most once.
      throw new IllegalArgumentException("Cannot add two delimiter processors for char '" + this.delimiter + "' and minimum length " + minLength);
   }

}
