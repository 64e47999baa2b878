package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.FeedbackAnalytics;
import unnamed.TapDmcaSubmitEvent;

/**
 * The DMCA submit tap is logged before the connection check, so it is recorded on both
 * branches.
 */
public final class CopyrightReportSubmitAction implements Function0 {
    public final CopyrightInfringementBottomFragment fragment;

    public CopyrightReportSubmitAction(CopyrightInfringementBottomFragment copyrightInfringementBottomFragment) {
        this.fragment = copyrightInfringementBottomFragment;
    }

    @Override
    public final Object invoke() {
        CopyrightInfringementBottomFragment fragment = this.fragment;
        ((FeedbackAnalytics) fragment.getViewModel().analytics).tracker.trackIfConsented(TapDmcaSubmitEvent.TAP_DMCA_SUBMIT);
        ReportFeedbackViewModel viewModel = fragment.getViewModel();
        ReportArgs reportArgs = fragment.getArgs().reportArgs;
        // Without a connection, the offline variant runs with no report args. Otherwise the
        // second runs on the background dispatcher with the report args.
        if (!viewModel.playServicesCheck.hasNetwork()) {
            viewModel.submitDmcaReportOffline();
        } else {
            viewModel.submitDmcaReport(reportArgs);
        }
        return Unit.INSTANCE;
    }
}
