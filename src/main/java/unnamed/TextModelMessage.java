/*
 * Message class whose static initializer builds a default instance and passes it, with the class,
 * to zbuf.zbD; zbb then answers the runtime's numbered requests.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextModelMessage extends zbuf implements zbvn {
    private static final TextModelMessage zbb;
    private zbbe zbe;
    private boolean zbh;
    private int zbd;
    private NestedModelMessage zbg;
    private zbbk zbf;
    /**
     * Starts at 2 until the fallback branch of zbb stores 0 or 1; operation 1 reads it back.
     */
    private byte zbi = 2;

    static {
        TextModelMessage defaultInstance = new TextModelMessage();
        zbb = defaultInstance;
        zbuf.zbD(TextModelMessage.class, defaultInstance);
    }

    // Dispatches on the message operation index passed by the protobuf runtime.
    @Override
    public final Object zbb(int method, Object arg0, Object arg1) {
        // Operation 1 returns zbi, 3 builds field info, 4 a new message, 5 a
        // TextRecognitionBuilder over the default, 6 the default instance, and any other number,
        // such as 2, sets zbi.
        int i = method - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            this.zbi = arg0 == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return zbb;
                    }
                    return new TextRecognitionBuilder(zbb);
                }
                return new TextModelMessage();
            }
            Object[] fieldInfo = {"", "", "", "", ""};
            return zbuf.zbA(zbb, "", fieldInfo);
        }
        return this.zbi;
    }
}
