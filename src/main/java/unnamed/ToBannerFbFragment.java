/*
 * Navigation action to the banner screen carrying a BannerFromUi origin; its bundle holds the
 * origin plus two destination ids that are always 0. Equality, hashing and the text form depend
 * only on from, with the zero destinations written in as constants.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import java.io.Serializable;

public final class ToBannerFbFragment implements PromoActionSource {
    public final BannerFromUi from;

    public ToBannerFbFragment(BannerFromUi from) {
        this.from = from;
    }

    @Override
    public final int getActionId() {
        return R.id.toBannerFbFragment;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // If BannerFromUi is neither Parcelable nor Serializable, the class name goes to
        // ResultDispatcher.throwUnsupported and no bundle is returned.
        if (Parcelable.class.isAssignableFrom(BannerFromUi.class)) {
            bundle.putParcelable("from", (Parcelable) (Object) this.from);
        } else if (Serializable.class.isAssignableFrom(BannerFromUi.class)) {
            bundle.putSerializable("from", this.from);
        } else {
            ResultDispatcher.throwUnsupported(BannerFromUi.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            return null;
        }
        bundle.putInt("destinationSuccess", 0);
        bundle.putInt("destinationFailure", 0);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ToBannerFbFragment) {
                // from is compared by reference.
                if (this.from != ((ToBannerFbFragment) obj).from) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from 31 times from's hash and folds it with zeros through
        // BuilderUtilsKt.signUnsigned; from must not be null.
        return BuilderUtilsKt.signUnsigned(0, (this.from.hashCode() * 31) + 0, 31) + 0;
    }

    @Override
    public final String toString() {
        return CommonUtils.concatBanner("ToBannerFbFragment(from=", this.from, ", destinationSuccess=0, destinationFailure=0)");
    }
}
