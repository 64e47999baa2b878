/*
 * Immutable pair of an int alignment and a SpannedText, with a readable toString.
 */
package unnamed;

public final class Cell {

    public final int alignment;

    public final SpannedText text;

    public Cell(int i, SpannedText spannedText) {
        this.alignment = i;
        this.text = spannedText;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Cell{alignment=");
        sb.append(this.alignment);
        sb.append(", text=");
        sb.append(this.text);
        sb.append('}');
        return sb.toString();
    }
}
