/*
 * UI value for one tattoo color option, made of a name, a selection flag and a TattooColor.
 * Equality requires equal names, the same flag and the identical color reference, and the hash
 * combines the same three parts.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooColor;

public final class TattooColorUi
{
   public final ImageDescription name;
   
   public final boolean          isSelected;
   
   public final TattooColor      color;
   
   public TattooColorUi(ImageDescription name,
         boolean isSelected,
         TattooColor color)
   {
      this.name       = name;
      this.isSelected = isSelected;
      this.color      = color;
   }
   
   @Override
   public final boolean equals(Object other)
   {
      if (this != other)
      {
         // color is compared with ==, so only the same instance matches, while name uses equals.
         if (other instanceof TattooColorUi
               && this.name.equals(((TattooColorUi) other).name)
               && this.isSelected == ((TattooColorUi) other).isSelected
               && this.color == ((TattooColorUi) other).color)
         {
            // do nothing
         }
         else
         {
            return false;
         }
      }
      
      return true;
   }
   
   @Override
   public final int hashCode()
   {
      // Example: a name hash of 5 and isSelected true (Boolean hash 1231) give (5*31 + 1231)*31 =
      // 42966, and then the color's hash is added.
      int nameHash = (this.name.hashCode() * 31 + Boolean.hashCode(this.isSelected)) * 31;
      
      return this.color.hashCode()
            + nameHash;
   }
   
   @Override
   public final String toString()
   {
      return "TattooColorUi(name="
            + this.name
            + ", isSelected="
            + this.isSelected
            + ", color="
            + this.color
            + ")";
   }
}
