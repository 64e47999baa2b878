/*
 * Navigation directions to the banner destination, carrying one BannerFromUi argument. toBundle
 * stores it under "from" and adds destinationSuccess and destinationFailure entries fixed at zero.
 * getActionId names the target action.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import java.io.Serializable;

public final class ToBannerFbAction implements NavDirections {
    public final BannerFromUi from;

    public ToBannerFbAction(BannerFromUi bannerFromUi) {
        this.from = bannerFromUi;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        Class<BannerFromUi> cls = BannerFromUi.class;
        // The storage kind depends on the BannerFromUi class: Parcelable is tried first, then
        // Serializable. A class that is neither goes to Failures.unsupported and no bundle is
        // returned.
        if (Parcelable.class.isAssignableFrom(cls)) {
            bundle.putParcelable("from", (Parcelable) (Object) this.from);
        } else {
            if (!Serializable.class.isAssignableFrom(cls)) {
                Failures.unsupported(cls.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            bundle.putSerializable("from", this.from);
        }
        bundle.putInt("destinationSuccess", 0);
        bundle.putInt("destinationFailure", 0);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.toBannerFbFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // from is compared by reference, so two actions are equal only when they hold the same
        // BannerFromUi instance.
        if ((obj instanceof ToBannerFbAction) && this.from == ((ToBannerFbAction) obj).from) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // from must be non-null here; its hash is combined with the two constant zero
        // destinations.
        int hash = HashText.addIntHash(0, this.from.hashCode() * 31, 31);
        return Integer.hashCode(0) + hash;
    }

    @Override
    public final String toString() {
        return HashFormat.wrap("ToBannerFbFragment(from=", this.from, ", destinationSuccess=0, destinationFailure=0)");
    }
}
