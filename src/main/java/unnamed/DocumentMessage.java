/*
 * Defines a message type with a header, settings, a name that defaults to an empty string and
 * three lists, and registers one shared default instance at class load. zbb answers requests by
 * number: the number minus one selects a byte 1, a table built from the default instance, a new
 * empty message, a ProtoMessageBuilder seeded with the default, or the default itself.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbmk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class DocumentMessage extends zbuf implements zbvn {
    private static final DocumentMessage DEFAULT_INSTANCE;
    private int bitField;
    private zbbe header;
    private zbmk settings;
    private String name = "";
    private zbun items = zbuf.zby();
    private zbun tags = zbuf.zby();
    private zbun notes = zbuf.zby();

    static {
        DocumentMessage documentMessage = new DocumentMessage();
        DEFAULT_INSTANCE = documentMessage;
        // Registration uses the same object stored in DEFAULT_INSTANCE, so both refer to one
        // instance.
        zbuf.zbD(DocumentMessage.class, documentMessage);
    }

    @Override
    public final Object zbb(int n, Object object, Object object2) {
        int n2 = n - 1;
        if (n2 != 0) {
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        if (n2 != 5) {
                            // Numbers other than 1, 3, 4, 5 and 6 yield null.
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoMessageBuilder(DEFAULT_INSTANCE);
                }
                return new DocumentMessage();
            }
            object = new Object[]{"", "", "", "", "", "", ""};
            return zbuf.zbA(DEFAULT_INSTANCE, "", object);
        }
        return (byte)1;
    }
}
