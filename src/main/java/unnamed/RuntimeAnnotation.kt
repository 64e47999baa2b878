/*
 * Abstract annotation container whose identity is the Java Type returned by javaType. equals,
 * hashCode and toString all use it. findAnnotation scans getAnnotations for an entry whose
 * qualified name equals the requested one.
 */
package unnamed

import java.lang.reflect.Type

abstract class RuntimeAnnotation : AnnotationContainer {
   /**
    * Linear search that returns the first match, or null when none matches. Each entry is cast to
    * ReflectAnnotation, so an element of another type throws ClassCastException.
    */
   override fun findAnnotation(fqName: QualifiedName): ReflectAnnotation? {
      val iterator = (this.getAnnotations() as Iterable<*>).iterator()

      while (iterator.hasNext()) {
         val item = iterator.next() as ReflectAnnotation
         val itemName = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a.a(
            item.annotation.annotationClass.java
         ).b()
         if (itemName.equals(fqName)) {
            return item
         }
      }

      return null
   }

   /**
    * Equal to any RuntimeAnnotation with an equal javaType, even one of a different subclass.
    * Marking these methods final keeps subclasses from changing that rule.
    */
   final override fun equals(other: Any?): Boolean {
      return other is RuntimeAnnotation && this.javaType() == other.javaType()
   }

   final override fun hashCode(): Int {
      return this.javaType().hashCode()
   }

   final override fun toString(): String {
      return StringBuilder(this.javaClass.name).append(": ").append(this.javaType()).toString()
   }

   abstract fun javaType(): Type
}
