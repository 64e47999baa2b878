/*
 * Declares a class whose only constructor accepts a nullable DefaultConstructorMarker without
 * storing it.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstructorMarkerHolder(marker: DefaultConstructorMarker?)
