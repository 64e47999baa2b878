/*
 * A navigation action to the inpainting screen whose only variable is screenId. The bundle always
 * adds a null imageUrl and a messageId of -1, so equality compares screenId alone.
 */
package unnamed;

import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class ToInpaintingAction implements PromoActionSource {
    public final String screenId;

    public ToInpaintingAction(String screenId) {
        this.screenId = screenId;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("screenId", this.screenId);
        bundle.putString("imageUrl", null);
        bundle.putLong("messageId", -1L);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.toInpainting;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToInpaintingAction)) {
            return false;
        }
        return this.screenId.equals(((ToInpaintingAction) obj).screenId);
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared: the screenId hash is carried through a null imageUrl term worth 0,
        // and the hash of the fixed -1 messageId is added last.
        return Long.hashCode(-1L) + (this.screenId.hashCode() * 961);
    }

    @Override
    public final String toString() {
        return TextBuilders.concatThree("ToInpainting(screenId=", this.screenId, ", imageUrl=null, messageId=-1)");
    }
}
