/*
 * Second message class on zbuf, registered the same way through a default instance created when
 * the class loads. id_ starts as an empty string and items_ starts from zbuf.zby(). The bit field
 * and the toggle keep their Java defaults until changed.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoMessageLite2
    extends zbuf
    implements zbvn {
    private static final ProtoMessageLite2 DEFAULT_INSTANCE;
    private int bitField0_;
    private zbun items_;
    private boolean toggled_;
    private String id_;

    static {
        ProtoMessageLite2 defaultInstance = new ProtoMessageLite2();
        DEFAULT_INSTANCE = defaultInstance;
        zbuf.zbD(ProtoMessageLite2.class, defaultInstance);
    }

    public ProtoMessageLite2() {
        this.id_ = "";
        this.items_ = zbuf.zby();
    }

    @Override
    public final Object zbb(int i3, Object obj, Object obj2) {
        // Uses the same numbering as ProtoMessageLite: 1 yields the byte 1, 3 goes to zbuf.zbA
        // with a four-entry array, 4 makes a new message, 5 makes a ProtoMessageBuilder, and 6
        // returns the default. Every other number yields null.
        switch (i3 - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessageLite2();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
