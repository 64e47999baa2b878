/*
 * Holds two static shared instances, a PrimaryInstance and a FontFamily2, created when the class
 * loads.
 */
package unnamed;

public abstract class SharedInstances {
    public static final PrimaryInstance primary = new PrimaryInstance();
    public static final FontFamily2 secondary = new FontFamily2();
}
