/*
 * A type constructor for an erroneous type. It has no supertypes or parameters, is not denotable,
 * reports the shared error class descriptor and the lazily held built-ins, and prints as a debug
 * name. The constructor builds that name once, from the kind's message template and the format
 * arguments.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class ErrorTypeConstructor implements TypeConstructor {
    public final ErrorTypeKind kind;
    public final String debugName;
    public final String[] formatArgs;

    public ErrorTypeConstructor(ErrorTypeKind kind, String... formatArgs) {
        // A null kind is rejected with NullPointerException before any field is set.
        kind.getClass();
        this.kind = kind;
        this.formatArgs = formatArgs;
        String debugMessage = this.kind.a_2;
        String[] args = this.formatArgs;
        String[] argsCopy = Arrays.copyOf(args, args.length);
        // For example, template "Unresolved %s" with argument "Foo" gives "[Error type: Unresolved
        // Foo]" on the next line; fewer arguments than specifiers make String.format throw.
        String message = String.format(debugMessage, Arrays.copyOf(argsCopy, argsCopy.length));
        this.debugName = String.format("[Error type: %s]", Arrays.copyOf(new Object[]{message}, 1));
    }

    @Override
    public final ClassDescriptor getDeclarationDescriptor() {
        ErrorTypes.instance.getClass();
        return ErrorTypes.errorClassDescriptor;
    }

    @Override
    public final Collection getSupertypes() {
        return EmptyList.a;
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    @Override
    public final List getParameters() {
        return EmptyList.a;
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.builtins.c getBuiltIns() {
        return (kotlin.reflect.jvm.internal.impl.builtins.b) kotlin.reflect.jvm.internal.impl.builtins.b.f.getValue();
    }

    @Override
    public final String toString() {
        return this.debugName;
    }
}
