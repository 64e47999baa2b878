package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.loading;

import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.OcrInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization.SummarizationViewModel;

import unnamed.CoroutineJob;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherProvider;
import unnamed.OcrRepository;
import unnamed.OcrSettings;
import unnamed.SummarizationDependency;

/**
 * Shows loading for an OCR source identified by sourceId and keeps the running load in loadJob.
 */
public final class OcrLoadingViewModel extends SummarizationViewModel {

    public final String sourceId;

    public final OcrInteractor interactor;
    public final OcrRepository ocrRepository;
    public final OcrSettings ocrSettings;
    public String loadingStatus;
    public CoroutineJob loadJob;

    public OcrLoadingViewModel(
            String str,
            SummarizationDependency summarizationDependency,
            OcrInteractor ocrInteractor,
            OcrRepository ocrRepository,
            OcrSettings ocrSettings,
            DispatcherProvider dispatcherProvider) {
        super(summarizationDependency, dispatcherProvider);
        this.sourceId = str;
        this.interactor = ocrInteractor;
        this.ocrRepository = ocrRepository;
        this.ocrSettings = ocrSettings;
    }

    @Override
    public final void loadData() {
        super.loadData();
        CoroutineJob job = this.loadJob;
        // A new load starts only when none exists or the last one has finished, so repeated
        // loadData calls while loading never run two loads at once.
        if (job == null || !job.isActive()) {
            this.loadJob =
                    CoroutineLauncher.launch(
                            ViewModelKt.getViewModelScope(this),
                            null,
                            null,
                            new OcrLoadingViewModel$loadData$1(this, null),
                            3);
        }
    }

    @Override
    public final void onRetry() {
        CoroutineJob job = this.loadJob;
        // With no active load this returns without doing anything; otherwise it cancels the
        // running load and starts nothing new.
        if (job == null || !job.isActive()) {
            return;
        }
        CoroutineJob activeJob = this.loadJob;
        if (activeJob != null) {
            activeJob.cancel(null);
        }
    }
}
