/*
 * Registers the messagingClientEventExtension name when the class loads and exposes one encoder
 * instance. Its encode method throws on every input: a NullPointerException from throw null when
 * the value is null, and a ClassCastException otherwise.
 */
package unnamed;

public final class MessagingClientEventEncoder implements ModelAccessor {
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();

    static {
        EncoderRegistry.forNameOnly("messagingClientEventExtension");
    }

    @Override // unnamed.ModelAccessor
    public final void encode(Object messagingClientEventExtension, Object objectEncoderContext) {
        if (messagingClientEventExtension == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
