/*
 * Holds one shared StateFactory built from 1 and a DefaultsProvider(1).
 */
package unnamed;

public abstract class RetryPolicyDefaults {

  public static final StateFactory DEFAULT_POLICY;

  static {
    DEFAULT_POLICY = new StateFactory(1,
      new DefaultsProvider(1));
  }
}
