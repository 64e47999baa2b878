package unnamed

/** Whether the user is premium now (GeniusPremiumManager). */
interface PremiumStatusProvider {
    fun isPremium(): Boolean
}
