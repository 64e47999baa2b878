/*
 * Declares a class whose only constructor takes a DefaultConstructorMarker, which may be null.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class NoInstances(marker: DefaultConstructorMarker?)
