/*
 * Navigation action to the photo cases screen, carrying the calling screen name and a
 * ContentDataNavArg; the bundle also carries a fixed type of ImageContent. Since the type never
 * varies, equals compares only screenFrom and contentDataNavArg, and toString prints the constant
 * between them.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg;

import java.io.Serializable;

public final class ActionToPhotoCases implements PromoActionSource {
    public final String screenFrom;
    public final ContentDataNavArg contentDataNavArg;

    public ActionToPhotoCases(String screenFrom, ContentDataNavArg contentDataNavArg) {
        this.screenFrom = screenFrom;
        this.contentDataNavArg = contentDataNavArg;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_photo_cases;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The type key is always written with the literal ImageContent, whatever the fields hold.
        bundle.putString("type", "ImageContent");
        bundle.putString("screenFrom", this.screenFrom);
        // If ContentDataNavArg implements neither Parcelable nor Serializable, the
        // contentDataNavArg key is left out of the bundle.
        if (Parcelable.class.isAssignableFrom(ContentDataNavArg.class)) {
            bundle.putParcelable("contentDataNavArg", (Parcelable) (Object) this.contentDataNavArg);
        } else if (Serializable.class.isAssignableFrom(ContentDataNavArg.class)) {
            bundle.putSerializable("contentDataNavArg", this.contentDataNavArg);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActionToPhotoCases) {
                ActionToPhotoCases actionToPhotoCases = (ActionToPhotoCases) obj;
                // Both fields are compared with equals, so neither may be null on this instance.
                if (!this.screenFrom.equals(actionToPhotoCases.screenFrom) || !this.contentDataNavArg.equals(actionToPhotoCases.contentDataNavArg)) {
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
        // Folds in screenFrom's hash, then a fixed constant, then contentDataNavArg's hash,
        // multiplying the running value by 31 before each addition; int arithmetic wraps on
        // overflow.
        return this.contentDataNavArg.hashCode() + (((this.screenFrom.hashCode() * 31) + 1714113214) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionToPhotoCases(screenFrom=");
        builder.append(this.screenFrom);
        builder.append(", type=");
        builder.append("ImageContent");
        builder.append(", contentDataNavArg=");
        builder.append(this.contentDataNavArg);
        builder.append(')');
        return builder.toString();
    }
}
