/*
 * Builds the state of the photo-cases preview screen. It stores the preview data, the crop options
 * and its collaborators, then creates the event, navigation and loading shared flows and the
 * nullable Uri state flow. The event, loading and Uri flows keep a mutable field for emitting next
 * to a read-only view for observers. The pro plate flow is taken as given from ProPlateUseCase.
 * The init coroutine is launched last, once every field is assigned.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.preview;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.CheckFeatureLockedUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate.ProPlateUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.CropOptions;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PreviewData;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.ApiClient;
import unnamed.ApiKeyStore;
import unnamed.HapticsSettings;
import unnamed.CoroutineLauncher;
import unnamed.OcrPreviewUseCase;
import unnamed.OcrRepository;
import unnamed.SharedFlowFactory;
import unnamed.SharedFlowView;
import unnamed.StateFlowFactory;
import unnamed.StateFlowView;

/**
 * Preview screen model. Shared flows carry one-off events, the pro plate's state comes from
 * ProPlateUseCase, and the picture to show lives in a state flow (errors) that starts as null.
 */
public final class PhotoCasesPreviewViewModel extends ViewModel {

    public final PreviewData previewData;
    public final CropOptions cropOptions;
    public final ApiClient cropper;
    public final ApiKeyStore imageRepository;
    public final OcrRepository fileStore;
    public final HapticsSettings preferences;
    public final CheckFeatureLockedUseCase useCase;
    public final OcrPreviewUseCase userRepository;
    public final FirebaseRemoteConfigSource firebaseSource;
    /**
     * Mutable side of events. Emits go here, while observers collect the wrapping SharedFlowView.
     */
    public final MutableSharedFlow<Object> eventChannel;
    public final SharedFlowView<Object> events;
    public final SharedFlowView<androidx.navigation.NavDirections> navigationEvents;
    public final MutableSharedFlow<Object> loadingChannel;
    public final SharedFlowView<Object> loadingEvents;
    public final Flow<unnamed.ProPlateState> loadingState;
    public final MutableStateFlow<android.net.Uri> errorState;
    public final StateFlowView<android.net.Uri> errors;

    public PhotoCasesPreviewViewModel(PreviewData previewData2, CropOptions cropOptions2, ApiClient cropper2, ApiKeyStore imageRepository2, OcrRepository fileStore2, HapticsSettings preferences2, ProPlateUseCase proPlateUseCase, CheckFeatureLockedUseCase useCase2, OcrPreviewUseCase userRepository2, FirebaseRemoteConfigSource firebaseSource2) {
        this.previewData = previewData2;
        this.cropOptions = cropOptions2;
        this.cropper = cropper2;
        this.imageRepository = imageRepository2;
        this.fileStore = fileStore2;
        this.preferences = preferences2;
        this.useCase = useCase2;
        this.userRepository = userRepository2;
        this.firebaseSource = firebaseSource2;
        MutableSharedFlow<Object> eventFlow = SharedFlowFactory.mutableSharedFlow(0, 0, null, 7);
        this.eventChannel = eventFlow;
        this.events = new SharedFlowView<>(eventFlow);
        // Only the read-only wrapper of this flow is stored, in navigationEvents.
        MutableSharedFlow<androidx.navigation.NavDirections> navigationFlow = SharedFlowFactory.mutableSharedFlow(0, 0, null, 7);
        this.navigationEvents = new SharedFlowView<>(navigationFlow);
        MutableSharedFlow<Object> loadingFlow = SharedFlowFactory.mutableSharedFlow(0, 0, null, 7);
        this.loadingChannel = loadingFlow;
        this.loadingEvents = new SharedFlowView<>(loadingFlow);
        // Kept as a plain Flow from ProPlateUseCase.observe(false), so unlike errors it has no
        // current value to read synchronously.
        this.loadingState = proPlateUseCase.observe(false);
        // Starts as null, and errors exposes it only as a read-only StateFlowView.
        MutableStateFlow<android.net.Uri> errorFlow = StateFlowFactory.mutableStateFlow(null);
        this.errorState = errorFlow;
        this.errors = new StateFlowView<>(errorFlow);
        // This must stay after all assignments, because the init coroutine is handed this view
        // model and launching earlier would pass a partly built object. viewModelScope cancels the
        // coroutine when the view model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new PhotoCasesPreviewViewModelInit(this), 3);
    }
}
