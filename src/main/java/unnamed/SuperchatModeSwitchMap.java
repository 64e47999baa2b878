/*
 * Builds a lookup table with one slot per SuperchatMode value, for use by switch statements over
 * that enum. Every slot starts at 0, and only index 1 is set, to 1, when the class initializes.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode;

public abstract class SuperchatModeSwitchMap {

   public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$domain$entities$SuperchatMode;


   static {
      int[] ordinals = new int[SuperchatMode.values().length];
      // A NoSuchFieldError inside this block is swallowed, so the table is still published, with
      // that entry left at 0.
      try {
         SuperchatModeCompanion companion = SuperchatMode.Companion;
         ordinals[1] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$domain$entities$SuperchatMode = ordinals;
   }
}
