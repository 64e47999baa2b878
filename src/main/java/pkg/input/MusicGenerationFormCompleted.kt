/*
 * True only when a genre other than None is chosen and the prompt has non-blank text.
 */
package pkg.input

import pkg.model.Duration
import pkg.model.Genre

fun musicGenerationFormCompleted(genre: Genre, duration: Duration, prompt: String): Boolean {
    return genre != Genre.None && prompt.isNotBlank()
}
