/*
 * Describes one navigation action that carries a BannerFromUi: getActionId gives
 * R.id.action_to_fb_banner, and toBundle packs the banner under "from" with destinationSuccess and
 * destinationFailure fixed at 0. Equality, hash and text form all derive from the banner alone.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import java.io.Serializable;

public final class ActionToFbBanner implements PromoActionSource {
    public final BannerFromUi from;

    public ActionToFbBanner(BannerFromUi from) {
        this.from = from;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The test is on the class, not the instance, so every call takes the same branch, and
        // Parcelable wins when both interfaces apply.
        if (Parcelable.class.isAssignableFrom(BannerFromUi.class)) {
            BannerFromUi bannerFromUi = this.from;
            bundle.putParcelable("from", (Parcelable) (Object) bannerFromUi);
        } else if (Serializable.class.isAssignableFrom(BannerFromUi.class)) {
            BannerFromUi bannerFromUi2 = this.from;
            bundle.putSerializable("from", bannerFromUi2);
        } else {
            ResultDispatcher.throwUnsupported(BannerFromUi.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            // Reached only if throwUnsupported returns normally.
            return null;
        }
        bundle.putInt("destinationSuccess", 0);
        bundle.putInt("destinationFailure", 0);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_fb_banner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToFbBanner)) {
            return false;
        }
        ActionToFbBanner actionToFbBanner = (ActionToFbBanner) obj;
        // Banners are compared by reference, so two actions holding equal but distinct banners are
        // unequal.
        return this.from == actionToFbBanner.from;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0) + BuilderUtilsKt.combineIntHash(0, this.from.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return CommonUtils.concatBanner("ActionToFbBanner(from=", this.from, ", destinationSuccess=0, destinationFailure=0)");
    }
}
