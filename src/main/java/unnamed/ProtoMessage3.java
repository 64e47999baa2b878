/*
 * A protobuf-lite message type from the bundled ML Kit text library. It registers a default
 * instance when the class loads, and its method dispatcher answers the base class's numbered
 * requests. Its fields start as the shared values returned by zbuf.zby().
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoMessage3 extends zbuf implements zbvn {
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    private int zbd;
    private zbun zbe = zbuf.zby();
    private zbun zbg = zbuf.zby();
    private int zbf;

    static {
        // The default instance is registered with the base class during class loading, before any
        // request can be answered.
        ProtoMessage3 defaultInstance = new ProtoMessage3();
        DEFAULT_INSTANCE = defaultInstance;
        zbuf.zbD(ProtoMessage3.class, defaultInstance);
    }

    @Override
    public final Object zbb(int methodId, Object arg0, Object arg1) {
        // methodId is shifted down by one. Request 1 returns byte 1, and request 3 returns
        // zbuf.zbA over the default instance and a field table. Requests 4, 5 and 6 return a new
        // message, a new builder and the default instance. Any other id returns null.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] arg = {"", "", zbix.class, "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", arg);
            case 3:
                return new ProtoMessage3();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
