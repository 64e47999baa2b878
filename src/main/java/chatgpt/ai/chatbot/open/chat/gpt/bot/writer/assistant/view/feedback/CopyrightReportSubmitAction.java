package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.AmplitudeAnalytics;
import unnamed.ChatFragmentUtils;
import unnamed.Dispatchers2;
import unnamed.FeedbackAnalytics;
import unnamed.PlayServicesCheck;
import unnamed.TapDmcaSubmitEvent;

/**
 * The DMCA submit tap is logged before the Play Services check, so it is recorded on both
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
        ((AmplitudeAnalytics) ((FeedbackAnalytics) fragment.getViewModel().analytics).tracker).trackIfConsented(TapDmcaSubmitEvent.TAP_DMCA_SUBMIT);
        ReportFeedbackViewModel viewModel = fragment.getViewModel();
        ReportArgs reportArgs = fragment.getArgs().reportArgs;
        // Without Play Services, the first submit variant runs with no report args. Otherwise the
        // second runs on the background dispatcher with the report args.
        if (!((PlayServicesCheck) viewModel.playServicesCheck).isAvailable()) {
            ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ReportFeedbackViewModel$submitDmcaReport$1(viewModel, null), 3);
        } else {
            ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers2.background, null, new ReportFeedbackViewModel$submitDmcaReport$2(null, reportArgs, viewModel), 2);
        }
        return Unit.INSTANCE;
    }
}
