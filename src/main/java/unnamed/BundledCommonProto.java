/*
 * Message type whose shared default instance is created and registered with zbuf.zbD when the
 * class loads, holding one zbun field that starts as zbuf.zby(). zbb answers numbered requests
 * with a flag, a field table, a fresh instance, a builder over the default, or the default itself.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class BundledCommonProto extends zbuf implements zbvn {
   private static final BundledCommonProto DEFAULT_INSTANCE;
   private zbun zbd = zbuf.zby();

   static {
      BundledCommonProto instance;
      // Registering in the static initializer means DEFAULT_INSTANCE is set before any zbb call
      // can return it or build a builder from it.
      zbuf.zbD(BundledCommonProto.class, instance = new BundledCommonProto());
      DEFAULT_INSTANCE = instance;
   }

   @Override
   public final Object zbb(int method, Object arg, Object extra) {
      // The code is shifted down by one before dispatch. A caller passing 1 gets byte 1, 3 gets
      // the field table, 4 a new empty message, 5 a builder and 6 the default; any other code,
      // including 2, yields null.
      method += -1;
      if (method != 0) {
         if (method != 2) {
            if (method != 3) {
               if (method != 4) {
                  if (method != 5) {
                     return null;
                  }
                  return DEFAULT_INSTANCE;
               } else {
                  return new BundledCommonProtoBuilder(DEFAULT_INSTANCE);
               }
            } else {
               return new BundledCommonProto();
            }
         } else {
            Object[] objects = new Object[]{"", BundledCommonEntry.class};
            return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
         }
      }

      return (byte)1;
   }
}
