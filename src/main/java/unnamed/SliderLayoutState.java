/*
 * Declares what a stepped slider layout exposes: its size, current step and fraction, maximum
 * fraction, step count, and a scrollToStep call that takes a ResumableCallback.
 */
package unnamed;

public interface SliderLayoutState {
    GridSize getSize();
    Object scrollToStep(int step, ResumableCallback resumableCallback);
    int getCurrentStep();
    float getCurrentFraction();
    float getMaxFraction();
    int getStepCount();
}
