package unnamed

import coil3.network.NetworkResponse
/**
 * Результат записи.
 *
 * @property response Ответ, если он есть.
 */
data class WriteResult(val response: NetworkResponse?) {
    /**
     * Same as WriteResult(null), and this is what EMPTY uses.
     */
    constructor() : this(null)

    companion object {
        /** Результат без ответа. */
        @JvmField
        val EMPTY = WriteResult()
    }
}
