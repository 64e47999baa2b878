/*
 * A generated message type on the ML Kit internal message base, with one field zbd set at
 * construction from zbuf.zby and a default instance registered through zbuf.zbD when the class
 * loads. zbb answers requests by number: after subtracting one, 0 gives the byte 1, 2 the field
 * layout naming RecognitionMessage, 3 a new instance, 4 a TextRecognitionBuilder on the default
 * instance and 5 the default instance itself, while any other value gives null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ChatSettingsMessage extends zbuf implements zbvn {
    private static final ChatSettingsMessage DEFAULT_INSTANCE;
    private zbun zbd;

    static {
        ChatSettingsMessage chatSettingsMessage = new ChatSettingsMessage();
        DEFAULT_INSTANCE = chatSettingsMessage;
        zbuf.zbD(ChatSettingsMessage.class, chatSettingsMessage);
    }

    public ChatSettingsMessage() {
        this.zbd = zbuf.zby();
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        Object[] objArr;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                objArr = new Object[]{ "", RecognitionMessage.class};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ChatSettingsMessage();
            case 4:
                return new TextRecognitionBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
