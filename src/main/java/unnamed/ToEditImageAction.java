/*
 * Navigation action that carries an EditImageDto. It reports the action_to_edit_image id, compares
 * and hashes by the DTO, and toBundle puts the DTO under "editImageDto".
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageDto;

import java.io.Serializable;

public final class ToEditImageAction implements PromoActionSource {

   public final EditImageDto editImageDto;

   @Override
   public int getActionId() {
      return R.id.action_to_edit_image;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof ToEditImageAction)) return false;
      ToEditImageAction that = (ToEditImageAction) o;
      // A null DTO makes equals and hashCode throw NullPointerException.
      return editImageDto.equals(that.editImageDto);
   }

   @Override
   public int hashCode() {
      return editImageDto.hashCode();
   }

   @Override
   public String toString() {
      return "ActionToEditImage(editImageDto=" + editImageDto + ")";
   }

   public ToEditImageAction(EditImageDto editImageDto) {
      this.editImageDto = editImageDto;
   }

   @Override
   public final Bundle toBundle() {
      Bundle result = new Bundle();
      // The check runs on the DTO class at runtime. Parcelable is tried first, so a class that
      // implements both interfaces is stored as Parcelable.
      if (Parcelable.class.isAssignableFrom(EditImageDto.class)) {
         result.putParcelable("editImageDto", (Parcelable) (Object) (this.editImageDto));
      } else if (Serializable.class.isAssignableFrom(EditImageDto.class)) {
         result.putSerializable("editImageDto", (Serializable) (this.editImageDto));
      } else {
         // A DTO class that implements neither interface makes toBundle throw instead of returning
         // a bundle without the DTO.
         throw new UnsupportedOperationException(EditImageDto.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
      }
       return result;
   }

}
