/*
 * Stores a prompts JSON string as a new database row.
 */
package pkg.ab

import entity.StorytellingPromptDb

private suspend fun StorytellingPromptsLocalDatasource.updatePrompts(json: String) {
    dao.insert(StorytellingPromptDb(0, json))
}
