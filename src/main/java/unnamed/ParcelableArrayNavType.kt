/*
 * A navigation argument type for arrays of one Parcelable class. It stores them with
 * putParcelableArray and reads them back by key. Init resolves arrayClass, which put uses for
 * checking and equals, hashCode and getTypeName derive from.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

class ParcelableArrayNavType(type: Class<*>) : NavArgType(true) {
   val arrayClass: Class<*>

   @Suppress("UNCHECKED_CAST")
   override fun put(bundle: Bundle, key: String, value: Any?) {
      // Casting through arrayClass throws ClassCastException before an array of another element
      // class is stored.
      value as Array<Parcelable>?
      this.arrayClass.cast(value)
      bundle.putParcelableArray(key, value)
   }

   @Suppress("UNCHECKED_CAST", "DEPRECATION")
   override fun get(bundle: Bundle, key: String): Array<Parcelable>? {
      return bundle[key] as Array<Parcelable>?
   }

   override fun equals(obj: Any?): Boolean {
      if (this === obj) {
         return true
      } else if (obj != null && ParcelableArrayNavType::class.java == obj.javaClass) {
         val that = obj as ParcelableArrayNavType
         return this.arrayClass == that.arrayClass
      } else {
         return false
      }
   }

   override fun hashCode(): Int {
      return this.arrayClass.hashCode()
   }

   override fun getTypeName(): String {
      return this.arrayClass.getName()
   }

   override fun unsupportedDefault(key: String): Any? {
      throw UnsupportedOperationException("Arrays don't support default values.")
   }

   init {
      if (!Parcelable::class.java.isAssignableFrom(type)) {
         Checks.fail(type, " does not implement Parcelable.")
      }

      try {
         // Builds the JVM array name, for example type a.B gives "[La.B;".
         this.arrayClass = Class.forName("[L" + type.getName() + ";")
      } catch (e: ClassNotFoundException) {
         ErrorLogger.rethrowAsRuntime(e)
      }
   }
}
