package unnamed;

/**
 * The share sheet's loading state, with no members of its own.
 */
public final class DefaultPlaceholder implements ShareChatUiState {
    public static final DefaultPlaceholder INSTANCE = new DefaultPlaceholder();
}
