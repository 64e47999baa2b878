/*
 * Base for cloneable configurations holding an index, an item type (default -1) and a step
 * (default 1); subclasses implement evaluate on a TextInput. clone makes a shallow field copy
 * through Object.clone and returns null if that throws.
 */
package unnamed;

public abstract class ScoringConfig implements Cloneable {
    public int index = 0;
    public int itemType = -1;
    public int step = 1;

    @Override
    public final ScoringConfig clone() {
        try {
            return (ScoringConfig) super.clone();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * By default this returns index, the same as getIndex.
     */
    public int getCount() {
        return this.index;
    }

    public int getIndex() {
        return this.index;
    }

    public abstract LayoutBox evaluate(TextInput matchData);
}
