/*
 * Singleton title provider whose getTitle always returns an empty string.
 */
package unnamed;

public final class EmptyStringProvider implements TitleProvider {
  public static final EmptyStringProvider INSTANCE = new EmptyStringProvider();

  @Override
  public final String getTitle() {
    return "";
  }
}
