package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import coil3.intercept.Interceptor
import coil3.network.HttpException
import coil3.request.ErrorResult
import coil3.request.ImageResult
import coil3.request.SuccessResult
import coil3.request.error
import java.net.HttpURLConnection
import kotlinx.coroutines.CancellationException
import unnamed.ConcurrentSetHolder
import unnamed.ImageRemoteWithFallback

/**
 * Coil interceptor that walks the URL chain defined by [ImageRemoteWithFallback].
 *
 * Behaviour:
 * - Tries each entry of [ImageRemoteWithFallback.fallbacks], then [ImageRemoteWithFallback.url] as the terminator.
 * - Skips URLs already marked broken in [ConcurrentSetHolder]; the terminator is always tried.
 * - On 404: marks the URL as broken (except the last candidate) and moves to the next.
 * - On other errors: moves to the next URL without marking it broken.
 * - Returns the first success, otherwise the result of the last attempt.
 *
 * Each attempt goes through `chain.withRequest`, so the rest of the interceptor chain stays in place.
 */
class AssistantImageFallbackInterceptor(
    private val state: ConcurrentSetHolder,
) : Interceptor {

    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val data = chain.request.data
        if (data !is ImageRemoteWithFallback) {
            // Any other data type passes through unchanged.
            return chain.proceed()
        }

        // distinct keeps the first occurrence, so if url also appears among fallbacks it loses its
        // last place and another entry becomes the terminator; for example, fallbacks [a, b] with
        // url a gives [a, b] and terminator b.
        val chainUrls = (data.fallbacks + listOf(data.url)).distinct()
        val terminator = chainUrls.last()

        // The terminator is kept even when marked broken, so there is always a final attempt.
        val candidates = chainUrls.filter { url ->
            url == terminator || !state.activeSet.contains(url)
        }
        val lastCandidate = candidates.lastOrNull() ?: return chain.proceed()

        var lastResult: ImageResult? = null
        for (url in candidates) {
            val result = chain.attempt(url)
            lastResult = result
            if (result is SuccessResult) return result

            // Only a 404 marks a URL broken; other errors and the final candidate are never
            // recorded.
            if (url != lastCandidate && result is ErrorResult) {
                val throwable = result.throwable as? HttpException
                if (throwable?.response?.code == HttpURLConnection.HTTP_NOT_FOUND) {
                    state.activeSet.add(url)
                }
            }
        }
        return lastResult ?: ErrorResult(
            image = chain.request.error(),
            request = chain.request,
            throwable = IllegalStateException("empty descent for ${data.url}"),
        )
    }

    private suspend fun Interceptor.Chain.attempt(url: String): ImageResult {
        // The copy keeps every other request setting and only swaps the data.
        val newRequest = request.newBuilder().data(url).build()
        return try {
            withRequest(newRequest).proceed()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ErrorResult(image = newRequest.error(), request = newRequest, throwable = e)
        }
    }
}
