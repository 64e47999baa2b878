/*
 * Analytics event value for sharing a chat, identified by chat id and share source.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.ShareChatSource;

public final class ShareChatEvent implements AnalyticsEvent {
   public final long id;
   public final chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.ShareChatSource source;

   public ShareChatEvent(long id, ShareChatSource source) {
      this.id = id;
      this.source = source;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShareChatEvent)) {
         return false;
      } else {
         ShareChatEvent event = (ShareChatEvent)other;
         if (this.id != event.id) {
            return false;
         } else {
            // Source is compared by reference, not by equals.
            return this.source == event.source;
         }
      }
   }

   @Override
   public int hashCode() {
      // Long.hashCode folds the high and low halves, so for id 5 and a source hash h the result is
      // 155 + h; a null source throws here.
      return Long.hashCode(this.id) * 31 + this.source.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The label is ShareChat, not the class name.
      builder.append("ShareChat(id=");
      builder.append(this.id);
      builder.append(", source=");
      builder.append(this.source);
      builder.append(")");
      return builder.toString();
   }
}
