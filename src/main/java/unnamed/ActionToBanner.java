/*
 * Describes the navigation action toward the banner screen, carrying the screen it came from as
 * its only argument. toBundle stores that value as Parcelable or Serializable, whichever type
 * BannerFromUi implements, and adds two destination ids fixed at 0.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import java.io.Serializable;

public final class ActionToBanner implements PromoActionSource {

    public final BannerFromUi from;

    public ActionToBanner(BannerFromUi from) {
        // getClass makes a null argument fail here with a NullPointerException, rather than later
        // in toBundle or hashCode.
        from.getClass();
        this.from = from;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is tried first, so a type implementing both is stored as Parcelable; if it
        // implements neither, throwUnsupported is called and null is returned.
        if (Parcelable.class.isAssignableFrom(BannerFromUi.class)) {
            this.from.getClass();
            bundle.putParcelable("from", (Parcelable) (Object) this.from);
        } else if (Serializable.class.isAssignableFrom(BannerFromUi.class)) {
            this.from.getClass();
            bundle.putSerializable("from", this.from);
        } else {
            ResultDispatcher.throwUnsupported(BannerFromUi.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        bundle.putInt("destinationSuccess", 0);
        bundle.putInt("destinationFailure", 0);
        return bundle;
    }

    public final int getActionId() {
        return R.id.toBanner;
    }

    public final boolean equals(Object other) {
        boolean z = false;
        if (this != other) {
            if (other instanceof ActionToBanner) {
                ActionToBanner actionToBanner = (ActionToBanner) other;
                // Compares the from values by reference, not with equals.
                if (this.from == actionToBanner.from) {
                    z = true;
                }
            }
            return z;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(0) + BuilderUtilsKt.combineIntHash(0, this.from.hashCode() * 31, 31);
    }

    public final String toString() {
        return "ToBanner(from=" + this.from + ", destinationSuccess=0, destinationFailure=0)";
    }

}
