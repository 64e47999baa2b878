/*
 * Builds the fixed navigation action that opens the camera screen from the AI tools list, with the
 * Math camera target, the screen origin "MATH" and no content argument. Because those arguments
 * never vary, instances differ in nothing, so toString prints constants and hashCode returns one
 * fixed number.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg;

import java.io.Serializable;

public final class ActionAiToolsSeeAllToCamera implements NavDirections {
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The target is stored as Parcelable when CameraTarget implements it, otherwise as
        // Serializable; if neither applies, the unsupported-type path runs and no bundle is
        // returned.
        boolean isAssignableFrom = Parcelable.class.isAssignableFrom(CameraTarget.class);
        CameraTarget.Math target = CameraTarget.Math.INSTANCE;
        if (isAssignableFrom) {
            bundle.putParcelable("target", (Parcelable) (Object) target);
        } else if (Serializable.class.isAssignableFrom(CameraTarget.class)) {
            bundle.putSerializable("target", target);
        } else {
            ResultDispatcher.throwUnsupported(CameraTarget.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        bundle.putString("screenFrom", "MATH");
        // A null contentDataNavArg is written under whichever of the two interfaces
        // ContentDataNavArg implements; if it implements neither, the key is simply left out of
        // the bundle instead of failing.
        if (Parcelable.class.isAssignableFrom(ContentDataNavArg.class)) {
            bundle.putParcelable("contentDataNavArg", null);
        } else if (Serializable.class.isAssignableFrom(ContentDataNavArg.class)) {
            bundle.putSerializable("contentDataNavArg", null);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_ai_tools_see_all_to_camera;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionAiToolsSeeAllToCamera) {
                CameraTarget.Math target = CameraTarget.Math.INSTANCE;
                if (target.equals(target)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1407856430;
    }

    @Override
    public final String toString() {
        return "ActionAiToolsSeeAllToCamera(target=" + CameraTarget.Math.INSTANCE + ", screenFrom=MATH, contentDataNavArg=null)";
    }
}
