/*
 * Encodes a cache size record as two fields, the current and the maximum size in bytes. Each field
 * is tagged with its own integer annotation, 1 and 2, so an encoder context can write it by
 * descriptor.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class CacheSizeEncoder implements ModelAccessor {
    public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
    public static final FieldDescriptor currentCacheSizeBytesKey;
    public static final FieldDescriptor maxCacheSizeBytesKey;

    static {
        HashMap properties = ViewUtils.singletonMap(ProtoTag.class, new ProtoIntAnnotation(1));
        currentCacheSizeBytesKey = new FieldDescriptor("currentCacheSizeBytes", ViewUtils.unmodifiableCopy(properties));

        HashMap properties2 = ViewUtils.singletonMap(ProtoTag.class, new ProtoIntAnnotation(2));
        maxCacheSizeBytesKey = new FieldDescriptor("maxCacheSizeBytes", ViewUtils.unmodifiableCopy(properties2));
    }

    @Override
    public void encode(Object domainObject, Object ctx) throws IOException {
        // A domain object of any other type fails here with ClassCastException; fields are written
        // in tag order, current size first.
        CacheSizeInfo info = (CacheSizeInfo) domainObject;
        ObjectEncoderContext encoderCtx = (ObjectEncoderContext) ctx;

        encoderCtx.add(currentCacheSizeBytesKey, info.currentCacheSizeBytes);
        encoderCtx.add(maxCacheSizeBytesKey, info.maxCacheSizeBytes);
    }
}
