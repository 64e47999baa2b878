/*
 * Drives the photo-cases loading screen on top of SummarizationViewModel. loadData starts the load
 * coroutine PhotoCasesLoadingLoadData. onRetry cancels a running load and launches
 * PhotoCasesLoadingStop on the IO dispatcher. onRecognitionFinished launches a follow-up coroutine
 * for some case types only. The two Job fields are the shared state that keeps these apart:
 * loadJob guards against a second concurrent load, and stopJob lets a later onRetry cancel an
 * earlier stop. All coroutines run in viewModelScope and end when the view model is cleared.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.loading;

import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.photocases.PhotoCasesFinishedEvent.PhotoCasesResult;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.ImageRecognitionData;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization.SummarizationViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import unnamed.ChatRequestAnalytics;
import unnamed.HapticsSettings;
import unnamed.CoroutineLauncher;
import unnamed.HistoryStore;
import unnamed.ImageRepository;
import unnamed.RecognitionTimer;
import unnamed.ResultFlowHolder;

public final class PhotoCasesLoadingViewModel extends SummarizationViewModel {

    public final PhotoCasesType photoCasesType;
    public final ImageRecognitionData imageRecognitionData;
    public final ContentDataNavArg contentDataNavArg;
    public final ImageRepository analyticsTracker;
    public final RecognitionTimer recognitionTimer;
    public final ResultFlowHolder resultFlowHolder;
    public final HistoryStore uploadUseCase;
    public final MessageManagerInteractor interactor;
    /** The chat the finished case was saved as, for its chat screen (PhotoCasesLoadingFragment.openChat). */
    public Long chatId;
    public Long startedAt;
    /**
     * Null until the first loadData call. Kept so loadData can tell whether a load is still
     * running and onRetry can cancel it.
     */
    public Job loadJob;
    public Job stopJob;

    public PhotoCasesLoadingViewModel(PhotoCasesType photoCasesType, ImageRecognitionData imageRecognitionData, ContentDataNavArg contentDataNavArg, ImageRepository analyticsTracker2, RecognitionTimer recognitionTimer2, ResultFlowHolder resultFlowHolder2, HistoryStore uploadUseCase2, MessageManagerInteractor interactor2, ChatRequestAnalytics analyticsEventLogger, HapticsSettings analyticsTracker3) {
        super(analyticsEventLogger, analyticsTracker3);
        this.photoCasesType = photoCasesType;
        this.imageRecognitionData = imageRecognitionData;
        this.contentDataNavArg = contentDataNavArg;
        this.analyticsTracker = analyticsTracker2;
        this.recognitionTimer = recognitionTimer2;
        this.resultFlowHolder = resultFlowHolder2;
        this.uploadUseCase = uploadUseCase2;
        this.interactor = interactor2;
    }

    @Override
    public final void loadData() {
        super.loadData();
        Job loadJob2 = this.loadJob;
        // A new load starts only if there is no job yet or the last one has completed or been
        // cancelled, so repeated loadData calls never run two loads at once.
        if (!(loadJob2 != null && loadJob2.isActive())) {
            this.loadJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new PhotoCasesLoadingLoadData(this), 3);
        }
    }

    @Override
    public final void onRetry() {
        Job stopJob2 = this.stopJob;
        if (stopJob2 != null) {
            // An earlier stop coroutine is cancelled first, so it never runs alongside a new one.
            stopJob2.cancel(null);
        }
        Job loadJob2 = this.loadJob;
        // If no load is active, nothing more happens and no stop coroutine is launched.
        if (loadJob2 != null && loadJob2.isActive()) {
            Job runningJob = this.loadJob;
            if (runningJob != null) {
                runningJob.cancel(null);
            }
            this.stopJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null, new PhotoCasesLoadingStop(this), 2);
        }
    }

    public final void onRecognitionFinished(PhotoCasesResult result) {
        PhotoCasesType photoCasesType2 = PhotoCasesType.ImageContent;
        PhotoCasesType photoCasesType3 = this.photoCasesType;
        // Image content, multiple image content and math cases skip this step. Every other case
        // type launches PhotoCasesRecognitionFinished with the result.
        if (photoCasesType3 != photoCasesType2 && photoCasesType3 != PhotoCasesType.MultipleImageContent && photoCasesType3 != PhotoCasesType.Math) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new PhotoCasesRecognitionFinished(this, result), 3);
        }
    }
}
