/*
 * Immutable value record of one pointer's state in an input event: identity, timing, positions,
 * press state, pressure, pointer type, hover flag, historical samples and scroll delta. equals
 * compares all eleven fields, hashCode folds them into one int, and toString prints them. Each of
 * these uses helper functions for the id, the packed long positions and, when printing, the type.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
    public final boolean activeHover;
    public final boolean down;
    /**
     * The constructor stores the caller's list itself, not a copy. equals compares it with
     * ArrayList.equals, so both the order and the equality of the samples matter.
     */
    public final ArrayList historical;
    public final long id;
    public final long originalEventPosition;
    public final long position;
    public final long positionOnScreen;
    public final float pressure;
    public final long scrollDelta;
    public final int type;
    public final long uptime;

    public PointerInputEventData(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, long originalEventPosition) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // pressure is compared with Float.compare, so NaN equals NaN and 0.0f differs from
            // -0.0f, unlike with ==.
            return (other instanceof PointerInputEventData) && UiHelpers2.equals(this.id, ((PointerInputEventData) other).id) && this.uptime == ((PointerInputEventData) other).uptime && PointerValue.getValue(this.positionOnScreen, ((PointerInputEventData) other).positionOnScreen) && PointerValue.getValue(this.position, ((PointerInputEventData) other).position) && this.down == ((PointerInputEventData) other).down && Float.compare(this.pressure, ((PointerInputEventData) other).pressure) == 0 && this.type == ((PointerInputEventData) other).type && this.activeHover == ((PointerInputEventData) other).activeHover && this.historical.equals(((PointerInputEventData) other).historical) && PointerValue.getValue(this.scrollDelta, ((PointerInputEventData) other).scrollDelta) && PointerValue.getValue(this.originalEventPosition, ((PointerInputEventData) other).originalEventPosition);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the inside out: id, then uptime, positionOnScreen, position,
        // down, pressure, type, activeHover, historical and scrollDelta, with a multiplier of 31
        // at each step. The hash of originalEventPosition is added last.
        return Long.hashCode(this.originalEventPosition) + BuilderUtilsKt.combineLongHash(BuilderUtilsKt.combineArrayListHash(this.historical, CommonUtils.combineBooleanHash(BuilderUtilsKt.combineIntHash(this.type, TextBuilders.hashMix(CommonUtils.combineBooleanHash(BuilderUtilsKt.combineLongHash(BuilderUtilsKt.combineLongHash(BuilderUtilsKt.combineLongHash(Long.hashCode(this.id) * 31, 31, this.uptime), 31, this.positionOnScreen), 31, this.position), this.down, 31), this.pressure, 31), 31), this.activeHover, 31), 31), 31, this.scrollDelta);
    }

    @Override
    public final String toString() {
        // type is printed through PointerTypes.toString rather than as a raw int.
        return "PointerInputEventData(id=" + UiHelpers2.toString(this.id) + ", uptime=" + this.uptime + ", positionOnScreen=" + PointerValue.toString(this.positionOnScreen) + ", position=" + PointerValue.toString(this.position) + ", down=" + this.down + ", pressure=" + this.pressure + ", type=" + PointerTypes.toString(this.type) + ", activeHover=" + this.activeHover + ", historical=" + this.historical + ", scrollDelta=" + PointerValue.toString(this.scrollDelta) + ", originalEventPosition=" + PointerValue.toString(this.originalEventPosition) + ')';
    }
}
