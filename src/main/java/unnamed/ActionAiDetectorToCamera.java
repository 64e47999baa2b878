/*
 * Describes one navigation action toward the camera screen: getActionId returns the
 * action_to_camera id, and toBundle packs its arguments. Those arguments are always the OCR camera
 * target, the source screen tag AI_DETECTOR and a null content argument. The instance carries no
 * fields of its own, so its equality, hash and text form are fixed.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg;

import java.io.Serializable;

public final class ActionAiDetectorToCamera implements PromoActionSource {

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The target is stored as a Parcelable if its type is one, otherwise as a Serializable. If
        // it is neither, UnsupportedOperationException is thrown.
        if (Parcelable.class.isAssignableFrom(CameraTarget.class)) {
            bundle.putParcelable("target", (Parcelable) (Object) CameraTarget.Ocr.INSTANCE);
        } else {
            if (!Serializable.class.isAssignableFrom(CameraTarget.class)) {
                throw new UnsupportedOperationException(CameraTarget.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("target", CameraTarget.Ocr.INSTANCE);
        }
        bundle.putString("screenFrom", "AI_DETECTOR");
        // Unlike the target, a null contentDataNavArg is simply left out of the bundle when its
        // type is neither Parcelable nor Serializable. No error is raised in that case.
        if (Parcelable.class.isAssignableFrom(ContentDataNavArg.class)) {
            bundle.putParcelable("contentDataNavArg", null);
        } else if (Serializable.class.isAssignableFrom(ContentDataNavArg.class)) {
            bundle.putSerializable("contentDataNavArg", null);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_camera;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionAiDetectorToCamera)) {
            return false;
        }
        // Both sides are the same singleton, so any two instances of this class compare equal.
        return CameraTarget.Ocr.INSTANCE.equals(CameraTarget.Ocr.INSTANCE);
    }

    @Override
    public final int hashCode() {
        // A fixed hash agrees with equals, which treats every instance as equal.
        return -1477463249;
    }

    @Override
    public final String toString() {
        return "ActionToCamera(target=" + CameraTarget.Ocr.INSTANCE + ", screenFrom=AI_DETECTOR, contentDataNavArg=null)";
    }

}
