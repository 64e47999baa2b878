/*
 * Writes a scalar to a ValueWriter by kind: kind 0 writes a String, and every other kind writes an
 * unboxed Boolean.
 */
package unnamed;

import java.io.IOException;

public final class ValueEncoder implements ScalarEncoder {
   public final int kind;

   public ValueEncoder(int kind) {
      this.kind = kind;
   }

   @Override
   public final void encode(Object value, Object builder) throws IOException {
      switch (this.kind) {
         case 0:
            String str = (String)value;
            ValueWriter writer0 = (ValueWriter)builder;
            writer0.add(str);
            break;
         // Any kind but 0 lands here, so a non-Boolean value makes the cast throw.
         default:
            boolean flag = ((Boolean)value).booleanValue();
            ValueWriter writer1 = (ValueWriter)builder;
            writer1.add(flag);
      }

   }
}
