/*
 * Describes the navigation action toBannerFbFragment with a BannerFromUi argument. toBundle stores
 * from under "from", picking putParcelable or putSerializable by the interfaces the class
 * implements, and always adds destinationSuccess and destinationFailure as 0. equals compares from
 * by reference, and toString reports the same fixed zeros.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import java.io.Serializable;

public final class ToBannerFbFragmentAction3 implements PromoActionSource {
    public final BannerFromUi from;

    public ToBannerFbFragmentAction3(BannerFromUi from) {
        this.from = from;
    }

    @Override
    public final int getActionId() {
        return R.id.toBannerFbFragment;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(BannerFromUi.class)) {
            bundle.putParcelable("from", (Parcelable) (Object) this.from);
        } else {
            // If BannerFromUi is neither Parcelable nor Serializable, throwUnsupported is called
            // with the class name and no Bundle is produced.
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

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ToBannerFbFragmentAction3) && this.from == ((ToBannerFbFragmentAction3) other).from;
    }

    @Override
    public final int hashCode() {
        // The fixed zero terms match the fixed zeros in the Bundle. from must be non-null here,
        // because its hashCode is called directly.
        return Integer.hashCode(0) + BuilderUtilsKt.combineIntHash(0, this.from.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return CommonUtils.concatBanner("ToBannerFbFragment(from=", this.from, ", destinationSuccess=0, destinationFailure=0)");
    }
}
