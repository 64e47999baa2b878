/*
 * Describes one fixed navigation action. It returns the camera action id and builds an argument
 * bundle with three entries: the Math camera target, the screen source MATH_SUGGEST and a null
 * content argument. The class holds no state, so any two instances are equal and the hash is a
 * constant.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg;

import java.io.Serializable;

public final class ActionToCamera7 implements PromoActionSource {

    @Override // unnamed.PromoActionSource
    public final int getActionId() {
        return R.id.action_to_camera;
    }

    @Override // unnamed.PromoActionSource
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The class of the target type decides how it is stored: as Parcelable first, then as
        // Serializable. If it is neither, the unsupported-type helper is called and null is
        // returned instead of a bundle.
        boolean assignableFrom = Parcelable.class.isAssignableFrom(CameraTarget.class);
        CameraTarget.Math target = CameraTarget.Math.INSTANCE;
        if (assignableFrom) {
            bundle.putParcelable("target", (Parcelable) (Object) target);
        } else {
            if (!Serializable.class.isAssignableFrom(CameraTarget.class)) {
                ResultDispatcher.throwUnsupported(CameraTarget.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            bundle.putSerializable("target", target);
        }
        bundle.putString("screenFrom", "MATH_SUGGEST");
        // The content argument is always null. It is stored with whichever put method matches its
        // type, and nothing is stored if its type is neither.
        if (Parcelable.class.isAssignableFrom(ContentDataNavArg.class)) {
            bundle.putParcelable("contentDataNavArg", null);
            return bundle;
        }
        if (Serializable.class.isAssignableFrom(ContentDataNavArg.class)) {
            bundle.putSerializable("contentDataNavArg", null);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // With no fields, any other instance of this class counts as equal.
            return (obj instanceof ActionToCamera7) && CameraTarget.Math.INSTANCE.equals(CameraTarget.Math.INSTANCE);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value, which fits equals treating all instances as equal.
        return -1443234995;
    }

    @Override
    public final String toString() {
        return "ActionToCamera(target=" + CameraTarget.Math.INSTANCE + ", screenFrom=MATH_SUGGEST, contentDataNavArg=null)";
    }
}
