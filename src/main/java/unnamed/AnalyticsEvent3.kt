package unnamed

/**
 * Событие аналитики.
 *
 * @property eventType Имя события.
 * @property eventProperties Свойства самого события.
 * @property userProperties Свойства пользователя, прикреплённые к событию.
 * @property groups Группы события.
 * @property groupProperties Свойства групп.
 */
data class AnalyticsEvent3(
    val eventType: String,
    val eventProperties: AnalyticsProperties?,
    val userProperties: AnalyticsProperties?,
    val groups: AnalyticsProperties?,
    val groupProperties: AnalyticsProperties?
) {
    /**
     * The output starts with "Event(", not the class name, so logs show Event(eventType=..., ...).
     */
    override fun toString(): String =
        "Event(eventType=" + eventType + ", eventProperties=" + eventProperties + ", userProperties=" + userProperties +
            ", groups=" + groups + ", groupProperties=" + groupProperties + ")"
}
