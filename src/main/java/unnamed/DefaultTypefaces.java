/*
 * Provides one shared DefaultTypefaces instance; the class adds nothing to ChatUiMapper.
 */
package unnamed;

public final class DefaultTypefaces extends ChatUiMapper {
    public static final DefaultTypefaces INSTANCE = new DefaultTypefaces();
}
