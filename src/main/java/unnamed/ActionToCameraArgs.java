/*
 * Builds the navigation arguments for the camera action. getActionId supplies the destination id,
 * and toBundle packs three values into a Bundle: a fixed OCR camera target, the source tag "BOT"
 * and an empty content argument. Instances carry no fields, so equals, hashCode and toString all
 * describe the same fixed argument set.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg;

import java.io.Serializable;

public final class ActionToCameraArgs implements PromoActionSource {
    @Override
    public final int getActionId() {
        return R.id.action_to_camera;
    }

    @Override
    public final Bundle toBundle() {
        CameraTarget.Ocr cameraTarget = CameraTarget.Ocr.INSTANCE;
        Bundle bundle = new Bundle();
        // The target goes in as a Parcelable if CameraTarget implements that interface, and
        // otherwise as a Serializable. If it implements neither, the unsupported-type helper is
        // called and null is returned in place of a bundle.
        if (Parcelable.class.isAssignableFrom(CameraTarget.class)) {
            bundle.putParcelable("target", (Parcelable) (Object) cameraTarget);
        } else {
            if (!Serializable.class.isAssignableFrom(CameraTarget.class)) {
                ResultDispatcher.throwUnsupported(CameraTarget.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            bundle.putSerializable("target", cameraTarget);
        }
        bundle.putString("screenFrom", "BOT");
        // The key is written with a null value under whichever interface ContentDataNavArg
        // implements. If it implements neither, the key is left out of the bundle.
        if (Parcelable.class.isAssignableFrom(ContentDataNavArg.class)) {
            bundle.putParcelable("contentDataNavArg", null);
        } else if (Serializable.class.isAssignableFrom(ContentDataNavArg.class)) {
            bundle.putSerializable("contentDataNavArg", null);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        CameraTarget.Ocr ocr = CameraTarget.Ocr.INSTANCE;
        return this == obj || ((obj instanceof ActionToCameraArgs) && ocr.equals(ocr));
    }

    @Override
    public final int hashCode() {
        // A fixed value, since there are no fields to hash.
        return 1618740421;
    }

    @Override
    public final String toString() {
        return "ActionToCamera(target=" + CameraTarget.Ocr.INSTANCE + ", screenFrom=BOT, contentDataNavArg=null)";
    }
}
