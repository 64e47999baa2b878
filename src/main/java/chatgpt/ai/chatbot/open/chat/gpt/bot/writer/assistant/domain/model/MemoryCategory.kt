package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.model

/** What a remembered fact is about; the manage-memory screen titles its cards in this order. */
enum class MemoryCategory {
    PersonalInfo,
    WorkEducation,
    Preferences,
    SkillsLanguages,
    HobbiesLifestyle,
    FamilyInfo,
    AdditionalContext,
}
