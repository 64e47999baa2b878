/*
 * Message type with one shared default instance, registered with zbuf when the class loads. zbb
 * dispatches on its integer argument minus one. It returns byte 1 for 0, a value from zbuf.zbA for
 * the default instance for 2, a new ProtoMessage for 3, a ProtoMessageBuilder around the default
 * for 4, the default itself for 5, and null for any other value. So zbb(4, …) returns a fresh
 * instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoMessage extends zbuf implements zbvn {
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    // field names are resolved by the message runtime
    private int zbd;
    private int zbe;

    static {
        zbuf.zbD(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
