/*
 * Holds one shared table of 21 int constants in ascending order. The array is the class's only
 * member, so the abstract class serves only as a holder.
 */
package unnamed;

public abstract class AttrIds {
    /**
     * Entries are stored in ascending order, and inserting a value shifts the position of every
     * later entry.
     */
    public final static int[] ATTR_IDS = new int[]{
            2130968626,
            2130968630,
            2130968641,
            2130969112,
            2130969183,
            2130969203,
            2130969473,
            2130969474,
            2130969487,
            2130969488,
            2130969567,
            2130969570,
            2130969571,
            2130969572,
            2130969679,
            2130969924,
            2130969995,
            2130969996,
            2130970006,
            2130970018,
            2130970052
    };
}
