/*
 * A single-method contract that produces a value from a ResumableCallback.
 */
package unnamed;

public interface Producer {
    Object produce(ResumableCallback resumableCallback);
}
