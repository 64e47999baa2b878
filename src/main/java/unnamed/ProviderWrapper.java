/*
 * Adapts a ProviderDelegate to the ProviderSource interface by holding it.
 */
package unnamed;

public final class ProviderWrapper implements ProviderSource {
    public final ProviderDelegate delegate;

    public ProviderWrapper(ProviderDelegate delegate) {
        this.delegate = delegate;
    }
}
