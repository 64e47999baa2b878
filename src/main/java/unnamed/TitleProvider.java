package unnamed;

/**
 * Single-method source of a title string.
 */
public interface TitleProvider {
    String getTitle();
}
