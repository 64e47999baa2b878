/*
 * Supplies the path of a Greek font XML asset and the Greek and Greek Extended Unicode blocks it
 * covers, and returns itself as its own handle.
 */
package unnamed;

public class GreekFontProvider implements FontProvider {
   @Override
   public Object getSelf() {
      return this;
   }

   @Override
   public String getAssetPath() {
      return "fonts/language_greek.xml";
   }

   @Override
   public Character.UnicodeBlock[] getUnicodeBlocks() {
      return new Character.UnicodeBlock[]{Character.UnicodeBlock.GREEK, Character.UnicodeBlock.GREEK_EXTENDED};
   }
}
