/*
 * A chat list item with the fixed id -26 that is never pinned; every instance equals every other
 * and they all hash alike, since both rest only on the class and the constant id.
 */
package unnamed;

public final class ContinueVoiceChatAction implements ChatListItem {
   public ContinueVoiceChatAction() {
   }

   @Override
   public String toString() {
      return "ContinueVoiceChat(id=" + this.getId() + ")";
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.getId());
   }

   @Override
   public boolean equals(Object other) {
      return this == other ? true : other instanceof ContinueVoiceChatAction;
   }

   public boolean isPinned() {
      return false;
   }

   @Override
   public long getId() {
      return -26L;
   }
}
