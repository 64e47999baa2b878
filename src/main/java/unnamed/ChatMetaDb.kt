/*
 * Metadata for one chat keyed by id; each data block is nullable, so any mix may be present.
 */
package unnamed

data class ChatMetaDb(
    val id: Long,
    val botData: BotData?,
    val assistantData: AssistantData?,
    val promptData: PromptData?,
    val photoCasesData: PhotoCasesData?,
    val storytellingData: StorytellingData?,
    val contentData: ContentDataDb?,
    val logoData: LogoData?,
    val tattooData: TattooData2?
)
