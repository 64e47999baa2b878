/*
 * Empty class whose constructor takes a DefaultConstructorMarker and does not keep it.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultConstructorHolder2(marker: DefaultConstructorMarker?)
