package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.loading;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MusicGenerationModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusMusicGenerationInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization.SummarizationViewModel;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.ChatRequestAnalytics;
import unnamed.HapticsSettings;
import unnamed.MusicGenerationProgress;

/**
 * View model for the music loading screen. Status starts as TaskProgress(-1, NOT_STARTED) until a
 * task reports progress.
 */
public final class MusicLoadingViewModel extends SummarizationViewModel {

    public final MusicGenerationModel musicModel;
    public final GeniusMusicGenerationInteractor taskInteractor;
    public final GeniusMusicGenerationInteractor interactor;
    /** The generation's progress: its task's status and, once known, its chat. */
    public final MutableStateFlow<MusicGenerationProgress> progress;
    public final MutableSharedFlow<Boolean> cancelEvents;
    public String lastPrompt;
    /** The id of the answer message the generated track goes into, -1 before it exists. */
    public long messageId = -1L;
    public String taskId = "";
    public Job loadJob;

    public final StateFlow<MusicGenerationProgress> progressState;
    public final SharedFlow<Boolean> cancelEvent;

    public MusicLoadingViewModel(
            MusicGenerationModel musicGenerationModel,
            ChatRequestAnalytics analyticsEventLogger,
            GeniusMusicGenerationInteractor musicGenerationInteractor,
            HapticsSettings analyticsTracker
    ) {
        super(analyticsEventLogger, analyticsTracker);
        // The music model is not null-checked because it may be null. Loading does nothing in
        // that case.
        analyticsEventLogger.getClass();
        musicGenerationInteractor.getClass();
        analyticsTracker.getClass();

        this.musicModel = musicGenerationModel;
        this.taskInteractor = musicGenerationInteractor;
        this.interactor = musicGenerationInteractor;

        this.progress = StateFlowKt.MutableStateFlow(new MusicGenerationProgress(TaskStatus.NOT_STARTED, -1L));
        this.progressState = this.progress;

        this.cancelEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.cancelEvent = this.cancelEvents;

        // lastPrompt starts empty, not null.
        this.lastPrompt = "";
    }

    @Override
    public final void loadData() {
        // super.loadData runs on every call, even when the load below is skipped.
        super.loadData();
        Job job = this.loadJob;

        // Start loading only when no earlier load is still running
        if (job == null || !job.isActive()) {

            // The job is kept so that later loadData and onRetry calls can check or cancel it.
            this.loadJob = MusicLoadingViewModelActionsKt.launchLoad(this);
        }
    }

    @Override
    public final void onRetry() {
        // cancel does not wait for the job to finish, so stopLoading may start while the old load
        // is still unwinding. Once cancelled, the job is no longer active, so the next loadData
        // starts a new load.
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }

        MusicLoadingViewModelActionsKt.launchStopLoading(this);
    }

    public final void completeTask() {

        MusicLoadingViewModelActionsKt.launchCompleteTask(this);
    }

    /**
     * Does nothing when there is no music model; otherwise the generation starts (loadData).
     */
    public final void submitGeneration(boolean useDefaultApiKey) {
        MusicGenerationModel musicGenerationModel = this.musicModel;
        if (musicGenerationModel != null) {
            loadData();
        }
    }

    /** The loading is over: successfully (the chat opens), or not (the generation is dropped). */
    public final void finishGeneration(boolean success) {
        MusicLoadingViewModelActionsKt.finishGeneration(this, success);
    }

    /** The generation's progress is no longer followed. */
    public final void stopObservingTask() {
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
    }
}
