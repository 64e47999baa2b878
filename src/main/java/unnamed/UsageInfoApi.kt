/*
 * Declares one suspending request on the /usage-info path that returns UserInfo.
 */
package unnamed

interface UsageInfoApi {

    @AuthTokenAnnotation
    @RuntimeMarker2
    @r63("/usage-info")
    suspend fun getUsageInfo(): UserInfo
}
