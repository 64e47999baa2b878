/*
 * Decodes one incoming value and forwards the result to downstream, with caseIndex choosing how.
 * Case 0 turns UTF-8 JSON bytes into AnonymousAuthUserData. Case 1 passes a pair of byte arrays
 * through keyManager.decrypt. Case 2 passes encrypted bytes through decodeUserData. Any other
 * index decodes a JSON string into a list of MultiplatformSubscription. Every branch calls
 * downstream.emit exactly once, and passes null when the input is null or, in case 1, when either
 * half of the pair is null.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.AuthLocalDataSource
import kotlinx.serialization.builtins.ListSerializer

public class AuthDataFlowCollector(
    public val downstream: ValueEmitter,
    public val authDataSource: AuthLocalDataSource,
    public val caseIndex: Int,
) : ValueEmitter {

    /**
     * Only the branch for caseIndex runs, and the argument's runtime type must match that branch's
     * cast, or the cast throws before anything is emitted.
     */
    override suspend fun emit(jsonString: Any?) {
        when (caseIndex) {
            0 -> {
                var obj: AnonymousAuthUserData? = null
                val encodedUserBytes = jsonString as ByteArray?
                if (encodedUserBytes != null) {
                    try {
                        val str = String(encodedUserBytes, Charsets.UTF_8)
                        val string = str.trim().toString().takeIf { it.isNotEmpty() } ?: ""
                        // Only this decode is wrapped in a catch, so a malformed string here
                        // yields null. The other branches have no catch in this method.
                        obj = authDataSource.json.decodeFromString(AnonymousAuthUserData.serializer(), string)
                    } catch (exception: Exception) {
                        // Unreadable user data is emitted as null
                    }
                }
                downstream.emit(obj)
            }
            1 -> {
                var obj2: Any? = null
                val pair = jsonString as Pair<*, *>
                val first = pair.first as ByteArray?
                val second = pair.second as ByteArray?
                if (first != null && second != null) {
                    obj2 = authDataSource.keyManager.decrypt(first, second)
                }
                downstream.emit(obj2)
            }
            2 -> {
                var obj3: Any? = null
                val encryptedJson = jsonString as ByteArray?
                if (encryptedJson != null) {
                    obj3 = authDataSource.decodeUserData(encryptedJson)
                }
                downstream.emit(obj3)
            }
            else -> {
                var list: List<*>? = null
                val str2 = jsonString as String?
                if (str2 != null) {
                    list = authDataSource.json.decodeFromString(ListSerializer(MultiplatformSubscription.serializer()), str2)
                }
                downstream.emit(list)
            }
        }
    }
}
