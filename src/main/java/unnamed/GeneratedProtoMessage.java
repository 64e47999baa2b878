/*
 * A generated protobuf-lite message from the ML Kit text library, with four private fields and one
 * shared default instance. The library calls zbb with a method code to get schema information, a
 * new instance, a builder or the default instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbdg;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class GeneratedProtoMessage extends zbuf implements zbvn {
    /**
     * This field is initialized before the static block below runs, so the block registers a
     * non-null instance.
     */
    private static final GeneratedProtoMessage defaultInstance = new GeneratedProtoMessage();
    // Field names are resolved by the message schema at runtime.
    private int zbd;
    private int zbe;
    private zbdg zbf;
    private ChildProtoMessage zbg;

    static {
        // Registers the default instance with the base class under this class.
        zbuf.zbD(GeneratedProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object zbb(int method, Object param1, Object param2) {
        // Codes are shifted down by one. Code 1 returns byte 1, code 3 the schema built from the
        // default instance, code 4 a new empty message, code 5 a builder and code 6 the default
        // instance. Code 2 and unknown codes return null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = new Object[5];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = CodeRangeValidator.VALIDATOR_1;
                objArr[3] = "";
                objArr[4] = "";
                return zbuf.zbA(defaultInstance, "", objArr);
            case 3:
                return new GeneratedProtoMessage();
            case 4:
                return new TextRecognitionBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
