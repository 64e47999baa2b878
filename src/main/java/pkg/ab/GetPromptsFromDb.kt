/*
 * Reads prompts from the JSON held by the first stored database row.
 */
package pkg.ab

import model.StorytellingPrompt

private suspend fun StorytellingPromptsLocalDatasource.getPromptsFromDb(): List<StorytellingPrompt> {
    // No rows, or a null parse result below, give an empty list.
    val json = dao.getAll().firstOrNull()?.json ?: return emptyList()
    return parsePrompts(json) ?: emptyList()
}
