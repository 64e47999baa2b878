/*
 * Mutable pair of a long timestamp and a float sample, with value equality, a matching hash code
 * and a readable toString.
 */
package unnamed;

public final class DataPointAtTime {

    public long time;

    public float dataPoint;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataPointAtTime)) {
            return false;
        }
        DataPointAtTime dataPointAtTime = (DataPointAtTime) obj;
        // Float.compare makes NaN equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
        return this.time == dataPointAtTime.time && Float.compare(this.dataPoint, dataPointAtTime.dataPoint) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dataPoint) + (Long.hashCode(this.time) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataPointAtTime(time=");
        sb.append(this.time);
        sb.append(", dataPoint=");
        return ViewUtils.appendFloatChar(sb, this.dataPoint, ')');
    }
}
