/*
 * Exposes one shared NoSourceFile as the interface constant DEFAULT, created once when the
 * interface initializes.
 */
package unnamed;

public interface ConstantsHolder3 {

    NoSourceFile DEFAULT = new NoSourceFile();

}
