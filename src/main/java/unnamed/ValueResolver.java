/*
 * Resolver with one seven-argument method, taking a Composer among its arguments and returning an
 * untyped result.
 */
package unnamed;

public interface ValueResolver extends BaseResolver {
  Object resolve(
      Object resourceProvider,
      Boolean resourceThemeProvider,
      Object obj,
      Object resID,
      Object details,
      Composer changed,
      Integer idListen);
}
