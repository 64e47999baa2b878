/*
 * Loads prompts by parsing the JSON text of a bundled asset file.
 */
package pkg.ab

import model.StorytellingPrompt

private suspend fun StorytellingPromptsLocalDatasource.getPromptsFromAssets(): List<StorytellingPrompt>? {
    // use closes the reader once the text is read.
    val jsonString = application.assets.open(fileName).bufferedReader().use { it.readText() }
    return parsePrompts(jsonString)
}
