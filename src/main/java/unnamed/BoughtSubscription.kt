package unnamed

/**
 * Купленная подписка.
 * @property resultKey Ключ результата покупки.
 * @property isAuthorized Авторизован ли пользователь.
 */
data class BoughtSubscription(
    val resultKey: String?,
    val isAuthorized: Boolean
) : FbBannerState
