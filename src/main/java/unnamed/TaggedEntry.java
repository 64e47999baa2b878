/*
 * A BaseEntry that adds a title, a value and an array of tags.
 */
package unnamed;

public final class TaggedEntry extends BaseEntry {
   public String[] tags;
   public String title;
   public String value;
}
