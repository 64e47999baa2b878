/*
 * Mutable holder for a HeldItem, a WindowInsetsHelper and an int count.
 */
package unnamed;

public final class ItemHolder {
    public HeldItem item;

    public WindowInsetsHelper details;

    public int count;
}
