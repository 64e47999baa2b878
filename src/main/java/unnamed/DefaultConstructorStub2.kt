/*
 * Declares an empty class whose constructor takes a nullable DefaultConstructorMarker and keeps
 * nothing.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultConstructorStub2(marker: DefaultConstructorMarker?)
