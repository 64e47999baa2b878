/*
 * Navigation action that carries one BannerFromUi value. toBundle stores that value under the key
 * "from" and adds two destination entries, and getActionId returns the resource id of the
 * navigation action. Equality compares the carried value by identity, so two actions are equal
 * only when they hold the very same BannerFromUi instance.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import java.io.Serializable;

public final class BannerNavAction implements PromoActionSource {
    public final BannerFromUi from;

    public BannerNavAction(BannerFromUi from) {
        this.from = from;
    }

    @Override
    public final Bundle toBundle() {
        Bundle result = new Bundle();
        // The test is made on the declared class, not on the runtime object, so every call takes
        // the same branch; Parcelable is tried before Serializable.
        if (Parcelable.class.isAssignableFrom(BannerFromUi.class)) {
            result.putParcelable("from", (Parcelable) (Object) this.from);
        } else if (Serializable.class.isAssignableFrom(BannerFromUi.class)) {
            result.putSerializable("from", this.from);
        } else {
            // Neither interface applies: the helper gets a message naming the class, and null is
            // returned after it instead of a bundle.
            ResultDispatcher.throwUnsupported(BannerFromUi.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        // On the success path both destination ints are written as 0, the same values toString
        // prints.
        result.putInt("destinationSuccess", 0);
        result.putInt("destinationFailure", 0);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_assistants_see_all_to_fb_banner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BannerNavAction) && this.from == ((BannerNavAction) obj).from;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(0) is 0, so the result is just combineIntHash(0, from.hashCode() * 31,
        // 31); a null from makes this throw a NullPointerException.
        return Integer.hashCode(0) + BuilderUtilsKt.combineIntHash(0, this.from.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return CommonUtils.concatBanner("ActionAssistantsSeeAllToFbBanner(from=", this.from, ", destinationSuccess=0, destinationFailure=0)");
    }
}
