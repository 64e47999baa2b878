package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.RemoteConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.CheckFeatureLockedUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate.ProPlateUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.model.Duration;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.model.Genre;

import kotlinx.coroutines.flow.d;
import kotlinx.coroutines.flow.g;
import kotlinx.coroutines.flow.h;
import kotlinx.coroutines.flow.k;

import unnamed.AnalyticsTracker5;
import unnamed.ApiClient;
import unnamed.ApiKeyProvider;
import unnamed.ApiKeyStore;
import unnamed.AudioPlayer;
import unnamed.AudioPlayerImpl;
import unnamed.BannerTracking;
import unnamed.ColorUtils;
import unnamed.DataFlow;
import unnamed.MusicGenerator;
import unnamed.ReadOnlyStateFlow;
import unnamed.SharingStartPolicy;
import unnamed.StateFlowFactory;
import unnamed.SwitchedFlow;
import unnamed.UiHelpers;

/**
 * Holds the music generation form: genre, duration and prompt state, plus progress, completion and
 * feature event streams.
 */
public final class MusicGenerationInputViewModel extends ViewModel {

    public final MusicGenerator musicGenerator;
    public final AnalyticsTracker5 formState;
    public final CheckFeatureLockedUseCase checkFeatureLockedUseCase;
    public final ApiKeyStore apiKeyStore;
    public final ApiKeyProvider apiKeyProvider;
    public final RemoteConfigSource remoteConfigSource;
    public final k genre;
    public final k duration;
    public final k prompt;
    public final h progressEvents;
    public final h completionEvents;
    public final h featureEvents;
    public final ApiClient generationForm;
    public final BannerTracking genreRepository;
    public final ReadOnlyStateFlow genreFlow;
    public final ReadOnlyStateFlow durationFlow;
    public final SwitchedFlow audioState;
    public final DataFlow progressEventsFlow;
    public final DataFlow completionEventsFlow;
    public final ReadOnlyStateFlow formCompleted;
    public final g proPlateFlow;
    public final DataFlow featureEventsFlow;

    public MusicGenerationInputViewModel(
            ApiClient apiClient,
            BannerTracking bannerTracking,
            AudioPlayer audioPlayer,
            ApiKeyStore apiKeyStore,
            ApiKeyProvider apiKeyProvider,
            MusicGenerator musicGenerator,
            AnalyticsTracker5 analyticsTracker,
            ProPlateUseCase proPlateUseCase,
            CheckFeatureLockedUseCase checkFeatureLockedUseCase,
            RemoteConfigSource remoteConfigSource
    ) {
        // Each dependency is null-checked before any field is assigned, so a null argument fails
        // fast with NullPointerException.
        apiClient.getClass();
        bannerTracking.getClass();
        audioPlayer.getClass();
        apiKeyStore.getClass();
        apiKeyProvider.getClass();
        musicGenerator.getClass();
        analyticsTracker.getClass();
        proPlateUseCase.getClass();
        checkFeatureLockedUseCase.getClass();
        remoteConfigSource.getClass();

        this.generationForm = apiClient;
        this.genreRepository = bannerTracking;
        this.apiKeyStore = apiKeyStore;
        this.apiKeyProvider = apiKeyProvider;
        this.musicGenerator = musicGenerator;
        this.formState = analyticsTracker;
        this.checkFeatureLockedUseCase = checkFeatureLockedUseCase;
        this.remoteConfigSource = remoteConfigSource;

        // The form starts with Genre.None, an 8-second duration and an empty prompt. formCompleted
        // is derived from these values.
        k genreState = StateFlowFactory.create(Genre.None);
        this.genre = genreState;
        this.genreFlow = new ReadOnlyStateFlow(genreState);

        k durationState = StateFlowFactory.create(Duration.DURATION_8_SEC);
        this.duration = durationState;
        this.durationFlow = new ReadOnlyStateFlow(durationState);
        this.prompt = StateFlowFactory.create("");

        boolean z = false;
        // The player must be an AudioPlayerImpl. Any other AudioPlayer implementation throws
        // ClassCastException here.
        this.audioState = new SwitchedFlow(((AudioPlayerImpl) audioPlayer).stateFlow, 9);
        h progressShared = UiHelpers.createSharedFlowDefaults(0, 0, null, 7);
        this.progressEvents = progressShared;
        this.progressEventsFlow = new DataFlow(progressShared);

        h completionShared = UiHelpers.createSharedFlowDefaults(0, 0, null, 7);
        this.completionEvents = completionShared;
        this.completionEventsFlow = new DataFlow(completionShared);

        Boolean bool = Boolean.FALSE;
        // This must come after genre, duration and prompt are assigned, because reading them
        // earlier would pass null into the combine. The value is false until the combination
        // emits, and sharing stops when the view model scope ends.
        this.formCompleted = d.p(ColorUtils.combine(this.genreFlow, this.duration, this.prompt, new MusicGenerationInputViewModel$musicGenerationFormCompleted$1(4, null)), ViewModelKt.getViewModelScope(this), SharingStartPolicy.defaultStart, bool);

        this.proPlateFlow = proPlateUseCase.observe(z);

        h featureShared = UiHelpers.createSharedFlowDefaults(0, 0, null, 7);
        this.featureEvents = featureShared;
        this.featureEventsFlow = new DataFlow(featureShared);
    }

    /**
     * Replaces the selected duration. The new value does not depend on the old one, so a retry
     * only re-reads and writes the same value.
     */
    public final void updateDuration(Duration duration) {
        k durationState;
        Object current;
        // Retry until the state is swapped without a concurrent change
        do {
            durationState = this.duration;
            current = durationState.getValue();
        } while (!durationState.i(current, duration));
    }
}
