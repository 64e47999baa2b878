package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewStateHolder implements AudioPlayer {
    /**
     * Starts at InitialState.INSTANCE. stateLiveData wraps this same flow as a read-only view.
     */
    public final MutableStateFlow stateFlow = StateFlowFactory.create(InitialState.INSTANCE);
    public final ReadOnlyStateFlow stateLiveData = new ReadOnlyStateFlow(stateFlow);

    /**
     * Starts as false.
     */
    public final MutableStateFlow loading = StateFlowFactory.create(Boolean.FALSE);
    public final ReadOnlyStateFlow loadingLiveData = new ReadOnlyStateFlow(loading);
}
