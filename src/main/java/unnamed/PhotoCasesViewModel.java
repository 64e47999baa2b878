/*
 * Sets the starting state for a photo-cases screen from its PhotoCasesType. loadingState starts at
 * InitialState and is exposed through loadingStateFlow, while booleanState starts false and feeds
 * visibilityFlow through a NotNullFlow.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType;

public final class PhotoCasesViewModel extends ViewModel {
    public final DataFlow loadingStateFlow;
    public final kotlinx.coroutines.flow.k loadingState;
    public final SwitchFlow visibilityFlow;
    public final PhotoCasesType type;
    public final kotlinx.coroutines.flow.k booleanState;

    public PhotoCasesViewModel(PhotoCasesType photoCasesType) {
        this.type = photoCasesType;
        kotlinx.coroutines.flow.k kVarH = StateFlowFactory.create(InitialState.INSTANCE);
        this.loadingState = kVarH;
        this.loadingStateFlow = new DataFlow(kVarH);
        this.booleanState = StateFlowFactory.create(Boolean.FALSE);
        this.visibilityFlow = new SwitchFlow(new NotNullFlow(this.booleanState, 6), 9);
        int i;
        // A null type maps to -1 and takes the default branch. Otherwise the ordinal goes through
        // PhotoCasesTypeMappings: case 1 passes TRUE to booleanState.k, case 2 passes
        // AlternateState to loadingState.k, and any other case passes DefaultState.
        if (photoCasesType == null) {
            i = -1;
        } else {
            i = PhotoCasesTypeMappings.$SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$data$model$photocases$PhotoCasesType[photoCasesType.ordinal()];
        }
        switch (i) {
            case 1:
                this.booleanState.k(null, Boolean.TRUE);
                break;
            case 2:
                this.loadingState.k(null, AlternateState.INSTANCE);
                break;
            default:
                this.loadingState.k(null, DefaultState.INSTANCE);
                break;
        }
    }
}
