/*
 * Resolves the annotations attribute from a TypeAttributes value and returns ItemStyleHelper.empty
 * when none is stored. The companion's init runs once and builds a reflective property reference
 * plus a Logger2 key from the registry id of AnnotationsTypeAttribute's qualified name.
 * getAnnotationsAttribute2 passes both to Logger2.getValue.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

/**
 * Reads the annotations held by [TypeAttributes], with an empty fallback.
 */
internal abstract class TypeAttributeAccessor {

    companion object {
        @JvmField
        val descriptors: Array<KProperty<*>>

        @JvmField
        val attributeKey: Logger2

        init {
            val container = Reflection.getOrCreateKotlinPackage(TypeAttributeAccessor::class.java, "descriptors")
            // The array holds a single property reference; the lookup below reads it as index 0.
            descriptors = arrayOf<KProperty<*>>(
                Reflection.property1(
                    PropertyReference1Impl(
                        container,
                        "annotationsAttribute",
                        "getAnnotationsAttribute(Lorg/jetbrains/kotlin/types/TypeAttributes;)Lorg/jetbrains/kotlin/types/AnnotationsTypeAttribute;",
                    )
                )
            )
            val registry = TypeAttributes.registry
            val attributeClass = Reflection.getOrCreateKotlinClass(AnnotationsTypeAttribute::class.java)
            Logger2.DEFAULT
            // The !! throws if the class has no qualified name, which would fail the companion's
            // initialization.
            val qualifiedName = attributeClass.qualifiedName!!
            attributeKey = Logger2(registry.getId(qualifiedName), 5)
        }

        @JvmStatic
        fun getAnnotationsAttribute2(typeAttributes: TypeAttributes): SlotCollection {
            val property = descriptors[0]

            // The result is cast to a nullable AnnotationsTypeAttribute, so a missing attribute
            // gives null rather than an exception.
            val annotationsTypeAttribute = attributeKey.getValue(typeAttributes, property) as AnnotationsTypeAttribute?
            if (annotationsTypeAttribute != null) {
                val attr = annotationsTypeAttribute.annotations
                // An attribute that is present but holds null annotations also falls through to
                // the empty fallback.
                if (attr != null) {
                    return attr
                }
            }
            return ItemStyleHelper.empty
        }
    }
}
