/*
 * Holds class-name strings used in coroutine stack-trace handling. Each one is read from a class's
 * canonicalName inside runCatching, so a reflection failure falls back to a fixed literal instead
 * of throwing. The init block runs once, on first access to the object.
 */
package unnamed

import kotlin.coroutines.jvm.internal.BaseContinuationImpl

internal object CoroutineNames  {

    internal val COROUTINES_FLAG: Int = 0

    init {
        // Builds the artificial "_COROUTINE" boundary frame from the current call site
        val exception = Exception()
        val simpleName = CoroutineBoundaryMarker::class.java.simpleName
        // The Exception captures its stack when it is constructed, so index 0 is the frame of this
        // init block itself.
        val element = exception.stackTrace[0]
        // The class name is "_COROUTINE." plus the marker's simple name, the method name is "_",
        // and the file and line come from that frame.
        StackTraceElement("_COROUTINE.$simpleName", "_", element.fileName, element.lineNumber)
    }

    // `kotlin.coroutines.jvm.internal.BaseContinuationImpl`
    internal val baseContinuationImplClassName: String =
        runCatching { BaseContinuationImpl::class.java.canonicalName }
            .getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }

    // `kotlinx.coroutines.internal.StackTraceRecoveryKt`
    internal val stackTraceRecoveryClassName: String =
        runCatching { CoroutineNames::class.java.canonicalName }
            .getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }
}
