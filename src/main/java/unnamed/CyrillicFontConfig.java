/*
 * Font language configuration that maps the Cyrillic Unicode block to the
 * fonts/language_cyrillic.xml path and returns itself as its config.
 */
package unnamed;

public class CyrillicFontConfig implements FontLanguageConfig {
    @Override
    public String getFontPath() {
        return "fonts/language_cyrillic.xml";
    }

    @Override
    public Character.UnicodeBlock[] getUnicodeBlocks() {
        Character.UnicodeBlock[] unicodeBlockArr = {Character.UnicodeBlock.CYRILLIC};
        return unicodeBlockArr;
    }

    @Override
    public Object getConfig() {
        return this;
    }
}
