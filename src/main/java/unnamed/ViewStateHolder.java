/*
 * Keeps two observable values: a KeyboardUiState that starts as InitialState and a loading flag
 * that starts false. Each is exposed again as a read-only StateFlow.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ViewStateHolder implements AudioPlayer {
    public final MutableStateFlow<KeyboardUiState> stateFlow = StateFlowKt.MutableStateFlow(InitialState.INSTANCE);
    /**
     * asStateFlow wraps the same flow, so every value set on stateFlow appears here.
     */
    public final StateFlow<KeyboardUiState> stateLiveData = FlowKt.asStateFlow(stateFlow);

    public final MutableStateFlow<Boolean> loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final StateFlow<Boolean> loadingLiveData = FlowKt.asStateFlow(loading);
}
