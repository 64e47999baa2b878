/*
 * A factory for error placeholders used in type resolution: an error class, two shared error
 * types, and builders for error scopes, constructors and types from an ErrorTypeKind plus format
 * parameters. createErrorType first builds an ErrorConstructorImpl for the kind. It then goes
 * through createErrorTypeWithConstructor with an empty argument list, which adds a default error
 * scope labelled with the constructor's string form. Each factory passes on Arrays.copyOf copies
 * of formatParams.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class ErrorTypes {
    public static final ErrorTypes INSTANCE = new ErrorTypes();
    public static final kotlin.reflect.jvm.internal.impl.types.error.a errorClassifierStub = kotlin.reflect.jvm.internal.impl.types.error.a.a;
    public static final ErrorClassImpl errorClassDescriptor;

    public static final ErrorTypeImpl cyclicSupertypesType;
    public static final ErrorTypeImpl errorPropertyType;
    public static final Set errorClassifiers;

    static {
        ErrorEntity[] entities = ErrorEntity.$VALUES;
        // The resulting special name reads "<Error class: unknown class>".
        Item errorClassName = Item.special(String.format("<Error class: %s>", Arrays.copyOf(new Object[]{"unknown class"}, 1)));

        errorClassDescriptor = new ErrorClassImpl(errorClassName);
        cyclicSupertypesType = createErrorType(ErrorTypeKind.CYCLIC_SUPERTYPES);
        errorPropertyType = createErrorType(ErrorTypeKind.ERROR_PROPERTY_TYPE);
        errorClassifiers = SingletonSets.of(new ErrorClassifierImpl());
    }

    /**
     * False for null. True when the declaration is an ErrorClassImpl, is owned by one, or is the
     * shared classifier stub.
     */
    public static final boolean isErrorType(NamedRequestHandler declaration) {
        return declaration != null && (declaration instanceof ErrorClassImpl || declaration.getOwner() instanceof ErrorClassImpl || declaration == errorClassifierStub);
    }

    public static final ErrorScopeImpl createDefaultErrorScope(ErrorScopeKind kind, String... formatParams) {
        return createErrorScope(kind, false, Arrays.copyOf(formatParams, formatParams.length));
    }

    public static final ErrorScopeImpl createErrorScope(ErrorScopeKind kind, boolean mustBeInitializedWhenAccessed, String... formatParams) {
        // When true, a ThrowingErrorScopeImpl is returned. Otherwise a plain ErrorScopeImpl is
        // returned.
        if (mustBeInitializedWhenAccessed) {
            String[] copied;
            return new ThrowingErrorScopeImpl(kind, Arrays.copyOf(copied = Arrays.copyOf(formatParams, formatParams.length), copied.length));
        }
        return new ErrorScopeImpl(kind, Arrays.copyOf(formatParams, formatParams.length));
    }

    public static ErrorConstructorImpl createErrorConstructor(ErrorTypeKind kind, String... formatParams) {
        kind.getClass();
        return new ErrorConstructorImpl(kind, Arrays.copyOf(formatParams, formatParams.length));
    }

    public static final ErrorTypeImpl createErrorType(ErrorTypeKind kind, String... formatParams) {
        kind.getClass();
        EmptyList emptyArguments = EmptyList.a;
        String[] copied = Arrays.copyOf(formatParams, formatParams.length);
        emptyArguments.getClass();
        return createErrorTypeWithConstructor(kind, emptyArguments, createErrorConstructor(kind, Arrays.copyOf(copied, copied.length)), Arrays.copyOf(copied, copied.length));
    }

    public static ErrorTypeImpl createErrorTypeWithConstructor(ErrorTypeKind kind, List args, TypeAttributesHolder constructor, String... formatParams) {
        kind.getClass();
        args.getClass();
        // The scope is always a non-throwing ERROR_TYPE_SCOPE whose only format parameter is
        // constructor.toString().
        return new ErrorTypeImpl(constructor, createDefaultErrorScope(ErrorScopeKind.ERROR_TYPE_SCOPE, constructor.toString()), kind, args, false,
                Arrays.copyOf(formatParams, formatParams.length));
    }
}
