/*
 * Describes a navigation to the banner screen. b() gives the action id, and a() builds the
 * argument Bundle. That Bundle holds the banner under "from", plus the ints "destinationSuccess"
 * and "destinationFailure", both fixed at 0. The banner is stored as Parcelable when its class
 * implements Parcelable, otherwise as Serializable; any other type goes to the unsupported-type
 * helper. equals, hashCode and toString depend on the banner alone, since the destination values
 * are constants.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import java.io.Serializable;

public final class ActionToBannerArgs implements NavDirections {

    public final BannerFromUi banner;

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        // The check is on the declared class, not the instance, so the same branch is taken on
        // every call.
        if (Parcelable.class.isAssignableFrom(BannerFromUi.class)) {
            bundle.putParcelable("from", (Parcelable) (Object) this.banner);
        } else {
            if (!Serializable.class.isAssignableFrom(BannerFromUi.class)) {
                ResultDispatcher.throwUnsupported(BannerFromUi.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }

            bundle.putSerializable("from", this.banner);
        }

        bundle.putInt("destinationSuccess", 0);
        bundle.putInt("destinationFailure", 0);
        return bundle;
    }

    @Override
    public final int b() {
        return R.id.action_to_banner;
    }

    @Override
    public final String toString() {
        return CommonUtils.concatBanner("ActionToBanner(from=", banner, ", destinationSuccess=0, destinationFailure=0)");
    }

    public ActionToBannerArgs(BannerFromUi from) {

        this.banner = from;
    }

    @Override
    public final int hashCode() {
        // A null banner throws NullPointerException here.
        int result = BuilderUtilsKt.combineIntHash(0, this.banner.hashCode() * 31, 31);
        return Integer.hashCode(0) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionToBannerArgs)) {
            return false;
        } else {
            ActionToBannerArgs that = (ActionToBannerArgs) other;
            if (this.banner != that.banner) {
                return false;
            }
            return true;
        }
    }
}
