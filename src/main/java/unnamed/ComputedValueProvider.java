/*
 * A lazy-value function for a GeneratedSerialDescriptor. The case index is fixed at construction
 * and picks one of three results, each computed from the owner's state at the time of the call.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ComputedValueProvider implements Function0 {
    public final int caseIndex;
    public final GeneratedSerialDescriptor owner;

    public ComputedValueProvider(GeneratedSerialDescriptor generatedSerialDescriptor, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = generatedSerialDescriptor;
    }

    @Override
    public final Object invoke() {
        // Case 0 returns the owner's child serializers, or the shared EMPTY value when no
        // generated serializer is set. Case 1 builds a descriptor array from an empty list when a
        // serializer exists and from null otherwise. Any other index resolves children against the
        // owner's type parameter descriptors.
        switch (this.caseIndex) {
            case 0:
                GeneratedSerializer2 generatedSerializer2 = this.owner.generatedSerializer;
                return generatedSerializer2 != null ? generatedSerializer2.childSerializers() : ClipboardManagerHolder.EMPTY;
            case 1:
                return UiHelpers.toDescriptorArray(this.owner.generatedSerializer != null ? new ArrayList(0) : null);
            default:
                GeneratedSerialDescriptor generatedSerialDescriptor = this.owner;
                return ParentViewFinder.resolveChildren(generatedSerialDescriptor, (TypeDescriptor[]) generatedSerialDescriptor.typeParameterDescriptors.getValue());
        }
    }
}
