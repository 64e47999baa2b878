/*
 * Describes one navigation action to the native banner screen: the action resource id plus an
 * argument bundle carrying the banner source and two destinations. toBundle and getArguments build
 * the same bundle. equals, hashCode and toString depend on bannerFrom alone, since both
 * destinations are fixed to mainFragment.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import java.io.Serializable;

public final class ActionToNativeBannerDirections implements PromoActionSource {
    public final BannerFromUi bannerFrom;

    public ActionToNativeBannerDirections(BannerFromUi from) {
        this.bannerFrom = from;
    }

    @Override
    public int getActionId() {
        return R.id.action_to_nativeBannerFragment;
    }

    @Override
    public Bundle toBundle() {
        return getArguments();
    }

    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The branch is picked from BannerFromUi's declared type, not from the value; an enum type
        // is Serializable, so an enum takes the second branch.
        if (Parcelable.class.isAssignableFrom(BannerFromUi.class)) {
            result.putParcelable("from", (Parcelable) (Object) this.bannerFrom);
        } else if (Serializable.class.isAssignableFrom(BannerFromUi.class)) {
            result.putSerializable("from", (Serializable) this.bannerFrom);
        } else {
            throw new UnsupportedOperationException(BannerFromUi.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Both outcomes route back to mainFragment; because these values are constants, equality
        // does not need to compare them.
        result.putInt("destinationSuccess", R.id.mainFragment);
        result.putInt("destinationFailure", R.id.mainFragment);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ActionToNativeBannerDirections && this.bannerFrom == ((ActionToNativeBannerDirections) other).bannerFrom) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Requires bannerFrom to be non-null. With a bannerFrom hash of 1 and a mainFragment id of
        // 2, this gives 2 + (1*31 + 2)*31 = 1025.
        return Integer.hashCode(R.id.mainFragment) + (this.bannerFrom.hashCode() * 31 + Integer.hashCode(R.id.mainFragment)) * 31;
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionToNativeBannerFragment(from=").append(this.bannerFrom).append(", destinationSuccess=").append(R.id.mainFragment).append(", destinationFailure=").append(R.id.mainFragment).append(")").toString();
    }
}
