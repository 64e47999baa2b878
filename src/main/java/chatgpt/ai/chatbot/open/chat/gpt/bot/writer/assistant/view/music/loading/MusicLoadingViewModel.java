package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.loading;

import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MusicGenerationModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MusicGenerationInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization.SummarizationViewModel;

import kotlinx.coroutines.d;
import kotlinx.coroutines.flow.h;
import kotlinx.coroutines.flow.k;

import unnamed.AnalyticsEventLogger2;
import unnamed.AnalyticsTracker5;
import unnamed.Cancellable2;
import unnamed.ChatFragmentUtils;
import unnamed.CoroutineStart2;
import unnamed.DataFlow;
import unnamed.ReadOnlyStateFlow;
import unnamed.StateFlowFactory;
import unnamed.SyncRepository;
import unnamed.TaskProgress;
import unnamed.TaskRepository;
import unnamed.UiHelpers;

/**
 * View model for the music loading screen. Status starts as TaskProgress(-1, NOT_STARTED) until a
 * task reports progress.
 */
public final class MusicLoadingViewModel extends SummarizationViewModel {

    public final MusicGenerationModel musicModel;
    public final MusicGenerationInteractor taskInteractor;
    public final TaskRepository taskRepository;
    public final k statusFlow;
    public final h progressFlow;
    public String lastPrompt;
    public Cancellable2 loadJob;

    public final ReadOnlyStateFlow statusState;
    public final DataFlow progressState;

    public MusicLoadingViewModel(
            MusicGenerationModel musicGenerationModel,
            AnalyticsEventLogger2 analyticsEventLogger,
            MusicGenerationInteractor musicGenerationInteractor,
            TaskRepository taskRepository,
            AnalyticsTracker5 analyticsTracker
    ) {
        // The music model is not null-checked because it may be null. submitGeneration does
        // nothing in that case.
        analyticsEventLogger.getClass();
        musicGenerationInteractor.getClass();
        taskRepository.getClass();
        analyticsTracker.getClass();

        super(analyticsEventLogger, analyticsTracker);

        this.musicModel = musicGenerationModel;
        this.taskInteractor = musicGenerationInteractor;
        this.taskRepository = taskRepository;

        k statusState = StateFlowFactory.create(new TaskProgress(-1L, TaskStatus.NOT_STARTED, null));
        this.statusFlow = statusState;
        this.statusState = new ReadOnlyStateFlow(statusState);

        h progressShared = UiHelpers.createSharedFlowDefaults(0, 0, null, 7);
        this.progressFlow = progressShared;
        this.progressState = new DataFlow(progressShared);

        // lastPrompt starts empty, not null.
        this.lastPrompt = "";
    }

    @Override
    public final void loadData() {
        // super.loadData runs on every call, even when the load below is skipped.
        super.loadData();
        d job = this.loadJob;

        // Start loading only when no earlier load is still running
        if (job == null || !job.isActive()) {

            // The job is kept so that later loadData and onRetry calls can check or cancel it.
            this.loadJob = ChatFragmentUtils.launchCoroutine(ViewModelKt.getViewModelScope(this), CoroutineStart2.dispatcher, null, new MusicLoadingViewModel$loadData$1(this, null), 2);
        }
    }

    @Override
    public final void onRetry() {
        // cancel does not wait for the job to finish, so stopLoading may start while the old load
        // is still unwinding. Once cancelled, the job is no longer active, so the next loadData
        // starts a new load.
        d job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }

        ChatFragmentUtils.launchCoroutine(ViewModelKt.getViewModelScope(this), null, null, new MusicLoadingViewModel$stopLoading$1(this, null), 3);
    }

    public final void completeTask() {

        ChatFragmentUtils.launchCoroutine(ViewModelKt.getViewModelScope(this), null, null, new MusicLoadingViewModel$completeTask$1(this, null), 3);
    }

    /**
     * Does nothing when there is no music model. taskRepository must be a SyncRepository, or the
     * cast throws ClassCastException.
     */
    public final void submitGeneration(boolean useDefaultApiKey) {
        MusicGenerationModel musicGenerationModel = this.musicModel;
        if (musicGenerationModel != null) {
            ((SyncRepository) this.taskRepository).startGeneration(musicGenerationModel.genre.name(), musicGenerationModel.duration, useDefaultApiKey, false);
        }
    }
}
