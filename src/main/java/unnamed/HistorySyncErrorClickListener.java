/*
 * Click listener for the history sync error dialog. Action 0 only dismisses it. Any other value
 * dismisses it and then hands a bundle holding "HistoryLoadingErrorDialogRetry" = true, keyed
 * "HistoryLoadingErrorDialog", to the parent fragment manager.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.HistorySyncErrorDialog;

import kotlin.Pair;

public final class HistorySyncErrorClickListener implements View.OnClickListener {
    public final int action;
    public final HistorySyncErrorDialog dialog;

    public HistorySyncErrorClickListener(HistorySyncErrorDialog historySyncErrorDialog, int i) {
        this.action = i;
        this.dialog = historySyncErrorDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ConverterFactory2 converterFactory2 = HistorySyncErrorDialog.companion;
                // dismissAllowingStateLoss lets the dismissal go ahead even after the host's state
                // has been saved.
                this.dialog.dismissAllowingStateLoss();
                return;
            }
            default: {
                ConverterFactory2 converterFactory22 = HistorySyncErrorDialog.companion;
                this.dialog.dismissAllowingStateLoss();
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair<>("HistoryLoadingErrorDialogRetry", Boolean.TRUE);
                Bundle bundle = FlowBuilder.bundleOf(pairs);
                this.dialog.getParentFragmentManager().g0(bundle, "HistoryLoadingErrorDialog");
                return;
            }
        }
    }
}
