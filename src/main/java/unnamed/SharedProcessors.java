/*
 * Holds one shared StateFactory, built at class load from the value 1 and a DefaultsProvider
 * created with 19.
 */
package unnamed;

public abstract class SharedProcessors {

  public static final StateFactory DEFAULT_PROCESSOR;

  static {
    DefaultsProvider defaultProcessor = new DefaultsProvider(19);
    StateFactory defaultBundleFactory = new StateFactory(1, defaultProcessor);
    DEFAULT_PROCESSOR = defaultBundleFactory;
  }
}
