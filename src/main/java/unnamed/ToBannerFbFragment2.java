/*
 * Navigation action to R.id.toBannerFbFragment. It carries a BannerFromUi origin plus two
 * destination ids fixed at 0. getArguments packs these into a Bundle, and equals, hashCode and
 * toString use the origin together with those fixed zeros.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import java.io.Serializable;

public final class ToBannerFbFragment2 implements NavDirections {
    public final BannerFromUi from;

    public ToBannerFbFragment2(BannerFromUi bannerFromUi) {
        this.from = bannerFromUi;
    }

    @Override
    public final Bundle getArguments() {
        String str = "from";
        Bundle bundle = new Bundle();

        Object obj = this.from;
        // Chooses the Bundle setter by type. If BannerFromUi is neither Parcelable nor
        // Serializable, the failure helper is called and null is returned instead of a bundle.
        if (Parcelable.class.isAssignableFrom(BannerFromUi.class)) {
            bundle.putParcelable(str, (Parcelable) obj);
        } else if (Serializable.class.isAssignableFrom(BannerFromUi.class)) {
            bundle.putSerializable(str, (Serializable) obj);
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
        return R.id.toBannerFbFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ToBannerFbFragment2) {
            ToBannerFbFragment2 toBannerFbFragment = (ToBannerFbFragment2) obj;
            // Origins are compared by reference, not with equals.
            if (this.from == toBannerFbFragment.from) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {

        // Folds in the two zero destination ids, so only from changes the result. For example, a
        // from.hashCode() of 5 gives (5*31+0)*31+0 = 4805.
        int hashCode = (this.from.hashCode() * 31 + Integer.hashCode(0)) * 31;
        return hashCode + Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ToBannerFbFragment(from=");
        stringBuilder.append(this.from);
        stringBuilder.append(", destinationSuccess=");
        stringBuilder.append(0);
        stringBuilder.append(", destinationFailure=");
        stringBuilder.append(0);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
