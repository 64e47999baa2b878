/*
 * Action for selecting text, with one shared constant. Every instance equals every other, all
 * share one fixed hash code, and each prints as SelectText.
 */
package unnamed;

public final class SelectTextAction extends DynamicValueHolder {

    public static final SelectTextAction SELECT_TEXT = new SelectTextAction("select_text", 7);

    public SelectTextAction(Object value, int kind) {
        super(value, kind);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectTextAction)) return false;
        // Equality ignores the value and kind held by the base, so any two instances compare
        // equal.
        return true;
    }

    @Override
    public int hashCode() {
        return -676725818;
    }

    @Override
    public String toString() {
        return "SelectText";
    }
}
