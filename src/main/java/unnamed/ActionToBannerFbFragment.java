/*
 * Builds the navigation Bundle for a BannerFromUi argument and reports the fixed action id
 * R.id.action_to_bannerFbFragment. The Bundle carries the argument under "from" plus
 * "destinationSuccess" and "destinationFailure", both 0. Equality and hashing depend only on from.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import java.io.Serializable;

public final class ActionToBannerFbFragment implements PromoActionSource {

    public final BannerFromUi from;

    public ActionToBannerFbFragment(BannerFromUi bannerFromUi) {
        // No null check is made here, so a null from is written into the Bundle as it is.
        this.from = bannerFromUi;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The branch is chosen by the declared class, so every instance takes the same one;
        // Parcelable is preferred over Serializable.
        if (Parcelable.class.isAssignableFrom(BannerFromUi.class)) {
            bundle.putParcelable("from", (Parcelable) (Object) this.from);
        } else {
            if (!Serializable.class.isAssignableFrom(BannerFromUi.class)) {
                // The null return that follows is reached only if this call returns.
                ResultDispatcher.throwUnsupported(BannerFromUi.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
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
        return R.id.action_to_bannerFbFragment;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Reference comparison: the two are equal only when both hold the same BannerFromUi
            // object.
            return (obj instanceof ActionToBannerFbFragment) && this.from == ((ActionToBannerFbFragment) obj).from;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(0) + BuilderUtilsKt.combineIntHash(0, this.from.hashCode() * 31, 31);
    }

    public final String toString() {
        return CommonUtils.concatBanner("ActionToBannerFbFragment(from=", this.from, ", destinationSuccess=0, destinationFailure=0)");
    }
}
