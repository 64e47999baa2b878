package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.preview;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.CheckFeatureLockedUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate.ProPlateUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.CropOptions;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PreviewData;

import kotlinx.coroutines.flow.g;
import kotlinx.coroutines.flow.h;
import kotlinx.coroutines.flow.k;

import unnamed.ApiClient;
import unnamed.ApiKeyStore;
import unnamed.AnalyticsTracker5;
import unnamed.BannerTracking;
import unnamed.ChatFragmentUtils;
import unnamed.DataFlow;
import unnamed.Database;
import unnamed.ReadOnlyStateFlow;
import unnamed.StateFlowFactory;
import unnamed.UiHelpers;

/**
 * Preview screen model. Shared flows carry one-off events, loading state comes from
 * ProPlateUseCase, and errors live in a state flow that starts as null.
 */
public final class PhotoCasesPreviewViewModel extends ViewModel {

    public final PreviewData previewData;
    public final CropOptions cropOptions;
    public final ApiClient cropper;
    public final ApiKeyStore imageRepository;
    public final BannerTracking fileStore;
    public final AnalyticsTracker5 preferences;
    public final CheckFeatureLockedUseCase useCase;
    public final Database userRepository;
    public final FirebaseRemoteConfigSource firebaseSource;
    public final h eventChannel;
    public final DataFlow events;
    public final DataFlow navigationEvents;
    public final h loadingChannel;
    public final DataFlow loadingEvents;
    public final g loadingState;
    public final k errorState;
    public final ReadOnlyStateFlow errors;

    public PhotoCasesPreviewViewModel(PreviewData previewData2, CropOptions cropOptions2, ApiClient cropper2, ApiKeyStore imageRepository2, BannerTracking fileStore2, AnalyticsTracker5 preferences2, ProPlateUseCase proPlateUseCase, CheckFeatureLockedUseCase useCase2, Database userRepository2, FirebaseRemoteConfigSource firebaseSource2) {
        this.previewData = previewData2;
        this.cropOptions = cropOptions2;
        this.cropper = cropper2;
        this.imageRepository = imageRepository2;
        this.fileStore = fileStore2;
        this.preferences = preferences2;
        this.useCase = useCase2;
        this.userRepository = userRepository2;
        this.firebaseSource = firebaseSource2;
        h eventFlow = UiHelpers.createSharedFlowDefaults(0, 0, null, 7);
        this.eventChannel = eventFlow;
        // Subscribers get the wrapped DataFlow. The raw flow stays in eventChannel so this class
        // can emit into it.
        this.events = new DataFlow(eventFlow);
        h navigationFlow = UiHelpers.createSharedFlowDefaults(0, 0, null, 7);
        // Unlike events and loading, the navigation flow is kept only inside its DataFlow wrapper.
        this.navigationEvents = new DataFlow(navigationFlow);
        h loadingFlow = UiHelpers.createSharedFlowDefaults(0, 0, null, 7);
        this.loadingChannel = loadingFlow;
        this.loadingEvents = new DataFlow(loadingFlow);
        this.loadingState = proPlateUseCase.observe(false);
        // Starts as null, and errors exposes it only as a read-only ReadOnlyStateFlow.
        k errorFlow = StateFlowFactory.create(null);
        this.errorState = errorFlow;
        this.errors = new ReadOnlyStateFlow(errorFlow);
        // Launched last, after every flow field is assigned. viewModelScope dispatches immediately
        // on the main thread, so this coroutine may start before the constructor returns.
        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new PhotoCasesPreviewViewModel$1(this, null), 3);
    }
}
