/*
 * Wraps an AnalyticsClient as a Bindable, keeping it in the public delegate field.
 */
package unnamed;

public final class ComponentHolder implements Bindable {
  public final AnalyticsClient delegate;

  public ComponentHolder(AnalyticsClient delegate) {
    this.delegate = delegate;
  }

}
