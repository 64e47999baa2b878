/*
 * Encodes a RequestConfig into an ObjectEncoderContext as four named fields. Each field has a
 * static FieldDescriptor built once in the class initializer. The encoder holds no instance state,
 * so the shared INSTANCE serves every call.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ClientInfoEncoder implements ModelAccessor {

    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    public static final FieldDescriptor windowDescriptor;

    public static final FieldDescriptor logSourceMetricsDescriptor;

    public static final FieldDescriptor globalMetricsDescriptor;

    public static final FieldDescriptor appNamespaceDescriptor;
    static {
        // Each descriptor gets a map keyed by ProtoField.class that holds a ProtoFieldValue. The
        // numbers run from 1 to 4 in the same order the fields are added in encode.
        HashMap map = ViewUtils.hashMapOf(ProtoField.class, new ProtoFieldValue(1));
        windowDescriptor = new FieldDescriptor("window", ViewUtils.unmodifiableCopy(map));
        HashMap map2 = ViewUtils.hashMapOf(ProtoField.class, new ProtoFieldValue(2));
        logSourceMetricsDescriptor = new FieldDescriptor("logSourceMetrics", ViewUtils.unmodifiableCopy(map2));
        HashMap map3 = ViewUtils.hashMapOf(ProtoField.class, new ProtoFieldValue(3));
        globalMetricsDescriptor = new FieldDescriptor("globalMetrics", ViewUtils.unmodifiableCopy(map3));
        HashMap map4 = ViewUtils.hashMapOf(ProtoField.class, new ProtoFieldValue(4));
        appNamespaceDescriptor = new FieldDescriptor("appNamespace", ViewUtils.unmodifiableCopy(map4));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks, so any other types throw ClassCastException
        // before anything is written.
        RequestConfig requestConfig = (RequestConfig) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(windowDescriptor, requestConfig.window);
        objectEncoderContext.add(logSourceMetricsDescriptor, requestConfig.logSourceMetrics);
        objectEncoderContext.add(globalMetricsDescriptor, requestConfig.globalMetrics);
        objectEncoderContext.add(appNamespaceDescriptor, requestConfig.appNamespace);
    }
}
