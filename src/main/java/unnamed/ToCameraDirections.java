/*
 * Fixed navigation directions for the camera action. The bundle always holds the OCR camera
 * target, screenFrom set to DOC_MASTER and a null contentDataNavArg. With no fields, all instances
 * are equal and share one constant hash code.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg;

import java.io.Serializable;

public final class ToCameraDirections implements NavDirections {
    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The target is stored as Parcelable or Serializable, depending on which interface
        // CameraTarget implements at run time.
        if (Parcelable.class.isAssignableFrom(CameraTarget.class)) {
            bundle.putParcelable("target", (Parcelable)(Object)CameraTarget.Ocr.INSTANCE);
        } else if (Serializable.class.isAssignableFrom(CameraTarget.class)) {
            bundle.putSerializable("target", (Serializable)CameraTarget.Ocr.INSTANCE);
        } else {
            // A type that is neither cannot go into a Bundle; the null return is reached only if
            // throwUnsupported returns.
            ResultDispatcher.throwUnsupported(CameraTarget.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        bundle.putString("screenFrom", "DOC_MASTER");
        // The argument is written as an explicit null key, and the key is left out when the class
        // is neither type.
        if (Parcelable.class.isAssignableFrom(ContentDataNavArg.class)) {
            bundle.putParcelable("contentDataNavArg", null);
        } else if (Serializable.class.isAssignableFrom(ContentDataNavArg.class)) {
            bundle.putSerializable("contentDataNavArg", null);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.toCamera;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof ToCameraDirections)) return false;
            CameraTarget.Ocr ocr = CameraTarget.Ocr.INSTANCE;
            CameraTarget.Ocr ocr2 = CameraTarget.Ocr.INSTANCE;
            // The singleton is compared with itself, so any two instances are equal.
            if (!ocr.equals(ocr2)) return false;
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The value is constant because nothing varies between instances.
        return 119707459;
    }

    @Override
    public final String toString() {
        return "ToCamera(target=" + CameraTarget.Ocr.INSTANCE + ", screenFrom=DOC_MASTER, contentDataNavArg=null)";
    }
}
