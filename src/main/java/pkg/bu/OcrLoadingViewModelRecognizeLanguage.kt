/*
 * Checks whether ML Kit can name the language of the recognized text, using a new identification
 * client on each call.
 */
package pkg.bu

import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentificationOptions
import kotlinx.coroutines.tasks.await

internal suspend fun OcrLoadingViewModel.recognizeLanguage(nonNullText: String): Boolean {
    // Candidates below 0.8 confidence count as undetermined, so low-confidence text gives false.
    val confidenceThreshold = 0.8f
    val options: LanguageIdentificationOptions = LanguageIdentificationOptions.Builder()
        .setConfidenceThreshold(confidenceThreshold)
        .build()
    val client = LanguageIdentification.getClient(options)
    val identifiedLanguage: String = try {
        val task = client.identifyLanguage(nonNullText)

        task.await()
    } finally {
        client.close()
    }

    // "und" means no language could be identified
    return identifiedLanguage != "und"
}
