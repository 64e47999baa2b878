/*
 * Final subclass of BaseFunctionDescriptor that adds no behaviour; its constructor passes the
 * declaration, original, annotations, suspend flag, kind and source straight to the superclass.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;

public final class FunctionDescriptorImpl extends BaseFunctionDescriptor {

    public FunctionDescriptorImpl(final DeclarationOwner containingDeclaration,
								  final OriginalDescriptor original,
								  final SlotCollection annotations,
								  final boolean isSuspend,
								  final CallableMemberDescriptor$Kind kind,
								  final ConstantsHolder3 source) {
        super(containingDeclaration, original, annotations, isSuspend, kind, source);
    }
}
