/*
 * Describes one navigation action: getActionId gives its fixed destination id, and toBundle packs
 * the banner origin plus two zeroed destination ints as its arguments. Equality, hash and text
 * form depend only on the from value.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import java.io.Serializable;

public final class ActionAiToolsSeeAllToFbBanner implements PromoActionSource {
    public final BannerFromUi from;

    public ActionAiToolsSeeAllToFbBanner(BannerFromUi bannerFromUi) {
        this.from = bannerFromUi;
    }

    /**
     * Picks how to store from by checking at run time whether BannerFromUi is Parcelable, then
     * Serializable. If it is neither, it reports through ResultDispatcher.fail and returns null
     * instead of a bundle.
     */
    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        BannerFromUi bannerFromUi = this.from;
        if (Parcelable.class.isAssignableFrom(BannerFromUi.class)) {
            bundle.putParcelable("from", (Parcelable) (Object) bannerFromUi);
        } else if (Serializable.class.isAssignableFrom(BannerFromUi.class)) {
            bundle.putSerializable("from", bannerFromUi);
        } else {
            ResultDispatcher.fail(BannerFromUi.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        // Both destination arguments are always written as 0, matching the text that toString
        // prints.
        bundle.putInt("destinationSuccess", 0);
        bundle.putInt("destinationFailure", 0);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_ai_tools_see_all_to_fb_banner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ActionAiToolsSeeAllToFbBanner) {
            ActionAiToolsSeeAllToFbBanner actionAiToolsSeeAllToFbBanner = (ActionAiToolsSeeAllToFbBanner) obj;
            // Compares from by reference, so two actions are equal only when they hold the same
            // instance.
            if (this.from == actionAiToolsSeeAllToFbBanner.from) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when from is null, since its hashCode is called directly.
        return Integer.hashCode(0) + BuilderUtilsKt.combineIntHash(0, this.from.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return CommonUtils.concatBanner("ActionAiToolsSeeAllToFbBanner(from=", this.from, ", destinationSuccess=0, destinationFailure=0)");
    }
}
