/*
 * Gives access to a ConfigBuilder through getNavigation and a SignatureBase through getSession.
 */
package unnamed;

public interface NavigationHost {
    ConfigBuilder getNavigation();

    SignatureBase getSession();
}
