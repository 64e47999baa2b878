/*
 * Resolves protobuf-lite MessageInfo for classes that extend
 * androidx.datastore.preferences.protobuf.f. With kind 0, hasType accepts exactly those classes
 * and resolveType asks the class for its info via BUILD_MESSAGE_INFO. With any other kind, no type
 * is accepted and resolveType throws. INSTANCE is the shared kind-0 resolver.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite$MethodToInvoke;

public final class GeneratedMessageInfoFactory implements TypeResolver {
    public static final GeneratedMessageInfoFactory INSTANCE = new GeneratedMessageInfoFactory(0);
    public final int kind;

    public GeneratedMessageInfoFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final MessageInfo resolveType(Class cls) {
        switch (kind) {
            case 0: {
                MessageInfo messageInfo = null;
                // A class outside the f hierarchy is reported via
                // CoroutineErrors.reportUnsupported. null is returned only if that call returns
                // normally.
                if (!androidx.datastore.preferences.protobuf.f.class.isAssignableFrom(cls)) {
                    CoroutineErrors.reportUnsupported("Unsupported message type: " + cls.getName());
                    return null;
                }
                try {
                    Class asSubclass = cls.asSubclass(androidx.datastore.preferences.protobuf.f.class);
                    return (MessageInfo) androidx.datastore.preferences.protobuf.f.d(asSubclass).c(GeneratedMessageLite$MethodToInvoke.BUILD_MESSAGE_INFO);
                } catch (Exception e) {
                    // Any exception from the lookup or the cast is logged with the class name, and
                    // null is returned unless logError itself throws.
                    ExceptionThrower.logError("Unable to get message info for ".concat(cls.getName()), e);
                    return messageInfo;
                }
            }
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override
    public final boolean hasType(Class cls) {
        switch (kind) {
            case 0:
                // Applies the same check resolveType starts with, so a caller can test a class
                // before resolving it.
                return androidx.datastore.preferences.protobuf.f.class.isAssignableFrom(cls);
            default:
                return false;
        }
    }
}
