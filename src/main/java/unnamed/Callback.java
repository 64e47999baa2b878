/*
 * Abstract pair of hooks that report either completion or failure with a Throwable.
 */
package unnamed;

public abstract class Callback {
    public abstract void onSuccess();

    public abstract void onFailure(Throwable error);
}
