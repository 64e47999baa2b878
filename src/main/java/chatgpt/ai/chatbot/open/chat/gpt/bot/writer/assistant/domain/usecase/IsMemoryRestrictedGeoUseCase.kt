/*
 * Decides whether the store country reported by billing is in a fixed restricted set, resolving it
 * once and caching the answer behind a mutex.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.GeniusGoogleBillingService
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.ChatUseCaseSource

class IsMemoryRestrictedGeoUseCase(
    private val billingRepository: ChatUseCaseSource,
) {

    private val mutex = Mutex()
    /**
     * Null until the first invoke resolves a value; later calls return it without asking billing
     * again, for the life of this instance.
     */
    private var cachedRestricted: Boolean? = null

    suspend operator fun invoke(): Boolean {
        // Holding the lock across the resolve makes concurrent first callers wait and reuse one
        // result instead of each querying the store country.
        return mutex.withLock {
            cachedRestricted ?: resolveRestricted().also { cachedRestricted = it }
        }
    }

    // An unknown store country is treated as restricted
    private suspend fun resolveRestricted(): Boolean {
        // Trimming and uppercasing lets a value such as " de " match "DE" in the set.
        val storeCountry = (billingRepository as GeniusGoogleBillingService).getStoreCountryCode()?.trim()?.uppercase()
        if (storeCountry.isNullOrBlank()) return true
        return storeCountry in MEMORY_RESTRICTED_COUNTRY_CODES
    }

    companion object {
        val MEMORY_RESTRICTED_COUNTRY_CODES = setOf(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU",
            "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE",
            "IS", "LI", "NO", "GB", "CH"
        )
    }

}
