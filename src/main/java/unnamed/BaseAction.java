package unnamed;

/** The base of the discover's one-off actions that its screen handles once (ShowBanner). */
public abstract class BaseAction {
}
