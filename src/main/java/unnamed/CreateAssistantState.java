/*
 * Holds the four selections made while creating a custom assistant: avatar, behaviour,
 * relationship and colour. The object is immutable. A change is made by building a new instance
 * through copy$default, which mixes replacement arguments with values kept from an existing state.
 * Equality and hashing cover all four fields.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistAvatar;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistBehaviour;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistColor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistRelationship;

public final class CreateAssistantState {
   public final CustomAssistAvatar avatar;
   public final CustomAssistBehaviour behaviour;
   public final CustomAssistRelationship relationship;
   public final CustomAssistColor color;

   public CreateAssistantState(CustomAssistAvatar avatar, CustomAssistBehaviour behaviour, CustomAssistRelationship relationship, CustomAssistColor color) {
      this.avatar = avatar;
      this.behaviour = behaviour;
      this.relationship = relationship;
      this.color = color;
   }

   // Each set bit in mask takes the corresponding value from state instead of the argument
   public static CreateAssistantState copy$default(
      CreateAssistantState state, CustomAssistAvatar avatar, CustomAssistBehaviour behaviour, CustomAssistRelationship relationship, CustomAssistColor color, int mask
   ) {
      // Example: mask 13 (bits 1, 4 and 8) keeps avatar, relationship and colour from state and
      // takes only the behaviour argument. Mask 0 uses every argument as given.
      CustomAssistAvatar newAvatar = avatar;
      if ((mask & 1) != 0) {
         newAvatar = state.avatar;
      }

      CustomAssistBehaviour newBehaviour = behaviour;
      if ((mask & 2) != 0) {
         newBehaviour = state.behaviour;
      }

      CustomAssistRelationship newRelationship = relationship;
      if ((mask & 4) != 0) {
         newRelationship = state.relationship;
      }

      CustomAssistColor newColor = color;
      if ((mask & 8) != 0) {
         newColor = state.color;
      }

      // The state passed in is never modified; the result is always a new object.
      return new CreateAssistantState(newAvatar, newBehaviour, newRelationship, newColor);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CreateAssistantState)) {
         return false;
      } else {
         // Fields are compared by reference with ==, not with equals(), so two states match only
         // when they hold the same four instances.
         return this.avatar != ((CreateAssistantState)other).avatar
            ? false
            : (
               this.behaviour != ((CreateAssistantState)other).behaviour
                  ? false
                  : (this.relationship != ((CreateAssistantState)other).relationship ? false : this.color == ((CreateAssistantState)other).color)
            );
      }
   }

   @Override
   public int hashCode() {
      // Combines the four field hashes with the usual multiply-by-31 scheme. Each field must be
      // non-null here, or hashCode throws NullPointerException.
      return ((this.avatar.hashCode() * 31 + this.behaviour.hashCode()) * 31 + this.relationship.hashCode()) * 31 + this.color.hashCode();
   }

   public String toString() {
      return "CreateAssistantState(selectedAvatar="
         + this.avatar
         + ", selectedBehaviour="
         + this.behaviour
         + ", selectedRelationship="
         + this.relationship
         + ", selectedColor="
         + this.color
         + ")";
   }
}
