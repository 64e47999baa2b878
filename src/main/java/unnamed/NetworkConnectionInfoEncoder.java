/*
 * Encodes network connection info into the encoder context as two fields, networkType followed by
 * mobileSubtype.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo$MobileSubtype;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo$NetworkType;

import java.io.IOException;

public final class NetworkConnectionInfoEncoder implements ObjectEncoder {
    public static final NetworkConnectionInfoEncoder INSTANCE = new NetworkConnectionInfoEncoder();
    /**
     * The descriptor names set the keys under which each value is written.
     */
    public static final FieldDescriptor NETWORK_TYPE_DESCRIPTOR = FieldDescriptor.c("networkType");
    public static final FieldDescriptor MOBILE_SUBTYPE_DESCRIPTOR = FieldDescriptor.c("mobileSubtype");

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        NetworkConnectionInfo info = (NetworkConnectionInfo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // The object must be an AutoValue_NetworkConnectionInfo, because both fields are read from
        // that class. Other implementations throw ClassCastException here.
        NetworkConnectionInfo$NetworkType networkConnectionInfo$NetworkType = ((AutoValue_NetworkConnectionInfo) info).networkType;
        objectEncoderContext.add(NETWORK_TYPE_DESCRIPTOR, networkConnectionInfo$NetworkType);
        NetworkConnectionInfo$MobileSubtype networkConnectionInfo$MobileSubtype = ((AutoValue_NetworkConnectionInfo) info).mobileSubtype;
        objectEncoderContext.add(MOBILE_SUBTYPE_DESCRIPTOR, networkConnectionInfo$MobileSubtype);
    }
}
