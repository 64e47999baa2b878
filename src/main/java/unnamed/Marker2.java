package unnamed;

/**
 * Has no members, so it carries no data beyond its presence.
 */
public @interface Marker2 {
}
