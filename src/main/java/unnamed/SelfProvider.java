/*
 * Result provider whose result is itself; it also keeps the MultiplexedCallback it was built with
 * in owner.
 */
package unnamed;

public final class SelfProvider implements ResultProvider3 {
    public final MultiplexedCallback owner;

    public SelfProvider(MultiplexedCallback multiplexedCallback) {
        this.owner = multiplexedCallback;
    }

    @Override
    public final Object getResult() {
        return this;
    }
}
