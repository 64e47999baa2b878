/*
 * Builds a table for switching on CounterMaxSubscriptionType, sized by the enum's value count and
 * mapping slot 0 to case 1 and slot 1 to case 2.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CounterMaxSubscriptionType;

public abstract class CounterMaxSubscriptionTypeSwitchMap {
    public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$core$CounterMaxSubscriptionType;

    static {
        int[] iArr = new int[CounterMaxSubscriptionType.values().length];
        // Each slot is filled in its own try; a slot left untouched stays 0, which matches no
        // case.
        try {
            CounterMaxSubscriptionTypeCompanion companion = CounterMaxSubscriptionType.Companion;
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CounterMaxSubscriptionTypeCompanion companion2 = CounterMaxSubscriptionType.Companion;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$core$CounterMaxSubscriptionType = iArr;
    }
}
