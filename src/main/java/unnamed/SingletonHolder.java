/*
 * Provides nine fixed instances of an AbstractValue subtype that declares no state of its own, so
 * the instances are told apart only by identity; each is created once when the class is
 * initialised.
 */
package unnamed;

public final class SingletonHolder extends AbstractValue {
    public static final SingletonHolder instanceB = new SingletonHolder();
    public static final SingletonHolder instanceC = new SingletonHolder();
    public static final SingletonHolder instanceD = new SingletonHolder();
    public static final SingletonHolder instanceE = new SingletonHolder();
    public static final SingletonHolder instanceF = new SingletonHolder();
    public static final SingletonHolder instanceI = new SingletonHolder();
    public static final SingletonHolder instanceV = new SingletonHolder();
    public static final SingletonHolder instanceW = new SingletonHolder();
    public static final SingletonHolder instanceX = new SingletonHolder();
}
