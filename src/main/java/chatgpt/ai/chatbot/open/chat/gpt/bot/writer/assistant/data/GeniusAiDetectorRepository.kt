/*
 * Turns AI-detector service calls into DataResult values. The service's human-probability
 * percentage becomes an AI fraction wrapped in CallSuccess, and any thrown error is logged and
 * then mapped to a failure. The ErrorMapper comes from the global Koin container on each call, so
 * Koin must be started before either method runs.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import org.koin.core.context.GlobalContext
import unnamed.AiDetectorDataSource
import unnamed.AiDetectorFileRequest
import unnamed.AiDetectorRepository
import unnamed.AiDetectorRequest
import unnamed.AiDetectorResult
import unnamed.DataResult
import unnamed.ErrorMapper
import unnamed.StoreClearObserver
import unnamed.CallSuccess

class GeniusAiDetectorRepository(
    private val dataSource: AiDetectorDataSource
) : AiDetectorRepository {

    override suspend fun analyzeFile(file: String): DataResult<AiDetectorResult> {
        // This lookup happens before the try, so a missing binding throws out of the method
        // instead of becoming a failure result.
        val errorMapper = GlobalContext.get().get<ErrorMapper>()
        return try {
            val response = dataSource.detectFile(AiDetectorFileRequest(file))
            val content = response.content ?: ""
            // The service reports a percentage; it is turned into the complementary fraction.
            CallSuccess(
                AiDetectorResult(
                    1f - (response.humanProbability / 100),
                    content
                )
            )
        } catch (e: Throwable) {
            StoreClearObserver.logError()
            errorMapper.toFailure(e)
        }
    }

    override suspend fun analyzeText(text: String): DataResult<Float> {
        val errorMapper = GlobalContext.get().get<ErrorMapper>()
        return try {
            val response = dataSource.detectText(AiDetectorRequest(text))
            // Unlike analyzeFile, only the fraction is returned and any content in the response is
            // dropped.
            CallSuccess(1f - (response.humanProbability / 100))
        } catch (e: Throwable) {
            StoreClearObserver.logError()
            errorMapper.toFailure(e)
        }
    }
}
