package unnamed

import androidx.datastore.preferences.core.Preferences

/** The DataStore key of an encrypted value and the key of the IV it was encrypted with. */
interface EncryptionKeys {
    val key: Preferences.Key<ByteArray>
    val ivKey: Preferences.Key<ByteArray>
}
