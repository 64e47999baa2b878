/*
 * A function descriptor that stays fixed in place. Every copy or substitution request returns this
 * same instance. It records no overridden members, has no compile-time value for any key and is
 * never suspend. getOriginal wraps the descriptor in a SelfCopyBuilder rather than returning a
 * separate original.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public final class FakeCallableDescriptor extends FunctionDescriptorBase {
    public FakeCallableDescriptor(DeclarationOwner containingDeclaration, FunctionDescriptorBase original, SlotCollection annotations, Item name, CallableMemberDescriptor.Kind kind, ConstantsHolder3 source) {
        super(containingDeclaration, original, annotations, name, kind, source);
    }

    /**
     * Leaves the collection unchanged, so callers gather no overridden descriptors from here.
     */
    @Override
    public final void collectOverridden(Collection collection) {
        // nothing is recorded for this descriptor
    }

    @Override
    public final FunctionDescriptorBase copyWithModality(DeclarationOwner containingDeclaration, Modality modality, VisibilityValue visibility) {
        return this;
    }

    @Override
    public final CopyableMember copyWithVisibility(DeclarationOwner newOwner, Modality newModality, VisibilityValue newVisibility) {
        return this;
    }

    @Override
    public final SubstitutableFunction createSubstitutedCopy(SlotCollection newOwner, DeclarationOwner newModality, OriginalFunction modality, Item visibility, ConstantsHolder3 kind, CallableMemberDescriptor.Kind source) {
        return this;
    }

    @Override
    public final Object getCompileTimeValue(UserDataKey key) {
        // Returns null for every key.
        return null;
    }

    @Override
    public final DescriptorCopyBuilder getOriginal() {
        // Builds a new builder on each call, each wrapping this same descriptor.
        return new SelfCopyBuilder(this);
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }
}
