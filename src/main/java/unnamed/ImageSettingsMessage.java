/*
 * Message type whose behaviour is reached through one dispatch method, zbb. A single
 * DEFAULT_INSTANCE is created and registered with zbuf.zbD when the class loads. zbb hands out
 * that instance, fresh empty instances, a ProtoMessageBuilder over it, schema data built from it,
 * or the memoized initialization byte.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbafq;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbdy;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbja;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ImageSettingsMessage extends zbuf implements zbvn {
    private static final ImageSettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int count;
    private zbafq items;
    private zbja options;
    private zbdy extras;
    private ImageSettings settings;
    /**
     * Starts at 2, which is neither 0 nor 1, the only values the default branch of zbb writes.
     */
    private byte memoizedIsInitialized = 2;

    static {
        ImageSettingsMessage instance = new ImageSettingsMessage();
        DEFAULT_INSTANCE = instance;
        zbuf.zbD(ImageSettingsMessage.class, instance);
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // The switch is on i - 1. i == 1 returns the memoized byte, 3 returns the schema, 4 a new
        // empty message, 5 a new builder and 6 the default instance. i == 2, or any other value,
        // stores 0 when obj is null and 1 otherwise, then returns null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                Object[] objects = {"", "", "", "", EnumValueVerifier.INSTANCE, "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ImageSettingsMessage();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
        }
    }
}
