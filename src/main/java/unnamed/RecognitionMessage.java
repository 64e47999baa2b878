/*
 * Message class whose single default instance is created and passed to zbuf.zbD once, at class
 * load. zbb answers numbered requests by returning a marker byte, schema data, a new empty
 * instance, a builder or the shared default instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class RecognitionMessage extends zbuf implements zbvn {
    private static final RecognitionMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the protobuf runtime
    private int zbd;
    private long zbh;
    private String zbe = "";
    private zbun zbf = zbuf.zby();
    private zbun zbg = zbuf.zby();

    static {
        RecognitionMessage recognitionMessage = new RecognitionMessage();
        DEFAULT_INSTANCE = recognitionMessage;
        zbuf.zbD(RecognitionMessage.class, recognitionMessage);
    }

    @Override
    public final Object zbb(int method, Object arg1, Object arg2) {
        // The method number is shifted to a zero-based ordinal. Ordinal 1, and any value outside 0
        // to 5, returns null.
        int ordinal = method - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    return new TextRecognitionBuilder(DEFAULT_INSTANCE);
                }
                if (ordinal != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            // Each call returns a new empty message, while the builder and ordinal 5 both reuse
            // DEFAULT_INSTANCE.
            return new RecognitionMessage();
        }
        Object[] objArr = {"", "", "", "", RecognitionElement.class, ""};
        return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
    }
}
