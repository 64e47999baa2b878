/*
 * Navigation action from the history chat screen to the banner screen that carries one
 * BannerFromUi argument. toBundle decides at run time how to store that argument: as a Parcelable
 * if the class implements Parcelable, otherwise as a Serializable. It also adds two destination
 * ints that are always 0. equals compares the argument by reference, and hashCode and toString
 * both include it.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import java.io.Serializable;

public final class HistoryChatToBannerFbDirections implements PromoActionSource {
    public final BannerFromUi from;

    public HistoryChatToBannerFbDirections(BannerFromUi from) {
        this.from = from;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        Class bannerClass = BannerFromUi.class;
        Class parcelableClass = Parcelable.class;
        // The check is made on the class and not on the instance, so every call takes the same
        // branch.
        if (parcelableClass.isAssignableFrom(bannerClass)) {
            BannerFromUi from = this.from;
            bundle.putParcelable("from", (Parcelable)(Object)from);
        } else {
            Class serializableClass = Serializable.class;
            if (!serializableClass.isAssignableFrom(bannerClass)) {
                // The type is neither Parcelable nor Serializable, so the class name is reported
                // through ResultDispatcher.throwUnsupported, and toBundle yields null if that call
                // returns.
                ResultDispatcher.throwUnsupported(BannerFromUi.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }

            BannerFromUi from = this.from;
            bundle.putSerializable("from", from);
        }

        // Both destination entries are fixed at 0 and cannot be set through this class.
        bundle.putInt("destinationSuccess", 0);
        bundle.putInt("destinationFailure", 0);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.historyChatFragmentToBannerFbFragment;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof HistoryChatToBannerFbDirections) {
                HistoryChatToBannerFbDirections other = (HistoryChatToBannerFbDirections)object;
                // The argument is compared with ==, so two directions are equal only when they
                // hold the very same BannerFromUi object.
                if (this.from == other.from) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A null from throws NullPointerException here.
        int result = HashCombiner.combine(0, this.from.hashCode() * 31, 31);
        // Integer.hashCode(0) is 0, so this addition does not change the result from HashCombiner.
        return Integer.hashCode(0) + result;
    }

    @Override
    public final String toString() {
        return CommonUtils.concatBanner("HistoryChatFragmentToBannerFbFragment(from=", this.from, ", destinationSuccess=0, destinationFailure=0)");
    }
}
