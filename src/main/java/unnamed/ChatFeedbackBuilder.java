/*
 * Sets three option groups on the ChatFeedbackMessage held in the inherited zba field. Each setter
 * first calls zbn on itself. It then passes that message, together with the value produced by the
 * argument builder's zbk, to the matching static apply method on ChatFeedbackMessage. The casts
 * assume zba holds a ChatFeedbackMessage.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbb;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbiu;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbua;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbub;

public final class ChatFeedbackBuilder extends zbua {
   public ChatFeedbackBuilder(zbub opener) {
      super(opener);
   }

   public final void setFeedbackOptions(zbiu builder) {
      this.zbn();
      ChatFeedbackMessage.applyFeedbackOptions((ChatFeedbackMessage) this.zba, (zbix) builder.zbk());
   }

   public final void setSessionOptions(zbbb builder) {
      this.zbn();
      ChatFeedbackMessage.applySessionOptions((ChatFeedbackMessage) this.zba, (zbbe) builder.zbk());
   }

   public final void setTimingOptions(ChatBuilder builder) {
      this.zbn();
      ChatFeedbackMessage.applyTimingOptions((ChatFeedbackMessage) this.zba, (TimingOptions) builder.zbk());
   }
}
