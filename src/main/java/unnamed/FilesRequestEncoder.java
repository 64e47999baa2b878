/*
 * Writes a FilesPayload's files and orgId into an ObjectEncoderContext as two named fields, using
 * the shared stateless INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class FilesRequestEncoder implements ModelAccessor {

    public static final FilesRequestEncoder INSTANCE = new FilesRequestEncoder();

    public static final FieldDescriptor filesField = FieldDescriptor.of("files");

    public static final FieldDescriptor orgIdField = FieldDescriptor.of("orgId");

    @Override
    public final void encode(Object obj, Object target) throws IOException {
        FilesPayload payload = (FilesPayload) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
        // The payload is cast to FilesPayloadImpl to reach its fields, so any other FilesPayload
        // implementation throws ClassCastException.
        objectEncoderContext.add(filesField, ((FilesPayloadImpl) payload).files);
        objectEncoderContext.add(orgIdField, ((FilesPayloadImpl) payload).orgId);
    }
}
