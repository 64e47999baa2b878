/*
 * Parameter holder for dependency injection that adds support for SavedStateHandle. The
 * constructor copies the values from the parameters that the optional function returns. Each
 * request whose key equals the Kotlin class of SavedStateHandle gets a handle built from the
 * stored CopiedLinkedMap; any other key goes to the InjectionParameters lookup. Both lookup paths
 * handle that key in the same way.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SavedStateViewModelFactory2 extends InjectionParameters {
   public final CopiedLinkedMap savedStateHandle;

   public SavedStateViewModelFactory2(Function0 function, CopiedLinkedMap savedStateHandle) {
      // The list is built by a static helper because nothing may run before the superclass
      // constructor.
      super(2, createParameterList(function));
      this.savedStateHandle = savedStateHandle;
   }

   // Copies the values of the supplied parameters, or starts empty when none are given.
   private static ArrayList createParameterList(Function0 function) {
      ArrayList list;
      if (function != null) {
         // The function runs once per construction; a null function or a null result both give an
         // empty list.
         InjectionParameters parameters = (InjectionParameters)function.invoke();
         if (parameters != null) {
            List values = parameters.values;
            // The new ArrayList is a copy, so later changes to the source list do not reach this
            // object.
            list = new ArrayList(values);
            return list;
         }
      }

      list = new ArrayList();
      return list;
   }

   @Override
   public final Object createWithId(int index, KeyedItem key) {
      // createSavedStateHandle is called on every matching request; this class does not cache the
      // handle.
      if (key.equals(KotlinReflection.factory.getOrCreateKotlinClass(SavedStateHandle.class))) {
         Object handle = SavedStateHandleSupport.createSavedStateHandle(this.savedStateHandle);
         return handle;
      } else {
         Object result = super.createWithId(index, key);
         return result;
      }
   }

   @Override
   public final Object create(KeyedItem key) {
      if (key.equals(KotlinReflection.factory.getOrCreateKotlinClass(SavedStateHandle.class))) {
         Object handle = SavedStateHandleSupport.createSavedStateHandle(this.savedStateHandle);
         return handle;
      } else {
         Object result = super.create(key);
         return result;
      }
   }
}
