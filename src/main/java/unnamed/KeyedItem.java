/*
 * Interface joining Identifiable, Displayable and Tagged with key matching, a label and a
 * subtitle.
 */
package unnamed;

public interface KeyedItem extends Identifiable, Displayable, Tagged {
    boolean matchesKey(Object obj);

    @Override
    int hashCode();

    String getLabel();

    String getSubtitle();
}
