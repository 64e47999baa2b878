/*
 * Describes a navigation action to the banner screen, carrying the screen it came from. Both
 * destination ids are fixed to 0. toBundle turns the action into the argument Bundle under the id
 * from getActionId.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import java.io.Serializable;

public final class ToBannerAction implements PromoActionSource {
    public final BannerFromUi from;

    public ToBannerAction(final BannerFromUi from) {
        this.from = from;
    }

    @Override
    public final boolean equals(final Object other) {

        if (this == other) {
            return true;
        } else if (!(other instanceof ToBannerAction)) {
            return false;
        } else {
            ToBannerAction action = (ToBannerAction)other;
            // Two actions are equal only when their from values are the same reference.
            if (this.from != action.from) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the from hash scaled by 31 with the destination 0 through combineIntHash, then
        // adds Integer.hashCode(0), which is 0.
        int result = BuilderUtilsKt.combineIntHash(0, this.from.hashCode() * 31, 31);
        return Integer.hashCode(0) + result;
    }

    @Override
    public final String toString() {
        // The fixed destination text matches the two zeros that toBundle writes.
        return CommonUtils.concatBanner("ToBanner(from=", this.from, ", destinationSuccess=0, destinationFailure=0)");
    }

     
    @Override
    public final Bundle toBundle() {
        Bundle result = new Bundle();
        // The storage is chosen from the declared type BannerFromUi. Parcelable comes first, then
        // Serializable. Otherwise the error helper is called, and null is returned if it comes
        // back.
        if (Parcelable.class.isAssignableFrom(BannerFromUi.class)) {
            result.putParcelable("from", (Parcelable) (Object) this.from);
        } else {
            if (!Serializable.class.isAssignableFrom(BannerFromUi.class)) {
                ResultDispatcher.throwUnsupported(BannerFromUi.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }

            result.putSerializable("from", (Serializable)this.from);
        }

        // Both destinations are written as 0 whatever the value of from.
        result.putInt("destinationSuccess", 0);
        result.putInt("destinationFailure", 0);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.toBanner;
    }
}
