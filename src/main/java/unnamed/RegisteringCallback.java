/*
 * One-shot wrapper that, when called, first removes itself from the collection's listeners for
 * event and then forwards the arguments to the delegate. Later emissions of that event no longer
 * reach it.
 */
package unnamed;

public final class RegisteringCallback implements VarArgCallback {
    public final DynamicValueHolder collection;
    public final String event;
    public final VarArgCallback delegate;

    public RegisteringCallback(DynamicValueHolder collection, String event, VarArgCallback delegate) {
        this.collection = collection;
        this.event = event;
        this.delegate = delegate;
    }

    @Override
    public final void call(Object... args) {
        this.collection.removeListener(this.event, this);
        this.delegate.call(args);
    }
}
