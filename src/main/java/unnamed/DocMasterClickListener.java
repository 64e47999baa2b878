/*
 * Handles one of three clicks on a DocMasterDialogFragment, chosen by action. Action 0 tracks
 * DocMasterButtonEvent through the view model's analytics repository and reports
 * DocMasterOption.DEFAULT to the fragment's listener. Action 1 puts DocMasterSelectState into the
 * view model's state flow. Any other value dismisses the dialog.
 */
package unnamed;

import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.dialog.DocMasterDialogFragment;

public final class DocMasterClickListener implements View.OnClickListener {
    public final int action;
    public final DocMasterDialogFragment fragment;

    public DocMasterClickListener(DocMasterDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                c64[] properties = DocMasterDialogFragment.properties;
                DocMasterDialogFragment docMasterDialogFragment = this.fragment;
                ((AmplitudeAnalytics) ((RepositoryHolder) docMasterDialogFragment.getViewModel().analyticsHolder).repository).trackIfConsented(DocMasterButtonEvent.INSTANCE);
                docMasterDialogFragment.listener.onOptionSelected(DocMasterOption.DEFAULT);
                return;
            }
            case 1: {
                c64[] properties = DocMasterDialogFragment.properties;
                kotlinx.coroutines.flow.k stateFlow = this.fragment.getViewModel().state;
                Object previous;
                // Rereads the current value on each pass and loops until stateFlow.i returns true
                // for that value and DocMasterSelectState.INSTANCE. The new state does not depend
                // on the value read.
                do {
                    previous = stateFlow.getValue();
                } while (!stateFlow.i(previous, DocMasterSelectState.INSTANCE));
                return;
            }
            default: {
                c64[] properties = DocMasterDialogFragment.properties;
                this.fragment.dismiss();
                return;
            }
        }
    }
}
