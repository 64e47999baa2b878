/*
 * Singleton encoder that writes a PrivacyContext's prequest field under the "prequest" descriptor;
 * the context must be a PrivacyContextValue, or the cast fails.
 */
package unnamed;

import java.io.IOException;

public final class PrequestEncoder implements ModelAccessor {
    public static final PrequestEncoder INSTANCE = new PrequestEncoder();
    public static final FieldDescriptor PREQUEST_KEY = FieldDescriptor.of("prequest");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        PrivacyContext privacyContext = (PrivacyContext) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(PREQUEST_KEY, ((PrivacyContextValue) privacyContext).prequest);
    }
}
