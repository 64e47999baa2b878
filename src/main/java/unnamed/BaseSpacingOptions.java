/*
 * Passes 0 to SpacingOptions from both constructors and ignores the int argument.
 */
package unnamed;

public class BaseSpacingOptions extends SpacingOptions {

  public BaseSpacingOptions() {
    super (0);
  }

  public BaseSpacingOptions(final int ignored) {
    super (0);
  }
}
