/*
 * Message class built on zbuf, with one shared default instance that is created and registered
 * through zbuf.zbD when the class loads. Its single fields_ value starts from zbuf.zby().
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoMessageLite
    extends zbuf
    implements zbvn {
    private zbun fields_;

    static {
        ProtoMessageLite defaultInstance = new ProtoMessageLite();
        DEFAULT_INSTANCE = defaultInstance;
        zbuf.zbD(ProtoMessageLite.class, defaultInstance);
    }

    public ProtoMessageLite() {
        this.fields_ = zbuf.zby();
    }

    @Override
    public final Object zbb(int i3, Object obj, Object obj2) {
        // The case is the request number minus 1. So 1 yields the byte 1; 3 passes the default
        // instance and ProtoMessageItem.class to zbuf.zbA; 4 makes a new message; 5 makes a
        // ProtoMessageLiteBuilder around the default; 6 returns the default itself. Any other
        // number, including 2, yields null.
        switch (i3 - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ProtoMessageItem.class};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessageLite();
            case 4:
                return new ProtoMessageLiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private static final
    ProtoMessageLite DEFAULT_INSTANCE;

}
