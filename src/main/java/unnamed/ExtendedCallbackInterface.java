/*
 * Interface that extends BaseResolver without adding any methods.
 */
package unnamed;

public interface ExtendedCallbackInterface extends BaseResolver {
}
