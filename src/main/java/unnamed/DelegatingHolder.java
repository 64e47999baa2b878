/*
 * Holds an analytics client as a delegate, rejecting null at construction through the getClass
 * call.
 */
package unnamed;

public final class DelegatingHolder implements ReferralLinkProvider {
    public final AnalyticsClient delegate;

    public DelegatingHolder(AnalyticsClient delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }
}
