/*
 * Holds the music generation input form and its outgoing events for the input screen. Genre,
 * duration and prompt are kept in mutable state flows, each starting from a default. A
 * formCompleted state derived from all three is computed continuously in the view model's scope.
 * Progress, completion and feature signals are one-shot shared flows, and the injected services
 * are only null-checked and stored here.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.CheckFeatureLockedUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate.ProPlateUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.model.Duration;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.model.Genre;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MusicGenerationModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;

import unnamed.HapticsSettings;
import unnamed.ApiClient;
import unnamed.ApiKeyProvider;
import unnamed.ApiKeyStore;
import unnamed.BannerTracking;
import unnamed.ProPlateState;

public final class MusicGenerationInputViewModel extends ViewModel {

    public final HapticsSettings formState;
    public final CheckFeatureLockedUseCase checkFeatureLockedUseCase;
    public final ApiKeyStore apiKeyStore;
    public final ApiKeyProvider apiKeyProvider;
    public final FirebaseRemoteConfigSource remoteConfigSource;
    public final MutableStateFlow<Genre> genre;
    public final MutableStateFlow<Duration> duration;
    public final MutableStateFlow<String> prompt;
    public final MutableSharedFlow<Boolean> progressEvents;
    public final MutableSharedFlow<MusicGenerationModel> completionEvents;
    public final MutableSharedFlow<BannerFromUi> featureEvents;
    public final ApiClient generationForm;
    public final BannerTracking genreRepository;
    public final StateFlow<Genre> genreFlow;
    public final StateFlow<Duration> durationFlow;
    public final SharedFlow<Boolean> progressEventsFlow;
    public final SharedFlow<MusicGenerationModel> completionEventsFlow;
    public final StateFlow<Boolean> formCompleted;
    public final Flow<ProPlateState> proPlateFlow;
    public final SharedFlow<BannerFromUi> featureEventsFlow;

    public MusicGenerationInputViewModel(
            ApiClient apiClient,
            BannerTracking bannerTracking,
            ApiKeyStore apiKeyStore,
            ApiKeyProvider apiKeyProvider,
            HapticsSettings analyticsTracker,
            ProPlateUseCase proPlateUseCase,
            CheckFeatureLockedUseCase checkFeatureLockedUseCase,
            FirebaseRemoteConfigSource remoteConfigSource
    ) {
        // Each getClass call throws NullPointerException for a null dependency, so construction
        // fails before any field is set.
        apiClient.getClass();
        bannerTracking.getClass();
        apiKeyStore.getClass();
        apiKeyProvider.getClass();
        analyticsTracker.getClass();
        proPlateUseCase.getClass();
        checkFeatureLockedUseCase.getClass();
        remoteConfigSource.getClass();

        this.generationForm = apiClient;
        this.genreRepository = bannerTracking;
        this.apiKeyStore = apiKeyStore;
        this.apiKeyProvider = apiKeyProvider;
        this.formState = analyticsTracker;
        this.checkFeatureLockedUseCase = checkFeatureLockedUseCase;
        this.remoteConfigSource = remoteConfigSource;

        MutableStateFlow<Genre> genreState = StateFlowKt.MutableStateFlow(Genre.None);
        this.genre = genreState;
        // genreFlow is the same object as genre, exposed under the read-only StateFlow type; the
        // duration and event flows below are paired the same way.
        this.genreFlow = genreState;

        MutableStateFlow<Duration> durationState = StateFlowKt.MutableStateFlow(Duration.DURATION_8_SEC);
        this.duration = durationState;
        this.durationFlow = durationState;
        this.prompt = StateFlowKt.MutableStateFlow("");

        boolean z = false;
        // With replay 0 and buffer 0, emit suspends until every current subscriber has received
        // the value. A value emitted while nobody is subscribed is dropped, so collectors must be
        // active before events fire.
        MutableSharedFlow<Boolean> progressShared = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.progressEvents = progressShared;
        this.progressEventsFlow = progressShared;

        MutableSharedFlow<MusicGenerationModel> completionShared = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.completionEvents = completionShared;
        this.completionEventsFlow = completionShared;

        Boolean bool = Boolean.FALSE;
        // Eagerly starts collecting the three form flows at once in viewModelScope, so
        // formCompleted stays current even with no observer. It reads false until the combined
        // flow first emits, and collection stops when the view model is cleared.
        this.formCompleted = FlowKt.stateIn(MusicGenerationInputViewModelFormCompletedKt.formCompletedFlow(this.genreFlow, this.duration, this.prompt), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), bool);

        // proPlateUseCase.observe is called once with false, and the returned flow is stored
        // without being collected here; screens subscribe to it directly.
        this.proPlateFlow = proPlateUseCase.observe(z);

        MutableSharedFlow<BannerFromUi> featureShared = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.featureEvents = featureShared;
        this.featureEventsFlow = featureShared;
    }

    /**
     * compareAndSet on a StateFlow compares by equals, so passing the duration already held
     * succeeds at once and emits nothing, because a state flow skips equal values. For example,
     * with DURATION_8_SEC current, updateDuration(DURATION_8_SEC) leaves collectors untouched.
     */
    public final void updateDuration(Duration duration) {
        MutableStateFlow<Duration> durationState;
        Duration current;
        // Retry until the state is swapped without a concurrent change
        do {
            durationState = this.duration;
            current = durationState.getValue();
        } while (!durationState.compareAndSet(current, duration));
    }
}
