/*
 * Packages a BannerFromUi argument into a Bundle and pairs it with a fixed navigation action id
 * through the PromoActionSource methods toBundle and getActionId. The argument is stored under the
 * key "from". Two integer extras, "destinationSuccess" and "destinationFailure", are always
 * written as 0. Equality depends only on the held from object.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import java.io.Serializable;

public final class ActionBotChatFragmentToBannerFbFragment implements PromoActionSource {

    public final BannerFromUi from;

    public ActionBotChatFragmentToBannerFbFragment(BannerFromUi bannerFromUi) {
        // Dereferences the argument so that a null BannerFromUi fails here with a
        // NullPointerException rather than later in toBundle.
        bannerFromUi.getClass();
        this.from = bannerFromUi;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The test is on the class, not on the value, so every instance takes the same branch;
        // Parcelable wins when both interfaces apply.
        if (Parcelable.class.isAssignableFrom(BannerFromUi.class)) {
            BannerFromUi bannerFromUi = this.from;
            bannerFromUi.getClass();
            bundle.putParcelable("from", (Parcelable) (Object) bannerFromUi);
        } else {
            if (!Serializable.class.isAssignableFrom(BannerFromUi.class)) {
                // The null return below is reached only if this call returns normally.
                ResultDispatcher.throwUnsupported(BannerFromUi.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            BannerFromUi bannerFromUi2 = this.from;
            bannerFromUi2.getClass();
            bundle.putSerializable("from", bannerFromUi2);
        }
        bundle.putInt("destinationSuccess", 0);
        bundle.putInt("destinationFailure", 0);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_botChatFragment_to_bannerFbFragment;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // from is compared with ==, so two actions are equal only when they hold the very same
            // BannerFromUi object.
            return (obj instanceof ActionBotChatFragmentToBannerFbFragment) && this.from == ((ActionBotChatFragmentToBannerFbFragment) obj).from;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(0) + BuilderUtilsKt.combineIntHash(0, this.from.hashCode() * 31, 31);
    }

    public final String toString() {
        return CommonUtils.concatBanner("ActionBotChatFragmentToBannerFbFragment(from=", this.from, ", destinationSuccess=0, destinationFailure=0)");
    }
}
