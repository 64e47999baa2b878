/*
 * Static helpers for protobuf code: a shared UTF-8 charset, an empty byte array, a null check and
 * a long hash.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoUtils {
   
   public static final Charset UTF_8;
   public static final byte[] EMPTY_BYTES;

   static {
      Charset.forName("US-ASCII");
      UTF_8 = Charset.forName("UTF-8");
      Charset.forName("ISO-8859-1");
      EMPTY_BYTES = new byte[0];
      ByteBuffer.wrap(EMPTY_BYTES);
      androidx.datastore.preferences.protobuf.b decoder =
            new androidx.datastore.preferences.protobuf.b(EMPTY_BYTES, 0, 0, false);

      try {
         // At class load, a decoder over zero bytes is built and i(0) is called; any protocol
         // exception goes to ErrorReporter.raise.
         decoder.i(0);
      } catch (InvalidProtocolBufferException e) {
         ErrorReporter.raise(e);
      }

   }
   
   public static void checkNotNull(Object value, String message) {
      if (value == null) {
         ErrorReporter.raiseNullPointer(message);
      }

   }
   
   public static int hashLong(long value) {
      // XORs the high 32 bits into the low ones, e.g. 1L << 32 hashes to 1.
      return (int)(value ^ value >>> 32);
   }
}
