/*
 * Pairs a Config with its raw string, which also serves as the display title; equality and hashing
 * are value-based on both fields.
 */
package unnamed;

public final class AvailableConfig implements TitleProvider {
    public final Config config;
    public final String rawString;

    public AvailableConfig(Config config, String str) {
        this.config = config;
        this.rawString = str;
    }

    @Override
    public final String getTitle() {
        return this.rawString;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AvailableConfig) && this.config.equals(((AvailableConfig) obj).config) && this.rawString.equals(((AvailableConfig) obj).rawString);
        }
        return true;
    }

    public final int hashCode() {
        // Config's hash times 31 plus rawString's hash, so two objects equal on both fields hash
        // alike.
        return this.rawString.hashCode() + (this.config.hashCode() * 31);
    }

    public final String toString() {
        return "AvailableConfig(config=" + this.config + ", rawString=" + this.rawString + ")";
    }
}
