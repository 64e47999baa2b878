/*
 * Abstract base that stores one two-argument function in a final field.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class CallbackHolder {
   public final Function2 callback;

   public CallbackHolder(Function2 callback) {
      this.callback = callback;
   }
}
