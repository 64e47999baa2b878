/*
 * Editable.Factory that creates FactoryEditable instances of a configured class when one is set,
 * and otherwise defers to the platform factory.
 */
package unnamed;

import android.text.Editable;

public final class EditableFactoryHolder extends Editable.Factory {
       public static volatile EditableFactoryHolder instance;
       public static Class editableClass;
      public static final Object lock = new Object();

      @Override
      public final Editable newEditable(CharSequence source) {
         // Reads the static field once into a local, so the null check and the constructor call
         // see the same class even if the field changes meanwhile.
         Class editableClass = EditableFactoryHolder.editableClass;
         if(editableClass != null) {
            return new FactoryEditable(editableClass, source);
         } else {
            Editable editable = super.newEditable(source);
            return editable;
         }
      }
}
