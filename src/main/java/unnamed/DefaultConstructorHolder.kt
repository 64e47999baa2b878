/*
 * Empty class; its constructor takes a nullable DefaultConstructorMarker and keeps nothing.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultConstructorHolder(marker: DefaultConstructorMarker?) {
}
