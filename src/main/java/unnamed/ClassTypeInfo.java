/*
 * Describes a type by a plain class: the class is its Java type, and it always reports an empty
 * annotation list.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;

import kotlin.collections.EmptyList;

public final class ClassTypeInfo extends RuntimeAnnotation {
   public final Class rawClass;
   public final EmptyList annotations;

   public ClassTypeInfo(Class rawType) {
      this.rawClass = rawType;
      // Every instance shares the same empty-list object.
      this.annotations = EmptyList.a;
   }

   @Override
   public Type javaType() {
      return this.rawClass;
   }

   @Override
   public Collection getAnnotations() {
      return this.annotations;
   }
}
