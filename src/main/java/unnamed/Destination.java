/*
 * Key-and-type provider: getKey must be supplied; getType defaults to
 * FragmentBindingFactory.secondFactory.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Destination {
   default Function1 getType() {
      return FragmentBindingFactory.secondFactory;
   }

   Function1 getKey();
}
