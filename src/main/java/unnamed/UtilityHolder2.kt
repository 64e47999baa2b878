/*
 * Empty class; its constructor takes a nullable DefaultConstructorMarker and stores nothing.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class UtilityHolder2(marker: DefaultConstructorMarker?) {
}
