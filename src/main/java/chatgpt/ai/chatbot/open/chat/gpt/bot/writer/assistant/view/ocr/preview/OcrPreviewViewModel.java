/*
 * Holds the state of an OCR image preview screen: the crop options and cache key it was opened
 * with, a nullable bitmap state, and several event streams the screen observes. The constructor
 * assigns every flow first and launches its setup coroutine in the view model scope last. Work
 * started from the screen, such as recognising a cropped bitmap, is launched in the same scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.preview;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate.ProPlateUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.CropOptions;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.CoroutineLauncher;
import unnamed.DispatcherProvider;
import unnamed.OcrPreviewUseCase;
import unnamed.OcrRepository;
import unnamed.OcrSettings;
import unnamed.SharedFlowFactory;
import unnamed.SharedFlowView;
import unnamed.StateFlowFactory;
import unnamed.StateFlowView;

public final class OcrPreviewViewModel extends ViewModel {
    public final CropOptions cropOptions;
    public final String cacheKey;
    public final boolean cropEnabled;
    public final OcrSettings settings;
    public final OcrRepository repository;
    public final DispatcherProvider dispatcher;
    public final OcrPreviewUseCase useCase;
    public final SharedFlowView cropStateFlow;
    public final SharedFlowView resultStateFlow;
    /**
     * Writable side of the very flow that processingFlow exposes, so anything emitted here reaches
     * processingFlow collectors.
     */
    public final MutableSharedFlow eventFlow;
    public final SharedFlowView<String> processingFlow;
    public final Flow processingState;
    public final MutableStateFlow bitmapFlow;
    public final StateFlowView bitmapState;

    public OcrPreviewViewModel(
            String s,
            CropOptions cropOptions,
            boolean flag,
            OcrSettings settings,
            OcrRepository repository,
            DispatcherProvider dispatcher,
            ProPlateUseCase proPlateUseCase,
            OcrPreviewUseCase useCase) {
        super();
        this.cacheKey = s;
        this.cropOptions = cropOptions;
        this.cropEnabled = flag;
        this.settings = settings;
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.useCase = useCase;

        // No field keeps this writable flow; only its read view is stored, and the same holds for
        // the result flow below.
        MutableSharedFlow mutableStateFlow = SharedFlowFactory.mutableSharedFlow(0, 0, null, 7);
        cropStateFlow = new SharedFlowView(mutableStateFlow);

        MutableSharedFlow mutableStateFlow2 = SharedFlowFactory.mutableSharedFlow(0, 0, null, 7);
        resultStateFlow = new SharedFlowView(mutableStateFlow2);

        // Kept twice on purpose: once raw for emitting and once wrapped for observers.
        MutableSharedFlow mutableStateFlow3 = SharedFlowFactory.mutableSharedFlow(0, 0, null, 7);
        eventFlow = mutableStateFlow3;
        processingFlow = new SharedFlowView(mutableStateFlow3);

        processingState = proPlateUseCase.observe(false);

        // Starts as null, so collectors of bitmapState see null until a bitmap is set.
        MutableStateFlow bitmapFlow = StateFlowFactory.mutableStateFlow(null);
        this.bitmapFlow = bitmapFlow;
        bitmapState = new StateFlowView(bitmapFlow);

        // Launched only after every field is assigned, because the setup coroutine receives this
        // view model and may read its flows at once.
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new OcrPreviewViewModelInit(this),
                3);
    }
}
