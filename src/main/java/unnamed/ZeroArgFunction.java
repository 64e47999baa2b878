/*
 * Marker interface naming a Kotlin Function0, a function that takes no arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ZeroArgFunction extends Function0 {
}
