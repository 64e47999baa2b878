package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.loading

import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentificationOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

/**
 * Returns true when language identification gives a determined language tag for text.
 */
internal class RecognizeLanguageCoroutine(
  private val text: String
) : suspend (CoroutineScope) -> Boolean {

  override suspend fun invoke(scope: CoroutineScope): Boolean {
    // Languages identified below 0.8 confidence come back as "und".
    val options = LanguageIdentificationOptions.Builder().setConfidenceThreshold(0.8f).build()
    // Suspends until the identification task yields a language tag.
    val client = LanguageIdentification.getClient(options)
    val language: String = try { client.identifyLanguage(text).await() } finally { client.close() }
    // "und" is the tag for an undetermined language
    return language != "und"
  }
}
