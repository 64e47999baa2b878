/*
 * Message type with a mode that defaults to 2, a label that starts empty, and a status. A shared
 * default instance is registered with zbuf in the static block. zbb answers by i - 1 in the same
 * way as its builder sibling: 0 gives byte 1, 2 the zbA result, 3 a new message, 4 a new
 * ChatBuilder, 5 the default, anything else null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class StatusMessage extends zbuf implements zbvn {
    private static final StatusMessage DEFAULT_INSTANCE;
    private int bitField;
    private int mode = 2;
    private String label = "";
    private int status;

    static {
        StatusMessage statusMessage = new StatusMessage();
        DEFAULT_INSTANCE = statusMessage;
        zbuf.zbD(StatusMessage.class, statusMessage);
    }

    /**
     * Builders are produced from the default instance through zbq and cast to ChatBuilder.
     */
    public static ChatBuilder newBuilder() {
        StatusMessage statusImpl = DEFAULT_INSTANCE;
        return (ChatBuilder) statusImpl.zbq();
    }

    /**
     * Stores i - 1 and sets bit 1 of bitField; for example, i = 3 stores 2 and bitField 0 becomes
     * 1.
     */
    public static void setStatus(StatusMessage statusMessage, int i) {
        statusMessage.status = i - 1;
        statusMessage.bitField |= 1;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ChatBuilder(DEFAULT_INSTANCE);
                }
                return new StatusMessage();
            }
            // This zbA call also passes CodeRangeValidator.VALIDATOR_3 as the third array element.
            return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", CodeRangeValidator.VALIDATOR_3, "", ""});
        }
        return (byte) 1;
    }
}
