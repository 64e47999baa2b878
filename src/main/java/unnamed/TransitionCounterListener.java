/*
 * Transition listener whose behaviour depends on mode. In mode 1 it treats transitionEvent as a
 * TransitionGroup: it begins the group on a start while started is false and finishes it when
 * pendingCount reaches zero. In mode 2 an end runs the stored event's animators. In mode 0 a
 * cancel drops the transition from the group's running set and, once no animators run, reports
 * cancel and then end. Modes 1 and 2 detach this listener from each transition that ends.
 */
package unnamed;

public final class TransitionCounterListener extends BaseTransitionListener {
    public final int mode;
	public TransitionEvent transitionEvent;

    public TransitionCounterListener(final TransitionEvent transitionEvent, final int mode) {
        this.mode = mode;
		this.transitionEvent = transitionEvent;
    }

    /**
     * transitionEvent stays null here, so it must be assigned before any mode-1 callback runs.
     */
    public TransitionCounterListener() {
        this.mode = 1;
    }

    @Override
    public void onTransitionEnd(final TransitionEvent transition) {
        switch (mode) {
            case 1: {
                final TransitionGroup transitionSet = (TransitionGroup) transitionEvent;
                --transitionSet.pendingCount;
                // Example: with pendingCount 2, the first end leaves 1 and nothing else happens;
                // the second reaches 0, clears started so a later start can begin again, and calls
                // finish.
                if (transitionSet.pendingCount == 0) {
                    transitionSet.started = false;
                    transitionSet.finish();
                }

                transition.removeListener(this);
                break;
            }
            case 2: {

                transitionEvent.runAnimators();
                transition.removeListener(this);
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onTransitionStart(final TransitionEvent transition) {
        switch (mode) {
            case 1: {
                final TransitionGroup transitionSet = (TransitionGroup) transitionEvent;
                // The started flag makes begin run once per round even when start is reported
                // several times.
                if (transitionSet.started) {
                    break;
                } else {
                    transitionSet.begin();
                    transitionSet.started = true;
                    break;
                }
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onTransitionCancel(final TransitionEvent transition) {
        switch (mode) {
            case 0:  {
                final TransitionGroup transitionSet = (TransitionGroup) transitionEvent;
                transitionSet.runningTransitions.remove(transition);
                if (!transitionSet.hasRunningAnimators()) {
                    transitionSet.notifyListeners(transitionSet, TransitionNotification.CANCEL, false);
                    // ended is set between the two notifications, so CANCEL listeners see its
                    // earlier value and END listeners see it true.
                    transitionSet.ended = true;
                    transitionSet.notifyListeners(transitionSet, TransitionNotification.END, false);
                }
            }
            default: {
                break;
            }
        }
    }
}
