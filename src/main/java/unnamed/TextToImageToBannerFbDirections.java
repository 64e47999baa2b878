/*
 * Navigation action that carries a BannerFromUi value. getActionId names the action, and toBundle
 * writes the value plus two destination entries fixed at 0. Equality, hashing and toString all use
 * that value.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import java.io.Serializable;

public final class TextToImageToBannerFbDirections implements PromoActionSource {
    public final BannerFromUi from;

    public TextToImageToBannerFbDirections(BannerFromUi from) {
        this.from = from;
    }

    @Override
    public int getActionId() {
        return R.id.action_textToImageFragment_to_bannerFbFragment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // from is compared by reference with !=, so only the very same object counts as equal.
        if (!(other instanceof TextToImageToBannerFbDirections) || this.from != ((TextToImageToBannerFbDirections) other).from) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines from's hash times 31 with 0, then adds Integer.hashCode(0), which is 0. from
        // must be non-null here.
        return (BuilderUtilsKt.combineIntHash(0, this.from.hashCode() * 31, 31) + Integer.hashCode(0));
    }

    @Override
    public String toString() {
        return CommonUtils.concatBanner("ActionTextToImageFragmentToBannerFbFragment(from=", this.from, ", destinationSuccess=0, destinationFailure=0)");
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The value is stored as Parcelable if BannerFromUi implements that interface, otherwise
        // as Serializable. Because the Parcelable check comes first, a type implementing both is
        // stored as Parcelable.
        if (Parcelable.class.isAssignableFrom(BannerFromUi.class)) {
            bundle.putParcelable("from", (Parcelable) (Object) this.from);
        } else if (Serializable.class.isAssignableFrom(BannerFromUi.class)) {
            bundle.putSerializable("from", (Serializable) this.from);
        } else {
            // If BannerFromUi implements neither interface, throwUnsupported is called with the
            // class name in the message.
            ResultDispatcher.throwUnsupported(BannerFromUi.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        bundle.putInt("destinationSuccess", 0);
        bundle.putInt("destinationFailure", 0);
        return bundle;
    }
}
