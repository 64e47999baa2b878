/*
 * Snapshot of one pointer input pass. It stores the pointer changes and input state, and copies
 * classification, button state and meta state from the platform MotionEvent held by the input
 * state. It also derives an action type: from the event's masked action when an event exists, and
 * otherwise from the pointer changes.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.List;

public final class MotionEventInfo {
    public final List pointerChanges;
    public final InputState inputState;
    public final int classification;
    public final int buttonState;
    public final int metaState;
    public int actionType;

    public MotionEventInfo(List pointerChanges, InputState inputState) {
        this.pointerChanges = pointerChanges;
        this.inputState = inputState;
        MotionEvent currentEvent = getCurrentEvent();
        // Each copied field is 0 when there is no current event; getCurrentEvent is looked up
        // afresh for every field.
        this.classification = currentEvent != null ? currentEvent.getClassification() : 0;
        MotionEvent currentEvent2 = getCurrentEvent();
        this.buttonState = currentEvent2 != null ? currentEvent2.getButtonState() : 0;
        MotionEvent currentEvent3 = getCurrentEvent();
        this.metaState = currentEvent3 != null ? currentEvent3.getMetaState() : 0;
        int i;
        MotionEvent currentEvent4 = getCurrentEvent();
        if (currentEvent4 == null) {
            // without a platform event the type is derived from the pointer changes
            i = 3;
            // The first change that is released gives 2 and the first that is pressed gives 1,
            // with release checked first on each change; with neither, the type stays 3.
            int size = pointerChanges.size();
            for (int index = 0; index < size; index++) {
                PointerInputChange pointerInputChange = (PointerInputChange) pointerChanges.get(index);
                if (BaseAdapter2.isReleased(pointerInputChange)) {
                    i = 2;
                    break;
                }
                if (BaseAdapter2.isPressed(pointerInputChange)) {
                    i = 1;
                    break;
                }
            }
        } else {
            // Down and pointer-down give 1, up and pointer-up 2, move and hover-move 3, hover
            // enter 4, hover exit 5, scroll 6, and anything else, such as cancel, 0.
            switch (currentEvent4.getActionMasked()) {
                case 0:
                case 5:
                    i = 1;
                    break;
                case 1:
                case 6:
                    i = 2;
                    break;
                case 2:
                case 7:
                    i = 3;
                    break;
                case 8:
                    i = 6;
                    break;
                case 9:
                    i = 4;
                    break;
                case 10:
                    i = 5;
                    break;
                default:
                    i = 0;
                    break;
            }
        }
        this.actionType = i;
    }

    public final MotionEvent getCurrentEvent() {
        InputState inputState = this.inputState;
        if (inputState != null) {
            // The event is read from the input state's holder, cast to ActionModeCallback; a null
            // input state yields no event.
            return (MotionEvent) ((ActionModeCallback) inputState.holder).event;
        }
        return null;
    }
}
