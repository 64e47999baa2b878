package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.banner

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import retrofit2.HttpException

import timber.log.Timber
import unnamed.ArchiveDownloadApi

/**
 * Downloads an archive by URL on the IO dispatcher, returning its raw body or null.
 */
class BannerRemoteDatasource(private val remoteSource: ArchiveDownloadApi) {

    suspend fun downloadArchive(url: String): ResponseBody? = withContext(Dispatchers.IO) {
        try {
            val response = remoteSource.downloadArchive(url)

            // body() is null for a non-success Retrofit response, so null also covers HTTP error
            // codes. Exceptions other than the two caught below propagate.
            return@withContext response.body()
        } catch (e: IOException) {
            Timber.w(e)
        } catch (e: HttpException) {
            Timber.w(e)
        }

        null
    }
}
