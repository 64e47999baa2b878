/*
 * Stateless ConstantsHolder3 whose only behavior is printing as NO_SOURCE.
 */
package unnamed;

public final class NoSourceFile implements ConstantsHolder3 {
    @Override
    public final String toString() {
        return "NO_SOURCE";
    }
}
