/*
 * Single-method contract that turns a GestureOwner into an OnResultListener.
 */
package unnamed;

public interface ItemFactory2 {
    OnResultListener parse(GestureOwner reader);
}
