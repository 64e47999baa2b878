/*
 * Turns a click on a history menu item into a result sent back to the dialog fragment. Each
 * listener is built with the fragment and an action index. onClick maps that index to a
 * HistoryMenuDialogAction and passes it to sendResult. The mapping is 0 chat settings, 1 toggle
 * pin, 2 delete, 3 export, and any other value, including negatives, report.
 */
package unnamed;

import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.menu.HistoryMenuDialogAction;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.menu.HistoryMenuDialogFragment;

public final class HistoryMenuClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. It selects which action this listener sends, so menu rows must pass
     * the index that matches their label.
     */
    public final int actionIndex;
    public final HistoryMenuDialogFragment this$0;

    public HistoryMenuClickListener(HistoryMenuDialogFragment historyMenuDialogFragment, int i) {
        this.actionIndex = i;
        this.this$0 = historyMenuDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int actionIndex = this.actionIndex;
        HistoryMenuDialogFragment historyMenuDialogFragment = this.this$0;
        // Each case sends exactly one result and returns, so no case falls through to the next.
        switch (actionIndex) {
            case 0:
                DelegatedProperty[] properties = HistoryMenuDialogFragment.$$delegatedProperties;
                historyMenuDialogFragment.sendResult(HistoryMenuDialogAction.CHAT_SETTINGS);
                return;
            case 1:
                DelegatedProperty[] properties2 = HistoryMenuDialogFragment.$$delegatedProperties;
                historyMenuDialogFragment.sendResult(HistoryMenuDialogAction.TOGGLE_PIN);
                return;
            case 2:
                DelegatedProperty[] properties3 = HistoryMenuDialogFragment.$$delegatedProperties;
                historyMenuDialogFragment.sendResult(HistoryMenuDialogAction.DELETE);
                return;
            case 3:
                DelegatedProperty[] properties4 = HistoryMenuDialogFragment.$$delegatedProperties;
                historyMenuDialogFragment.sendResult(HistoryMenuDialogAction.EXPORT);
                return;
            // Catches every index not listed above, so an unexpected value such as 7 or -1 still
            // sends REPORT rather than nothing.
            default:
                DelegatedProperty[] properties5 = HistoryMenuDialogFragment.$$delegatedProperties;
                historyMenuDialogFragment.sendResult(HistoryMenuDialogAction.REPORT);
                return;
        }
    }
}
