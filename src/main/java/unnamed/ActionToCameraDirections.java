/*
 * Describes a navigation action to the camera destination. It holds a camera target and the name
 * of the source screen, reports the action id, and packs both values into a Bundle under "target"
 * and "screenFrom", with "contentDataNavArg" always written as null. Equality, hash and string
 * form depend only on the two fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg;

import java.io.Serializable;

public final class ActionToCameraDirections implements PromoActionSource {
    public final CameraTarget target;
    public final String screenFrom;

    public ActionToCameraDirections(CameraTarget cameraTarget, String str) {
        this.target = cameraTarget;
        this.screenFrom = str;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_camera;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is checked before Serializable. If CameraTarget implements neither,
        // throwUnsupported is called, and the return of null follows that call.
        if (Parcelable.class.isAssignableFrom(CameraTarget.class)) {
            bundle.putParcelable("target", (Parcelable) this.target);
        } else if (Serializable.class.isAssignableFrom(CameraTarget.class)) {
            bundle.putSerializable("target", (Serializable) this.target);
        } else {
            ResultDispatcher.throwUnsupported(CameraTarget.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            return null;
        }
        bundle.putString("screenFrom", this.screenFrom);
        // The class never holds a content argument, so this key is always written with null. If
        // ContentDataNavArg is neither Parcelable nor Serializable, the key is left out and
        // nothing is thrown.
        if (Parcelable.class.isAssignableFrom(ContentDataNavArg.class)) {
            bundle.putParcelable("contentDataNavArg", null);
        } else if (Serializable.class.isAssignableFrom(ContentDataNavArg.class)) {
            bundle.putSerializable("contentDataNavArg", null);
        }
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ActionToCameraDirections) {
            ActionToCameraDirections actionToCameraDirections = (ActionToCameraDirections) obj;
            // Both fields of this instance are dereferenced, so a null target or screenFrom throws
            // here.
            return this.target.equals(actionToCameraDirections.target) && this.screenFrom.equals(actionToCameraDirections.screenFrom);
        }
        return false;
    }

    public final int hashCode() {
        // Passes the target's hash times 31, the multiplier 31 and screenFrom to
        // combineStringHash.
        return BuilderUtilsKt.combineStringHash(this.target.hashCode() * 31, 31, this.screenFrom);
    }

    public final String toString() {
        return "ActionToCamera(target=" + this.target + ", screenFrom=" + this.screenFrom + ", contentDataNavArg=null)";
    }
}
