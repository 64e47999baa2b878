/*
 * Bumps the startup received-message count stored in mutable preferences.
 */
package pkg.aa

import androidx.datastore.preferences.core.MutablePreferences

private suspend fun MutablePreferences.incrementStartupReceivedMessageCount() {
    val key = ReviewLocalDatasource.STARTUP_RECEIVED_MESSAGE_COUNT_KEY
    val current = this[key]
    // A missing count is written as 1.
    this[key] = if (current != null) current + 1 else 1
}
