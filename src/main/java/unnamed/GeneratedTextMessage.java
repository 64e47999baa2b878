/*
 * Message type whose static initializer creates DEFAULT_INSTANCE and registers it with zbuf.zbD
 * before any zbb call can use it. zbb dispatches on methodToInvoke: 1 returns byte 1, 3 builds
 * message info, 4 returns a new empty message, 5 a TextRecognitionBuilder seeded with the default
 * instance, and 6 the default instance. Any other value, including 2, returns null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class GeneratedTextMessage extends zbuf implements zbvn {
    private static final GeneratedTextMessage DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * A new message starts with the list from zbuf.zby() and non-null text.
     */
    private zbun items = zbuf.zby();
    private String text = "";

    static {
        GeneratedTextMessage generatedTextMessage = new GeneratedTextMessage();
        DEFAULT_INSTANCE = generatedTextMessage;
        zbuf.zbD(GeneratedTextMessage.class, generatedTextMessage);
    }

    @Override
    public final Object zbb(int methodToInvoke, Object arg1, Object arg2) {
        if (methodToInvoke - 1 != 0) {
            if (methodToInvoke == 3) {
                // The info array passes TextRecognitionRequest.class among its entries to
                // zbuf.zbA.
                Object[] newMessageInfoDefaultInstances = {"", "", TextRecognitionRequest.class, ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", newMessageInfoDefaultInstances);
            }
            if (methodToInvoke != 4) {
                if (methodToInvoke != 5) {
                    if (methodToInvoke == 6) {
                        return DEFAULT_INSTANCE;
                    }
                    return null;
                }
                return new TextRecognitionBuilder(DEFAULT_INSTANCE);
            }
            return new GeneratedTextMessage();
        }
        return (byte) 1;
    }
}
