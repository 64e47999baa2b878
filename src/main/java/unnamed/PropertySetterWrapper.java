/*
 * Adapts the stored property to a three-argument function. invoke takes the PropertySetterWrapper
 * held lazily in the property's d0, calls it with all three arguments and returns Unit. Both d and
 * u return the stored property itself.
 */
package unnamed;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.l;
import kotlin.reflect.jvm.internal.t;
import kotlin.reflect.jvm.internal.u;

public final class PropertySetterWrapper extends t implements Function3 {
  public final l property;

  public PropertySetterWrapper(l property) {
    this.property = property;
  }

  @Override
  public final KProperty d() {
    return this.property;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    ((PropertySetterWrapper) this.property.d0.getValue()).call(obj, obj2, obj3);
    return Unit.INSTANCE;
  }

  @Override
  public final u u() {
    return this.property;
  }
}
