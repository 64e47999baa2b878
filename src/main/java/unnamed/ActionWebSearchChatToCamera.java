/*
 * Describes one navigation action from the web-search chat to the camera screen, and all its
 * arguments are constants. The target is always CameraTarget.Ocr.INSTANCE, screenFrom is always
 * "INTERNET_CHAT", and contentDataNavArg is always null. toBundle writes these under fixed keys
 * for the action id from getActionId.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg;

import java.io.Serializable;

public final class ActionWebSearchChatToCamera implements PromoActionSource {


    @Override
    public final boolean equals(final Object other) {


        if (this == other) {
            return true;
        } else if (!(other instanceof ActionWebSearchChatToCamera)) {
            return false;
        } else {
            CameraTarget.Ocr target = CameraTarget.Ocr.INSTANCE;
            if (!target.equals(target)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // No instance fields exist, so every instance returns the same constant hash.
        return -1979672906;
    }

    @Override
    public final String toString() {
        // Prints the same fixed values that toBundle writes, including the literal null for
        // contentDataNavArg.
        return "ActionToCamera(target=" + CameraTarget.Ocr.INSTANCE + ", screenFrom=INTERNET_CHAT, contentDataNavArg=" + null + ")";
    }

    @Override
    public final Bundle toBundle() {
        Bundle result = new Bundle();
        // The branch is chosen from the declared type CameraTarget. If it is neither Parcelable
        // nor Serializable, toBundle throws UnsupportedOperationException at once and no Bundle is
        // returned.
        if (Parcelable.class.isAssignableFrom(CameraTarget.class)) {
            CameraTarget.Ocr target = CameraTarget.Ocr.INSTANCE;
             
            result.putParcelable("target", (Parcelable) (Object) target);
        } else if (Serializable.class.isAssignableFrom(CameraTarget.class)) {
            CameraTarget.Ocr target = CameraTarget.Ocr.INSTANCE;
             
            result.putSerializable("target", (Serializable) target);
        } else {
            throw new UnsupportedOperationException(CameraTarget.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        // Stored as a plain string, so the receiver has to map "INTERNET_CHAT" back itself.
        result.putString("screenFrom",  "INTERNET_CHAT");
        // A null is stored under "contentDataNavArg" when ContentDataNavArg is Parcelable or
        // Serializable. If it is neither, the key is left out instead of raising an error as the
        // target branch does.
        if (Parcelable.class.isAssignableFrom(ContentDataNavArg.class)) {
             
            result.putParcelable("contentDataNavArg", (Parcelable)null);
        } else if (Serializable.class.isAssignableFrom(ContentDataNavArg.class)) {
             
            result.putSerializable("contentDataNavArg", (Serializable)null);
        }

        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_camera;
    }
}
