/*
 * Navigation direction for the toBannerFbFragment action. It packs from into an argument Bundle
 * with both destination codes fixed at 0, and keys equality and hashing on from.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import java.io.Serializable;

public final class ToBannerFbDirection implements PromoActionSource {
    public final BannerFromUi from;

    public ToBannerFbDirection(BannerFromUi from) {
        this.from = from;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The check is on the declared class, so the branch taken depends only on BannerFromUi's
        // type, never on the value held.
        if (Parcelable.class.isAssignableFrom(BannerFromUi.class)) {
            result.putParcelable("from", (Parcelable) (Object) this.from);
        } else if (Serializable.class.isAssignableFrom(BannerFromUi.class)) {
            result.putSerializable("from", (Serializable) this.from);
        } else {
            throw new UnsupportedOperationException(BannerFromUi.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        result.putInt("destinationSuccess", 0);
        result.putInt("destinationFailure", 0);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.toBannerFbFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj instanceof ToBannerFbDirection) {
            ToBannerFbDirection other = (ToBannerFbDirection) obj;
            // Compares from by reference, so two directions holding distinct but equal
            // BannerFromUi objects are not equal.
            return from == other.from;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // A null from throws NullPointerException here.
        int result = from.hashCode();
        result = (0 + result * 31) * 31;
        // The result is from.hashCode() * 961, since both added terms are 0; a hash of 2 gives
        // 1922.
        result = Integer.hashCode(0) + result;
        return result;
    }

    @Override
    public final String toString() {
        return "ToBannerFbFragment(from=" + from + ", destinationSuccess=0, destinationFailure=0)";
    }
}
