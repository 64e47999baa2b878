/*
 * Message class with one shared default instance, which is registered with its base class when the
 * class loads. All requests from the base class go through a single dispatch method keyed by an
 * int code.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbadm;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ImageTextMessage extends zbuf implements zbvn {
    private static final ImageTextMessage DEFAULT_INSTANCE = new ImageTextMessage();
    // Field names are resolved reflectively by the message schema.
    private zbun zbf = zbuf.zby();
    /**
     * Starts at 2. The dispatch method later stores 0 or 1 here and returns the stored byte for
     * code 1.
     */
    private byte memoizedIsInitialized = 2;
    private Object zbe;
    private int zbd = 0;

    static {
        // Registers the default instance under this class so the base type can look it up.
        zbuf.zbD(ImageTextMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // Codes are shifted down by one before the checks. Code 1 returns the cached flag, 3
        // returns the zbA result for the default instance, 4 a new empty message, 5 a builder over
        // the default and 6 the default itself. Any other code stores the flag: 0 when obj is
        // null, otherwise 1.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ImageTextMessageBuilder(DEFAULT_INSTANCE);
                }
                return new ImageTextMessage();
            }
            Object[] objArr = {"", "", "", zbadm.class};
            return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
