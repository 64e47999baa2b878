/*
 * Mutable BaseItem carrying a text label and an enabled flag.
 */
package unnamed;

public final class ChoiceItem extends BaseItem {
   
   public String label;
   public boolean enabled;
}
