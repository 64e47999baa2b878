/*
 * Runs a load as one coroutine job in the view model scope, on top of the parent view model's own
 * loading. loadData runs the parent's load first. It then starts a new job only when there is no
 * job or the last one is no longer active, so repeated calls do not stack parallel loads. onRetry
 * cancels the running job. The loadJob field is the state both methods share.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.loading;

import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusOcrImageManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusOcrInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization.SummarizationViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import unnamed.ChatRequestAnalytics;
import unnamed.TextRecognitionAnalytics;
import unnamed.HapticsSettings;

public final class OcrLoadingViewModel extends SummarizationViewModel {

    public final String sourceId;

    public final GeniusOcrInteractor interactor;
    public final GeniusOcrImageManager ocrRepository;
    public final TextRecognitionAnalytics ocrSettings;
    public String loadingStatus;
    /**
     * Holds the last launched load. It is null until the first loadData call and is kept after the
     * job completes, so isActive, not null, decides whether a new load may start.
     */
    public Job loadJob;

    public OcrLoadingViewModel(
            String str,
            ChatRequestAnalytics summarizationDependency,
            GeniusOcrInteractor ocrInteractor,
            GeniusOcrImageManager ocrRepository,
            TextRecognitionAnalytics ocrSettings,
            HapticsSettings dispatcherProvider) {
        super(summarizationDependency, dispatcherProvider);
        this.sourceId = str;
        this.interactor = ocrInteractor;
        this.ocrRepository = ocrRepository;
        this.ocrSettings = ocrSettings;
    }

    @Override
    public final void loadData() {
        super.loadData();
        // The parent load always runs, even when this method then skips launching because a job is
        // still active.
        Job job = this.loadJob;
        if (job == null || !job.isActive()) {
            this.loadJob =
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(this),
                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new LoadDataCoroutine(this)::invoke);
        }
    }

    @Override
    public final void onRetry() {
        Job job = this.loadJob;
        // Returns early when nothing is running, so a finished or never-started job is never
        // cancelled and no new load is started from here.
        if (job == null || !job.isActive()) {
            return;
        }
        Job activeJob = this.loadJob;
        if (activeJob != null) {
            activeJob.cancel(null);
        }
    }
}
