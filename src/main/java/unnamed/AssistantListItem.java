/*
 * Contract for list entries that expose a string id and an active flag.
 */
package unnamed;

public interface AssistantListItem {
    String getId();

    boolean isActive();
}
