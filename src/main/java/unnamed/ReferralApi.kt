package unnamed

/**
 * Api интерфейс рефералки
 */

interface ReferralApi {

    /**
     * Метод получения рефералки с бэкенда
     */
    @GetEndpoint("/refer")
    @AuthTokenAnnotation
    suspend fun fetchReferralInfo(): ReferralInfo?

    /**
     * Метод отправки user id на бэкенд
     */
    @PostEndpoint("/refer/{id}")
    @AuthTokenAnnotation
    suspend fun fetchReferralByUserId(
        @PathParam("id") userId: String,
    )
}
