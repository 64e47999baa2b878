/*
 * Presents a wrapped KotlinBinaryClass by its fully qualified class name; the ABI stability
 * argument is accepted but not kept.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerAbiStability;

public final class KotlinClassContainer implements PresentableSource {
    public final KotlinBinaryClass container;

    public KotlinClassContainer(KotlinBinaryClass container, DeserializedContainerAbiStability abiStability) {
        this.container = container;
    }

    @Override
    public String getPresentableString() {
        // Takes the ClassId of container.klass through Kotlin reflection and renders it as a
        // dotted name, giving for example Class 'a.b.C'.
        String asString = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
                .getClassId(container.klass).asSingleFqName().asString();
        return "Class '" + asString + '\'';
    }

    @Override
    public String toString() {
        String simpleName = KotlinClassContainer.class.getSimpleName();
        return simpleName + ": " + container;
    }
}
