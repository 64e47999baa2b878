/*
 * Describes one navigation action by pairing the R.id.action_to_fb_banner destination with an
 * argument bundle built from a single BannerFromUi value. toBundle stores that value under "from"
 * and adds two integer arguments fixed at 0. equals compares the from field by identity (==), and
 * hashCode and toString depend only on that field.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import java.io.Serializable;

public final class ActionToFbBanner2 implements PromoActionSource {
    public final BannerFromUi from;

    public ActionToFbBanner2(BannerFromUi bannerFromUi) {
        this.from = bannerFromUi;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_fb_banner;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        BannerFromUi bannerFromUi = this.from;
        // The check uses the declared class rather than the runtime object, so every instance
        // takes the same branch, and Parcelable wins when both interfaces apply.
        if (Parcelable.class.isAssignableFrom(BannerFromUi.class)) {
            bundle.putParcelable("from", (Parcelable) (Object) bannerFromUi);
        } else if (Serializable.class.isAssignableFrom(BannerFromUi.class)) {
            bundle.putSerializable("from", bannerFromUi);
        } else {
            // This branch runs only when BannerFromUi implements neither interface, and the method
            // then returns null instead of a bundle.
            ResultDispatcher.throwUnsupported(BannerFromUi.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        // Both destination arguments are always 0, which matches the text that toString prints.
        bundle.putInt("destinationSuccess", 0);
        bundle.putInt("destinationFailure", 0);
        return bundle;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.from.hashCode();
        int hashCode2 = 0;
        // Apart from from's hash, every input to combineIntHash is a constant.
        hashCode2 = BuilderUtilsKt.combineIntHash(hashCode2, hashCode * 31, 31);
        return hashCode2 + 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ActionToFbBanner2)) {
                return false;
            }
            ActionToFbBanner2 actionToFbBanner2 = (ActionToFbBanner2) obj;
            if (this.from != actionToFbBanner2.from) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return CommonUtils.concatBanner("ActionToFbBanner(from=", this.from, ", destinationSuccess=0, destinationFailure=0)");
    }
}
