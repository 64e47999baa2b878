/*
 * Singleton encoder that writes a ContentHolder's content field under the "content" descriptor;
 * the holder must be a ContentValue, or the cast fails.
 */
package unnamed;

import java.io.IOException;

public final class ContentEncoder implements ModelAccessor {
    public static final ContentEncoder INSTANCE = new ContentEncoder();
    public static final FieldDescriptor CONTENT_KEY = FieldDescriptor.of("content");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ContentHolder contentHolder = (ContentHolder) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(CONTENT_KEY, ((ContentValue) contentHolder).content);
    }
}
