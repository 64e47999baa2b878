/*
 * Mutable box for one nullable Float; value stays null until assigned.
 */
package unnamed;

public final class FloatHolder {

    public Float value;
}
