/*
 * Holds an EditImageDto as the navigation direction for the action_to_edit_image action, and packs
 * it into a Bundle under the key "editImageDto" when toBundle is called. Equality and hashing
 * depend only on the wrapped object, so two directions built from equal objects count as the same
 * direction.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageDto;

import java.io.Serializable;

public final class ActionToEditImage implements NavDirections {
    public final EditImageDto editImageDto;

    public ActionToEditImage(EditImageDto editImageDto) {
        this.editImageDto = editImageDto;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ActionToEditImage) && this.editImageDto.equals(((ActionToEditImage) obj).editImageDto);
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_edit_image;
    }

    @Override
    public final int hashCode() {
        return this.editImageDto.hashCode();
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The check is made on the declared class, not the instance. Parcelable is tried first, so
        // a type that implements both interfaces is stored as a Parcelable.
        if (Parcelable.class.isAssignableFrom(EditImageDto.class)) {
            bundle.putParcelable("editImageDto", (Parcelable) (Object) this.editImageDto);
            return bundle;
        }
        if (Serializable.class.isAssignableFrom(EditImageDto.class)) {
            bundle.putSerializable("editImageDto", this.editImageDto);
            return bundle;
        }
        // Reached only when the type is neither Parcelable nor Serializable. The null return runs
        // only if this call returns normally.
        Exceptions.fail(EditImageDto.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        return null;
    }

    @Override
    public final String toString() {
        return "ActionToEditImage(editImageDto=" + this.editImageDto + ')';
    }
}
