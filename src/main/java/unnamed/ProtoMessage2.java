/*
 * Protobuf message type from bundled ML Kit text-recognition code. One default instance is
 * registered at load time, and zbb answers numbered requests from the base class.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoMessage2 extends zbuf implements zbvn {
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    // field names are resolved reflectively by the protobuf runtime
    private int zbd;
    private long zbf;
    private zbun zbe = zbuf.zby();

    static {
        zbuf.zbD(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // Codes: 1 returns byte 1, 3 the message info built by zbA, 4 a fresh message, 5 a
        // TextRecognitionBuilder over the default, and 6 the default; all others give null.
        int i7 = i - 1;
        if (i7 == 0) {
            return (byte) 1;
        }
        if (i7 == 2) {
            Object[] objArr = {"", "", ""};
            return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
        }
        if (i7 != 3) {
            if (i7 != 4) {
                return i7 != 5 ? null : DEFAULT_INSTANCE;
            }
            return new TextRecognitionBuilder(DEFAULT_INSTANCE);
        }
        return new ProtoMessage2();
    }
}
