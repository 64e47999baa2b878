package unnamed;

/**
 * Chat session entry with id, title, description, and pinned and deleted state.
 */
public interface ChatSession extends ContentItem {
    String getDescription();
    boolean isDeleted();
    long getSessionId();
    String getTitle();
    boolean isPinned();
}
