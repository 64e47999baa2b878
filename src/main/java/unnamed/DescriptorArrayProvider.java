/*
 * Builds, when invoked, one object descriptor for each element of a parameterized descriptor,
 * named prefix.elementName with no type parameters.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DescriptorArrayProvider implements Function0 {
    public final ParameterizedType2 descriptor;
    public final String prefix;
    public final int count;

    public DescriptorArrayProvider(final int count, final String prefix, final ParameterizedType2 descriptor) {
        this.count = count;
        this.prefix = prefix;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        final TypeDescriptor[] result = new TypeDescriptor[count];
        // count must not exceed the descriptor's elementNames length; e.g. prefix "Color" and
        // element "RED" give the name "Color.RED".
        for (int idx = 0; idx < count; idx++) {
            result[idx] = FragmentUtils.buildSerialDescriptor(
                    prefix + "." + descriptor.elementNames[idx], StructureKinds.OBJECT,
                    new TypeDescriptor[0]
            );
        }
        return result;
    }
}
