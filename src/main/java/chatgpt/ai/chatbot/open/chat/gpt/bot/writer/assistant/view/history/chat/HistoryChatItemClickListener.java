/*
 * Routes chat events from the history chat screen into HistoryChatViewModel, choosing the branch
 * by the type given at construction. Each instance expects one kind of argument: a RateImageAction
 * for type 0, a Boolean for type 1, an ImageParams for types 2 and 3, and a ChatItem otherwise.
 * Any other argument fails the cast. Most branches launch a coroutine in viewModelScope, so the
 * work outlives the event but is cancelled when the view model is cleared. Every branch returns
 * Unit, as Kotlin's Function1 contract needs.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

import unnamed.ChatAction;
import unnamed.ChatButton;
import unnamed.ChatFragmentUtils;
import unnamed.ChatItem;
import unnamed.ContinueButton;
import unnamed.GenerateMoreButton;
import unnamed.ImageParams;
import unnamed.PhotoCasesButton;
import unnamed.RateImageAction;

public final class HistoryChatItemClickListener implements Function1 {
    // 0: rate image, 1: sync on change, 2 and 3: image click, else: chat button
    public final int type;

    public final HistoryChatFragment fragment;

    public HistoryChatItemClickListener(HistoryChatFragment historyChatFragment, int i) {
        this.type = i;
        this.fragment = historyChatFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        HistoryChatFragment historyChatFragment = this.fragment;
        switch (i) {
            case 0:
                ChatAction chatAction = (ChatAction) obj;
                int stableFlags = HistoryChatFragment.stableFlags;
                RateImageAction rateImageAction = (RateImageAction) chatAction;
                HistoryChatViewModel viewModel = historyChatFragment.getViewModel();
                long imageId = rateImageAction.imageId;
                boolean isLiked = rateImageAction.isLiked;
                ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new HistoryChatViewModel$onRateImageClick$1(viewModel, imageId, isLiked, null), 3);
                return Unit.INSTANCE;
            case 1:
                // Only true does anything here. A false value leaves any running sync untouched
                // and just returns Unit.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int stableFlags2 = HistoryChatFragment.stableFlags;
                if (booleanValue) {
                    HistoryChatViewModel viewModel2 = historyChatFragment.getViewModel();
                    // restart the sync, dropping a running one
                    Job job = viewModel2.syncJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // The new Job is stored in syncJob so that the next true value can cancel it.
                    // Because the old job is cancelled before this launch, repeated true values
                    // never leave the job handle pointing at an earlier sync.
                    viewModel2.syncJob = ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, new HistoryChatViewModel$syncHistory$1(null, viewModel2), 3);
                }
                return Unit.INSTANCE;
            case 2:
                ChatAction chatAction2 = (ChatAction) obj;
                int stableFlags3 = HistoryChatFragment.stableFlags;
                // Types 2 and 3 do the same work here: both launch onImageClick with the
                // ImageParams they receive.
                ImageParams imageParams = (ImageParams) chatAction2;
                HistoryChatViewModel viewModel3 = historyChatFragment.getViewModel();
                ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel3), null, null, new HistoryChatViewModel$onImageClick$1(viewModel3, imageParams, null), 3);
                return Unit.INSTANCE;
            case 3:
                ChatAction chatAction3 = (ChatAction) obj;
                int stableFlags4 = HistoryChatFragment.stableFlags;
                ImageParams imageParams2 = (ImageParams) chatAction3;
                HistoryChatViewModel viewModel4 = historyChatFragment.getViewModel();
                ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel4), null, null, new HistoryChatViewModel$onImageClick$1(viewModel4, imageParams2, null), 3);
                return Unit.INSTANCE;
            default:
                ChatAction chatAction4 = (ChatAction) obj;
                int stableFlags5 = HistoryChatFragment.stableFlags;
                // A ChatItem whose button is none of the three kinds checked below, including a
                // null button, is ignored. ContinueButton calls the view model directly instead of
                // launching a coroutine from here.
                ChatButton chatButton = ((ChatItem) chatAction4).button;
                if (chatButton instanceof ContinueButton) {
                    historyChatFragment.getViewModel().onContinueClick();
                } else if (chatButton instanceof PhotoCasesButton) {
                    HistoryChatViewModel viewModel5 = historyChatFragment.getViewModel();
                    ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel5), null, null, new HistoryChatViewModel$onPhotoCasesClick$1(null, viewModel5), 3);
                } else if (chatButton instanceof GenerateMoreButton) {
                    HistoryChatViewModel viewModel6 = historyChatFragment.getViewModel();
                    ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel6), null, null, new HistoryChatViewModel$onGenerateMoreClick$1(null, viewModel6), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
