/*
 * Records one pointer's state for a single input event: its id, current and previous time,
 * position and pressed state, pressure, type, optional historical samples, and scroll values.
 * Consumption is shared along the previousChange link. consume and isConsumed both walk back to
 * the first change that has no previousChange and act on that change's flags, so every change
 * linked to it reports the same result. toString formats the id, positions and type through helper
 * classes.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

public final class PointerInputChange {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    public PointerInputChange previousChange;
    public final int type;
    public ArrayList historical;
    public final long scrollDeltaOffset;
    /**
     * Starts at 0 in the eleven-argument constructor. Only the twelve-argument constructor sets it
     * from a caller value.
     */
    public long scrollDelta;
    public boolean isConsumedFlag;
    public boolean wasConsumed;

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean isConsumedFlag, int type, long scrollDeltaOffset) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.scrollDeltaOffset = scrollDeltaOffset;
        this.scrollDelta = 0L;
        this.isConsumedFlag = isConsumedFlag;
        // Both flags start from the same argument, and isConsumed reports true if either one is
        // set.
        this.wasConsumed = isConsumedFlag;
    }

    public PointerInputChange(
        long id,
        long uptimeMillis,
        long position,
        boolean pressed,
        float pressure,
        long previousUptimeMillis,
        long previousPosition,
        boolean previousPressed,
        int type,
        ArrayList historical,
        long scrollDeltaOffset,
        long scrollDelta
    ) {
        // The delegated constructor receives false for consumption. A change built this way
        // therefore starts unconsumed until consume is called on it or on a change it links back
        // to.
        this(
                id,
                uptimeMillis,
                position,
                pressed,
                pressure,
                previousUptimeMillis,
                previousPosition,
                previousPressed,
                false,
                type,
                scrollDeltaOffset);
        this.historical = historical;
        this.scrollDelta = scrollDelta;
    }

    /**
     * Example: in a chain c3 to c2 to c1, where c1 has no previousChange, c3.consume() sets only
     * c1's flags. Afterwards c3.isConsumed() and c2.isConsumed() both read true through the same
     * chain.
     */
    public final void consume() {
        PointerInputChange previousChange = this.previousChange;
        if (previousChange == null) {
            this.isConsumedFlag = true;
            this.wasConsumed = true;
        } else if (previousChange != null) {
            previousChange.consume();
        }
    }

    public final boolean isConsumed() {
        PointerInputChange previousChange = this.previousChange;
        return previousChange != null ? previousChange.isConsumed() : this.isConsumedFlag || this.wasConsumed;
    }

    @Override
    public final String toString() {
        StringBuilder append =
            new StringBuilder("PointerInputChange(id=").append((Object) UiHelpers2.pointerIdToString(this.id));
        append.append(", uptimeMillis=").append(this.uptimeMillis);
        append.append(", position=").append((Object) PointerValue.toDisplayString(this.position));
        append.append(", pressed=").append(this.pressed);
        append.append(", pressure=").append(this.pressure);
        append.append(", previousUptimeMillis=").append(this.previousUptimeMillis);
        append.append(", previousPosition=").append((Object) PointerValue.toDisplayString(this.previousPosition));
        append.append(", previousPressed=").append(this.previousPressed);
        append.append(", isConsumed=").append(isConsumed());
        append.append(", type=").append((Object) PointerTypes.toDisplayString(this.type));
        append.append(", historical=");
        Object obj = this.historical;
        // A missing history is printed as an empty list instead of null.
        if (obj == null) {
            obj = EmptyList.INSTANCE;
        }
        append.append(obj);
        append.append(",scrollDelta=").append((Object) PointerValue.toDisplayString(this.scrollDeltaOffset)).append(')');
        return append.toString();
    }
}
