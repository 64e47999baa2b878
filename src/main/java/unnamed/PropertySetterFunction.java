/*
 * Function1 wrapper around a reflected Kotlin property. Invoking it takes the lazily held value in
 * the property's d0 field, calls it with the argument and returns Unit; both overrides hand back
 * the wrapped property.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PropertySetterFunction extends kotlin.reflect.jvm.internal.t implements Function1 {

   public final kotlin.reflect.jvm.internal.j property;

   public PropertySetterFunction(kotlin.reflect.jvm.internal.j property) {
      this.property = property;
   }

   @Override
   public final ReflectCallable d() {
      return this.property;
   }

   @Override
   public final Object invoke(Object p1) {
      ((PropertySetterFunction)this.property.d0.getValue()).call(p1);
      return Unit.INSTANCE;
   }

   @Override
   public final kotlin.reflect.jvm.internal.u u() {
      return this.property;
   }
}
