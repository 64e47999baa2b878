/*
 * Holds two DatabaseHolder constants built once at class load: one from a single name and one from
 * four names.
 */
package unnamed;

public abstract class FieldNames {

   public static final DatabaseHolder VALUE_NAMES = DatabaseHolder.of("a");
   public static final DatabaseHolder PROPERTY_NAMES = DatabaseHolder.of(new String[]{"fc", "sc", "sw", "t"});
}
