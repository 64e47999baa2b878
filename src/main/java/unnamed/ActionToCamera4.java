/*
 * Supplies navigation arguments and the action_to_camera id for opening the camera with the OCR
 * target, tagged with screenFrom ASSISTANTS. getArguments packs three keys into a new Bundle and
 * decides at runtime, for each class, whether to store the value as Parcelable or Serializable.
 * The object holds no fields, so every instance yields the same arguments, compares equal and
 * shares one hash.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg;

import java.io.Serializable;

public final class ActionToCamera4 implements PromoActionSource {

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        boolean targetIsParcelable = Parcelable.class.isAssignableFrom(CameraTarget.class);
        CameraTarget.Ocr target = CameraTarget.Ocr.INSTANCE;
        // Parcelable wins when both apply; Serializable is checked only as the fallback.
        if (targetIsParcelable) {
            bundle.putParcelable("target", (Parcelable) (Object) target);
        } else {
            if (!Serializable.class.isAssignableFrom(CameraTarget.class)) {
                // When CameraTarget is neither, fail receives the class name plus a message, and
                // null is returned in place of a bundle.
                UnsupportedHelper.fail(CameraTarget.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            bundle.putSerializable("target", (Serializable) (Object) target);
        }
        bundle.putString("screenFrom", "ASSISTANTS");
        // The nav arg is stored as null either way; if its class is neither type, the key is left
        // out and the bundle is still returned.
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
    public int getActionId() {
        return R.id.action_to_camera;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToCamera4)) {
            return false;
        }
        return CameraTarget.Ocr.INSTANCE.equals(CameraTarget.Ocr.INSTANCE);
    }

    @Override
    public int hashCode() {
        return -849828137;
    }

    @Override
    public String toString() {
        return "ActionToCamera(target=" + CameraTarget.Ocr.INSTANCE + ", screenFrom=ASSISTANTS, contentDataNavArg=null)";
    }
}
