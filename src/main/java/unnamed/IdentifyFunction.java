/*
 * Function whose reported name is the fixed string $identify.
 */
package unnamed;

public final class IdentifyFunction extends FunctionBase {
    @Override
    public final String getName() {
        return "$identify";
    }
}
