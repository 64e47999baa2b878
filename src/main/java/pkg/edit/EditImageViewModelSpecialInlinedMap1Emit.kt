package pkg.edit

import collectors.MapCollector

// Continuation state of a suspended emit of the mapped flow
class EditImageViewModelSpecialInlinedMap1Emit(
    private val collector: MapCollector,
) {
    var result: Any? = null
    var label = 0

    // Stores the resumed result and re-enters the emit call
    suspend fun run(value: Any?): Any? {
        result = value
        // The high bit marks this call as a resumption rather than a fresh emit.
        label = label or Int.MIN_VALUE
        return collector.emit(null)
    }
}
