/*
 * Builder over a ChatSettingsMessage held in zba, setting either its history request or its
 * history response. Each setter calls zbn() first. It then passes the message from the argument
 * builder's zbk(), cast to the expected message type, to a static ChatSettingsMessage setter.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ChatSettingsBuilder extends zbtz implements zbvn {
    public ChatSettingsBuilder(zbuf message) {
        super(message);
    }

    public final void setHistoryRequest(ChatFeedbackBuilder chatFeedbackBuilder) {
        zbn();
        ChatSettingsMessage.setHistoryRequest((ChatSettingsMessage) this.zba, (ChatHistoryRequestMessage) chatFeedbackBuilder.zbk());
    }

    public final void setHistoryResponse(ChatHistoryResponseBuilder chatHistoryResponseBuilder) {
        zbn();
        ChatSettingsMessage.setHistoryResponse((ChatSettingsMessage) this.zba, (ChatHistoryResponseMessage) chatHistoryResponseBuilder.zbk());
    }
}
