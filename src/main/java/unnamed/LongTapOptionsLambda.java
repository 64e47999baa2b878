/*
 * One no-argument callback class for the long-tap options sheet, where the index chosen at
 * construction decides what it does. Index 0 builds a value from the sheet's options type, title
 * and text. Any other index dismisses the sheet.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.longtap.LongTapBottomOptionsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LongTapOptionsLambda implements Function0 {
    public final int index;
    public final LongTapBottomOptionsFragment fragment;

    public LongTapOptionsLambda(LongTapBottomOptionsFragment longTapBottomOptionsFragment, int i) {
        this.index = i;
        this.fragment = longTapBottomOptionsFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        LongTapBottomOptionsFragment longTapBottomOptionsFragment = this.fragment;
        switch (i) {
            case 0: {
                KProperty[] properties = LongTapBottomOptionsFragment.delegatedProperties;
                // Returns the created value itself rather than Unit, so callers of index 0 get a
                // result back.
                return LongTapEventsKt.create(longTapBottomOptionsFragment.getOptionsData().type,
                        longTapBottomOptionsFragment.getOptionsData().title,
                        longTapBottomOptionsFragment.getOptionsData().text);
            }
            default: {
                KProperty[] properties = LongTapBottomOptionsFragment.delegatedProperties;
                // Dismisses even when the fragment's state has already been saved, so this path
                // does not throw while the host is stopping.
                longTapBottomOptionsFragment.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
        }
    }
}
