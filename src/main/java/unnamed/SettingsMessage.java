/*
 * Message type with a timestamp and a threshold that defaults to 0.5. A shared default instance is
 * created and registered with zbuf in the static block. zbb answers by i - 1: 0 gives byte 1, 2
 * gives the zbA result for the default instance, 3 a new message, 4 a new SettingsMessageBuilder,
 * 5 the default instance, and any other value gives null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class SettingsMessage extends zbuf implements zbvn {
    private static final SettingsMessage DEFAULT_INSTANCE;
    /**
     * Bit flags kept next to the fields; no method shown here sets them.
     */
    private int bitField;
    private long timestamp;
    private float threshold = 0.5f;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        zbuf.zbD(SettingsMessage.class, settingsMessage);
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
                    return new SettingsMessageBuilder(DEFAULT_INSTANCE);
                }
                return new SettingsMessage();
            }
            return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }
}
