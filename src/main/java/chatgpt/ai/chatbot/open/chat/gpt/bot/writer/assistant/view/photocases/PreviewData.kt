/*
 * Sealed set of preview variants that all expose a paths list. Four variants wrap an
 * ImageRecognitionData and forward its paths, while GetResult takes its paths directly.
 * ImageContent also carries content data, and callers can branch exhaustively over all five.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg
import java.io.Serializable

sealed interface PreviewData : Serializable {
    val paths: List<String>

    /**
     * Equality and hashing use only data, because paths is declared in the body rather than the
     * constructor.
     */
    data class Math(val data: ImageRecognitionData) : PreviewData {
        override val paths: List<String> = data.paths
    }

    data class PhotoCases(val data: ImageRecognitionData) : PreviewData {
        override val paths: List<String> = data.paths
    }

    data class RoastPrompt(val data: ImageRecognitionData) : PreviewData {
        override val paths: List<String> = data.paths
    }

    data class GetResult(override val paths: List<String>) : PreviewData

    data class ImageContent(val data: ImageRecognitionData, val contentData: ContentDataNavArg) :
        PreviewData {
        override val paths: List<String> = data.paths
    }
}
