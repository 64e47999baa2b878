/*
 * Navigation action that carries a BannerFromUi under the key "from" and targets
 * R.id.toBannerFbFragment. toBundle stores that value as Parcelable or Serializable depending on
 * its type, then adds destinationSuccess and destinationFailure as 0. Equality and hashing depend
 * only on from.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import java.io.Serializable;

public final class ToBannerFbFragmentAction2 implements PromoActionSource {
    public final BannerFromUi from;

    public ToBannerFbFragmentAction2(BannerFromUi bannerFromUi) {
        this.from = bannerFromUi;
    }

    @Override // unnamed.PromoActionSource
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The class check chooses between putParcelable and putSerializable, and a type that is
        // neither goes to throwUnsupported.
        if (Parcelable.class.isAssignableFrom(BannerFromUi.class)) {
            bundle.putParcelable("from", (Parcelable) (Object) this.from);
        } else {
            if (!Serializable.class.isAssignableFrom(BannerFromUi.class)) {
                ResultDispatcher.throwUnsupported(BannerFromUi.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            bundle.putSerializable("from", this.from);
        }
        bundle.putInt("destinationSuccess", 0);
        bundle.putInt("destinationFailure", 0);
        return bundle;
    }

    @Override // unnamed.PromoActionSource
    public final int getActionId() {
        return R.id.toBannerFbFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // from is compared by reference, not with equals.
            return (obj instanceof ToBannerFbFragmentAction2) && this.from == ((ToBannerFbFragmentAction2) obj).from;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The two fixed 0 destinations add only constant terms, so from is the only input that
        // changes the hash.
        return Integer.hashCode(0) + CommonStructs.combineIntHash(0, this.from.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return CommonUtils.concatBanner("ToBannerFbFragment(from=", this.from, ", destinationSuccess=0, destinationFailure=0)");
    }
}
