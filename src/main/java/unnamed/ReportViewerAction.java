/*
 * Runs one of three actions on a ReportViewerFragment, chosen by the type number given at
 * construction, and always returns Unit.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.ReportDownloadEvent$Source;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.report.ReportActionsViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.report.ReportViewerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReportViewerAction implements Function0 {
    public final int type;
    public final ReportViewerFragment fragment;

    public ReportViewerAction(ReportViewerFragment reportViewerFragment, int i) {
        this.type = i;
        this.fragment = reportViewerFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        ReportViewerFragment reportViewerFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        // Type 0 navigates up, type 1 starts a report download, and any other value shows a
        // network error message and then navigates up.
        switch (i) {
            case 0:
                NavController navController = NavigationUtilsKt.findNavController(reportViewerFragment);
                // Without a NavController nothing happens, and Unit is still returned.
                if (navController != null) {
                    navController.navigateUp();
                }
                return unit;
            // The report id comes from the fragment's arguments, and the download is tagged with
            // the Preview source.
            case 1:
                ((ReportActionsViewModel) reportViewerFragment.viewModel.getValue()).downloadReport(((ReportViewerState) reportViewerFragment.argsDelegate.getValue()).reportId, ReportDownloadEvent$Source.Preview);
                return unit;
            default:
                // The fragment's view is null before it is created or after it is destroyed; the
                // message is then skipped, but navigation still runs.
                View view = reportViewerFragment.getView();
                if (view != null) {
                    TaskAwaiter.showMessage(R.string.common_network_error_dialog_title, view);
                }
                NavController navController2 = NavigationUtilsKt.findNavController(reportViewerFragment);
                if (navController2 != null) {
                    navController2.navigateUp();
                }
                return unit;
        }
    }
}
