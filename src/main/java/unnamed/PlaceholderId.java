package unnamed;

/**
 * An IdProvider implementation with no members of its own.
 */
public final class PlaceholderId implements IdProvider {
}
