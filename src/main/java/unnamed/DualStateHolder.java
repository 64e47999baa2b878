/*
 * View model exposing two separate SingleEventLiveData streams, both created together with the
 * holder.
 */
package unnamed;

public final class DualStateHolder extends BaseViewModel {
    public final SingleEventLiveData primaryState;
    public final SingleEventLiveData secondaryState;

    public DualStateHolder() {
        SingleEventLiveData liveData = new SingleEventLiveData();
        this.primaryState = liveData;
        this.secondaryState = new SingleEventLiveData();
    }
}
