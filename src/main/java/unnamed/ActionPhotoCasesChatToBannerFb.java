/*
 * Describes a navigation action that pairs one fixed destination id with an argument bundle. The
 * bundle carries the banner under "from" and sets "destinationSuccess" and "destinationFailure" to
 * 0.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import java.io.Serializable;

public final class ActionPhotoCasesChatToBannerFb implements PromoActionSource {
    public final BannerFromUi banner;

    public ActionPhotoCasesChatToBannerFb(BannerFromUi bannerFromUi) {
        this.banner = bannerFromUi;
    }

    @Override // unnamed.PromoActionSource
    public final Bundle getArguments() {
        // The type check runs on the class, not on the instance, so every call takes the same
        // branch. Parcelable wins when BannerFromUi implements both interfaces.
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(BannerFromUi.class)) {
            bundle.putParcelable("from", (Parcelable) (Object) this.banner);
        } else {
            if (!Serializable.class.isAssignableFrom(BannerFromUi.class)) {
                // Neither interface: it throws.
                throw new UnsupportedOperationException(BannerFromUi.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("from", (Serializable) this.banner);
        }
        // Both destination arguments are always 0 and do not depend on the banner.
        bundle.putInt("destinationSuccess", 0);
        bundle.putInt("destinationFailure", 0);
        return bundle;
    }

    @Override // unnamed.PromoActionSource
    public final int getActionId() {
        return R.id.action_photoCasesChatFragment_to_bannerFbFragment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two actions are equal only when they hold the very same banner reference. Equal but
        // distinct banner objects do not count.
        return (obj instanceof ActionPhotoCasesChatToBannerFb) && this.banner == ((ActionPhotoCasesChatToBannerFb) obj).banner;
    }

    public final int hashCode() {
        // Integer.hashCode(0) is 0, so the result is banner.hashCode() * 961. For example, a
        // banner hash of 2 gives (0 + 62) * 31 = 1922, and adding 0 leaves 1922.
        int iCombineIntHash = (Integer.hashCode(0) + this.banner.hashCode() * 31) * 31;
        return Integer.hashCode(0) + iCombineIntHash;
    }

    public final String toString() {
        return "ActionPhotoCasesChatFragmentToBannerFbFragment(from=" + this.banner + ", destinationSuccess=0, destinationFailure=0)";
    }
}
