/*
 * Stores elements under an integer id taken from a shared TypeIdRegistry, keyed by each element's
 * Kotlin qualified class name. Storage starts empty and holds a lone entry in a SingleEntryArray.
 * It switches to an array-backed ObjectArrayList once a second distinct id appears. Iteration
 * walks whichever store is current.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

public final class TypedHandlerRegistry implements Iterable, KeyedIterator {

   /**
    * Shared by every registry, so a class gets the same id in every instance.
    */
   public static final TypeIdRegistry typeIndexer = new TypeIdRegistry();
   public static final TypedHandlerRegistry EMPTY;
   public AbstractList2 entries = EmptyEntries.INSTANCE;


   public TypedHandlerRegistry(List elements) {
      for (ObjectElement element : (List<ObjectElement>)elements) {
         String key = ReflectionSupport.factory.getKotlinClass(element.getClass()).getQualifiedName();
         int id = typeIndexer.idOf(key);
         int size = this.entries.size();
         if (size != 0) {
            if (size == 1) {
               SingleEntryArray single = (SingleEntryArray)this.entries;
               int existingId = single.index;
               // An element with the same id as the single stored entry replaces it.
               if (existingId == id) {
                  this.entries = new SingleEntryArray(id, element);
                  continue;
               }

               // A second id moves the entries into an array-backed store.
               Object[] items = new Object[20];
               ObjectArrayList list = new ObjectArrayList();
               list.items = items;
               list.count = 0;
               this.entries = list;
               // The array starts with room for 20 items. The existing entry is re-inserted at its
               // own id before the new element is set below.
               list.set(existingId, single.value);
            }

            this.entries.set(id, element);
            continue;
         }

         this.entries = new SingleEntryArray(id, element);
      }

   }

   public final boolean isEmpty() {
      int size = this.entries.size();
      boolean empty = true;
      if(size != 0) {
         empty = false;
      }

      return empty;
   }

   @Override
   public final Iterator iterator() {
      return this.entries.iterator();
   }

   static {
      List empty = EmptyList.INSTANCE;
      // EMPTY is built from an empty list, so it keeps the empty entries store.
      TypedHandlerRegistry registry = new TypedHandlerRegistry(empty);
      EMPTY = registry;
   }
}
