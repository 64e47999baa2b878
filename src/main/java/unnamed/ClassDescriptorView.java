/*
 * Contract extending NamedRequestHandler: list declared members, find a member scope or functions
 * by ClassId, resolve a value by LookupKey, and compare with another view.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public interface ClassDescriptorView extends NamedRequestHandler {
    List getDeclaredMembers();

    kotlin.reflect.jvm.internal.impl.descriptors.impl.b findMemberScope(final ClassId classId);

    Collection collectFunctions
		(final ClassId classId, final Function1 function1);

    kotlin.reflect.jvm.internal.impl.builtins.c getBuiltInsType();

	Object resolveValue(final LookupKey lookupKey);

	boolean isSameDescriptor(final ClassDescriptorView classId);
}
