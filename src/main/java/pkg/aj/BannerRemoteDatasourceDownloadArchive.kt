/*
 * Downloads a banner archive by name, running the API call on the IO dispatcher and suspending
 * until it returns.
 */
package pkg.aj

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.BannerArchive

suspend fun BannerRemoteDatasource.downloadArchive(archiveName: String): BannerArchive {
return withContext(Dispatchers.IO) {
archiveApi.downloadArchive(archiveName)
}
}
