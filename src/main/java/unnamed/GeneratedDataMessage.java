/*
 * Message type whose static initializer creates DEFAULT_INSTANCE and registers it with zbuf.zbD,
 * so that must happen before zbb is used. zbb dispatches on methodToInvoke: 1 returns byte 1, 3
 * builds message info from the default instance and an object array, 4 returns a new empty
 * message, 5 a ProtoMessageBuilder seeded with the default instance, and 6 the default instance.
 * Any other value, including 2, returns null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class GeneratedDataMessage extends zbuf implements zbvn {
    private static final GeneratedDataMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int kind;
    private NestedPayload payload;

    static {
        GeneratedDataMessage generatedDataMessage = new GeneratedDataMessage();
        DEFAULT_INSTANCE = generatedDataMessage;
        zbuf.zbD(GeneratedDataMessage.class, generatedDataMessage);
    }

    @Override
    public final Object zbb(int methodToInvoke, Object arg1, Object arg2) {
        // Equivalent to methodToInvoke != 1.
        if (methodToInvoke - 1 != 0) {
            if (methodToInvoke == 3) {
                // The info array places CodeRangeValidator.VALIDATOR_8 among its entries and goes
                // to zbuf.zbA with the default instance.
                Object[] newMessageInfoDefaultInstances = {"", "", CodeRangeValidator.VALIDATOR_8, ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", newMessageInfoDefaultInstances);
            }
            if (methodToInvoke != 4) {
                if (methodToInvoke != 5) {
                    if (methodToInvoke == 6) {
                        return DEFAULT_INSTANCE;
                    }
                    return null;
                }
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            }
            return new GeneratedDataMessage();
        }
        return (byte) 1;
    }
}
