/*
 * Immutable value holding a row count and a column count, with equality and hashing over both
 * fields.
 */
package unnamed;

public final class GridSize {
    public final int rowCount;
    public final int columnCount;

    public GridSize(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridSize)) {
            return false;
        }
        GridSize gridSize = (GridSize) obj;
        return this.rowCount == gridSize.rowCount && this.columnCount == gridSize.columnCount;
    }

    @Override
    public final int hashCode() {
        // Uses a multiplier of 31: rowCount 2 and columnCount 3 give 3 + 2*31 = 65.
        return Integer.hashCode(this.columnCount) + (Integer.hashCode(this.rowCount) * 31);
    }

    @Override
    public final String toString() {
        // The printed label is CollectionInfo rather than GridSize, so log output shows that name.
        StringBuilder sb = new StringBuilder("CollectionInfo(rowCount=");
        sb.append(this.rowCount);
        sb.append(", columnCount=");
        return ViewUtils.appendIntChar(sb, this.columnCount, ')');
    }
}
