/*
 * Keeps the StyledText it started with and a replaceable current one, which begins as the same
 * value.
 */
package unnamed;

public final class ContentHolder {

  public StyledText current;
  public final StyledText initial;

  public ContentHolder(StyledText initial) {
    this.initial = initial;
    this.current = initial;
  }

}
