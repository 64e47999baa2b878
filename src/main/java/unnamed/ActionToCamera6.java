/*
 * Describes a navigation action to the camera screen with fixed arguments: an OCR camera target,
 * "PROMPTS" as the source screen and no content argument. getActionId gives the destination and
 * toBundle packs the arguments. equals, hashCode and toString treat every instance alike because
 * the class holds no fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg;

import java.io.Serializable;

public final class ActionToCamera6 implements PromoActionSource {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other ActionToCamera6 is equal, since the target compared is the same Ocr singleton
        // on both sides.
        if (!(obj instanceof ActionToCamera6) || !CameraTarget.Ocr.INSTANCE.equals(CameraTarget.Ocr.INSTANCE)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_camera;
    }

    @Override
    public final int hashCode() {
        return 1403740157;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        boolean isAssignableFrom = Parcelable.class.isAssignableFrom(CameraTarget.class);
        CameraTarget.Ocr ocr = CameraTarget.Ocr.INSTANCE;
        // The target is stored as Parcelable when CameraTarget supports it, otherwise as
        // Serializable. With neither, an error goes through ResultDispatcher and null is returned.
        if (isAssignableFrom) {
            bundle.putParcelable("target", (Parcelable) (Object) ocr);
        } else if (Serializable.class.isAssignableFrom(CameraTarget.class)) {
            bundle.putSerializable("target", ocr);
        } else {
            ResultDispatcher.throwUnsupported(CameraTarget.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            return null;
        }
        bundle.putString("screenFrom", "PROMPTS");
        // If ContentDataNavArg is neither Parcelable nor Serializable, the key is left out rather
        // than failing.
        if (Parcelable.class.isAssignableFrom(ContentDataNavArg.class)) {
            bundle.putParcelable("contentDataNavArg", null);
        } else if (Serializable.class.isAssignableFrom(ContentDataNavArg.class)) {
            bundle.putSerializable("contentDataNavArg", null);
        }
        return bundle;
    }

    @Override
    public final String toString() {
        return "ActionToCamera(target=" + CameraTarget.Ocr.INSTANCE + ", screenFrom=PROMPTS, contentDataNavArg=" + ((Object) null) + ")";
    }
}
