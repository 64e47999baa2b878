/*
 * Navigation action identified by R.id.action_ocrPreviewFragment_to_bannerFbFragment that carries
 * one BannerFromUi. toBundle packs the banner under "from" along with two destination ints fixed
 * at 0. equals, hashCode and toString are built over the single banner field.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import java.io.Serializable;

public final class ActionOcrPreviewToBannerFbFragment implements PromoActionSource {
    public final BannerFromUi banner;

    public ActionOcrPreviewToBannerFbFragment(BannerFromUi banner) {
        this.banner = banner;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The bundle method is chosen from the class, not the instance: Parcelable is tried first,
        // then Serializable, and if BannerFromUi is neither, Failures.unsupported is called and
        // null is returned.
        if (Parcelable.class.isAssignableFrom(BannerFromUi.class)) {
            bundle.putParcelable("from", (Parcelable) (Object) this.banner);
        } else if (Serializable.class.isAssignableFrom(BannerFromUi.class)) {
            bundle.putSerializable("from", this.banner);
        } else {
            Failures.unsupported(BannerFromUi.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        bundle.putInt("destinationSuccess", 0);
        bundle.putInt("destinationFailure", 0);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_ocrPreviewFragment_to_bannerFbFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ActionOcrPreviewToBannerFbFragment) {
            ActionOcrPreviewToBannerFbFragment actionOcrPreviewToBannerFbFragment = (ActionOcrPreviewToBannerFbFragment) obj;
            // Banners are compared by reference, so two actions holding distinct banner objects
            // are unequal even when those objects compare equal.
            if (this.banner == actionOcrPreviewToBannerFbFragment.banner) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the banner hash times 31 with the two zero destination fields; a null banner
        // throws here.
        return Integer.hashCode(0) + HashUtils.combineIntHash(0, (this.banner.hashCode() * 31) + 0, 31);
    }

    @Override
    public final String toString() {
        return "ActionOcrPreviewFragmentToBannerFbFragment(from=" + this.banner + ", destinationSuccess=0, destinationFailure=0)";
    }
}
