package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.model

/** What a remembered fact is about; the manage-memory screen titles its cards in this order. */
enum class MemoryCategory(val tag: String) {
    PersonalInfo("personal_info"),
    WorkEducation("work_education"),
    Preferences("preferences"),
    SkillsLanguages("skills_languages"),
    HobbiesLifestyle("hobbies_lifestyle"),
    FamilyInfo("family_info"),
    AdditionalContext("additional_context"),
}
