/*
 * Declares a lifecycle callback that also maps a value using the given TextConstraints.
 */
package unnamed;

public interface ValueTransformer extends LifecycleCallbacks {
    Object transform(TextConstraints constraints, Object value);
}
