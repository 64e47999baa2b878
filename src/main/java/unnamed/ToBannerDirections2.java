/*
 * Navigation directions for the toBanner action: holds a BannerFromUi and packs it into a Bundle
 * with two integer arguments fixed at 0; equals, hashCode and toString use those same values.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import java.io.Serializable;

public final class ToBannerDirections2 implements PromoActionSource {

    public final BannerFromUi from;

    public ToBannerDirections2(BannerFromUi from) {
        this.from = from;
    }

    @Override
    public int getActionId() {
        int id = R.id.toBanner;
        return id;
    }

    @Override
    public Bundle toBundle() {
        Bundle result = new Bundle();
        // The check runs on the declared class, so the Parcelable path wins if BannerFromUi
        // implements both; if it implements neither, throwUnsupported gets a message naming the
        // class.
        if (Parcelable.class.isAssignableFrom(BannerFromUi.class)) {
            result.putParcelable("from", (Parcelable) (Object) from);
        } else if (Serializable.class.isAssignableFrom(BannerFromUi.class)) {
            result.putSerializable("from", from);
        } else {
            ResultDispatcher.throwUnsupported(BannerFromUi.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }

        result.putInt("destinationSuccess", 0);
        result.putInt("destinationFailure", 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            ToBannerDirections2 that;
            // Compares from by reference, so two directions are equal only when they hold the same
            // BannerFromUi instance.
            if (other instanceof ToBannerDirections2 && this.from == (that = (ToBannerDirections2) other).from) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.from.hashCode();
        // The two zeros mix in the fixed destination arguments; a from hash of 1 gives (31+0)*31+0
        // = 961.
        return ((result * 31 + 0) * 31 + 0);
    }

    @Override
    public String toString() {
        return CommonUtils.concatBanner("ToBanner(from=", from, ", destinationSuccess=0, destinationFailure=0)");
    }
}
