/*
 * Describes one navigation action from the onboarding screen to the banner screen, carrying the
 * screen it was opened from. Both destination ids are fixed to R.id.mainFragment. toBundle turns
 * the action into the argument Bundle, and getActionId names the action to run, so both must be
 * read together. equals, hashCode and toString depend only on the from value.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import java.io.Serializable;

public final class ActionOnboardingToBannerFb implements PromoActionSource {

    public ActionOnboardingToBannerFb(final BannerFromUi from) {
        this.from = from;
    }


    /**
     * Two actions are equal only when their from values are the same reference; no equals call is
     * made on them.
     */
    @Override
    public final boolean equals(final Object other) {

        if (this == other) {
            return true;
        } else if (!(other instanceof ActionOnboardingToBannerFb)) {
            return false;
        } else {
            ActionOnboardingToBannerFb action = (ActionOnboardingToBannerFb)other;
            if (this.from != action.from) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the from hash scaled by 31 with the fixed destination id through combineIntHash,
        // then adds that same id's hash. The result therefore changes only when from changes.
        int result = BuilderUtilsKt.combineIntHash(R.id.mainFragment, this.from.hashCode() * 31, 31);
        return Integer.hashCode(R.id.mainFragment) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionInBuildOnboardingFragmentToBannerFragmentFb(from=");
        sb.append(this.from);
        sb.append(", destinationSuccess=");
        sb.append(R.id.mainFragment);
        sb.append(", destinationFailure=");
        return TextBuilders.appendIntAndString(sb, R.id.mainFragment, ")");
    }

    @Override
    public final Bundle toBundle() {
        Bundle result = new Bundle();
        // The storage is chosen from the declared type BannerFromUi, not from the runtime object.
        // A Parcelable type goes in with putParcelable, and a Serializable type with
        // putSerializable. For any other type the error helper is called, and null is returned if
        // it comes back.
        if (Parcelable.class.isAssignableFrom(BannerFromUi.class)) {
            result.putParcelable("from", (Parcelable) (Object) this.from);
        } else {
            if (!Serializable.class.isAssignableFrom(BannerFromUi.class)) {
                ResultDispatcher.throwUnsupported(BannerFromUi.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
             
            result.putSerializable("from", this.from);
        }

        result.putInt("destinationSuccess", R.id.mainFragment);
        result.putInt("destinationFailure", R.id.mainFragment);
        return result;
    }

    public final BannerFromUi from;

    @Override
    public final int getActionId() {
        return R.id.action_inBuildOnboardingFragment_to_bannerFragmentFb;
    }
}
