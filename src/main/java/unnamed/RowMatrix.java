/*
 * Builds a grid row by row from the inherited field b, then pads rows to equal length. Callers
 * flush b into the current row with appendAndPad or startNewRow and call balanceRows last. rows is
 * a LinkedList of LinkedLists, and currentRow indexes the row being filled.
 */
package unnamed;

import java.util.LinkedList;

public final class RowMatrix extends PendingCellHolder {
    public final LinkedList rows;
    public int maxRowLength;
    public int currentRow;

    public RowMatrix() {
        LinkedList rows = new LinkedList();
        this.rows = rows;
        rows.add(new LinkedList());
        this.currentRow = 0;
    }

    // Adds the pending cell and then i - 2 empty cells to the current row
    public final void appendAndPad(int i) {
        ((LinkedList) this.rows.get(this.currentRow)).add(b);
        // Example: an i of 4 adds b and two nulls, so the row grows by 3; an i of 2 or less adds b
        // alone.
        for (int i2 = 1; i2 < i - 1; i2++) {
            ((LinkedList) this.rows.get(this.currentRow)).add(null);
        }
        b = null;
    }

    /**
     * b is added even when null, so every closed row has at least one element and get(0) in
     * balanceRows cannot fail.
     */
    public final void startNewRow() {
        ((LinkedList) this.rows.get(this.currentRow)).add(b);
        b = null;
        this.rows.add(new LinkedList());
        this.currentRow++;
    }

    // Pads shorter rows with nulls, skipping rows that start with a null cell or a cell whose index is 11
    public final void balanceRows() {
        if (((LinkedList) this.rows.getLast()).size() != 0) {
            startNewRow();
        } else if (b != null) {
            startNewRow();
        }
        LinkedList linkedList = this.rows;
        // After the step above the last row is always empty, and both loops stop before it, so it
        // never sets maxRowLength and is never padded.
        this.currentRow = linkedList.size() - 1;
        this.maxRowLength = ((LinkedList) linkedList.get(0)).size();
        for (int i = 1; i < this.currentRow; i++) {
            if (((LinkedList) linkedList.get(i)).size() > this.maxRowLength) {
                this.maxRowLength = ((LinkedList) linkedList.get(i)).size();
            }
        }
        for (int i2 = 0; i2 < this.currentRow; i2++) {
            int size = ((LinkedList) linkedList.get(i2)).size();
            if (size != this.maxRowLength && ((LinkedList) linkedList.get(i2)).get(0) != null && ((ScoringConfig) ((LinkedList) linkedList.get(i2)).get(0)).index != 11) {
                LinkedList linkedList2 = (LinkedList) linkedList.get(i2);
                while (size < this.maxRowLength) {
                    linkedList2.add(null);
                    size++;
                }
            }
        }
    }

}
