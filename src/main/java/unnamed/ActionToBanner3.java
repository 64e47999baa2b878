/*
 * Navigation arguments for the R.id.action_to_banner action. It carries one BannerFromUi and
 * writes it to a Bundle under the key "from", with "destinationSuccess" and "destinationFailure"
 * both written as 0. equals, hashCode and toString cover only that one field, because the two
 * destination values are constants.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import java.io.Serializable;

public final class ActionToBanner3 implements PromoActionSource {
    public final BannerFromUi from;

    public ActionToBanner3(BannerFromUi from) {
        this.from = from;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is tried before Serializable. With neither, it throws.
        if (Parcelable.class.isAssignableFrom(BannerFromUi.class)) {
            BannerFromUi bannerFromUi = this.from;
            bundle.putParcelable("from", (Parcelable) (Object) bannerFromUi);
        } else {
            if (!Serializable.class.isAssignableFrom(BannerFromUi.class)) {
                throw new UnsupportedOperationException(BannerFromUi.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            BannerFromUi bannerFromUi2 = this.from;
            bundle.putSerializable("from", bannerFromUi2);
        }
        bundle.putInt("destinationSuccess", 0);
        bundle.putInt("destinationFailure", 0);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_banner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ActionToBanner3) {
            ActionToBanner3 actionToBanner3 = (ActionToBanner3) obj;
            // The comparison uses ==, so two actions are equal only when they hold the very same
            // BannerFromUi reference.
            if (this.from == actionToBanner3.from) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With both constants zero, this reduces to from.hashCode() * 961. A null from throws
        // here.
        return Integer.hashCode(0) + (Integer.hashCode(0) + this.from.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return "ActionToBanner(from=" + this.from + ", destinationSuccess=0, destinationFailure=0)";
    }
}
