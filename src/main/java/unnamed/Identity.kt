package unnamed

/**
 * Информация о клиенте
 * @property userId Идентификатор пользователя, иначе - null.
 * @property deviceId Идентификатор устройства.
 * @property userProperties Свойства пользователя.
 */
data class Identity(
    val userId: String? = null,
    val deviceId: String? = null,
    val userProperties: AnalyticsProperties = emptyMap(),
)
