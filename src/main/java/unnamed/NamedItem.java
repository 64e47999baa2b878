/*
 * Holds a required name; the getClass call throws NullPointerException when the name is null.
 */
package unnamed;

public final class NamedItem extends BaseNamedItem {
  public final String name;

  public NamedItem(String name) {
    name.getClass();
    this.name = name;
  }
}
