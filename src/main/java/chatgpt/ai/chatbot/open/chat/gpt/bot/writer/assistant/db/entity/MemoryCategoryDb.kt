package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity

/** Stored by value in memory_entries.category; the value is also the backend's memory key. */
enum class MemoryCategoryDb(@JvmField val value: String) {
    PersonalInfo("personal_info"),
    WorkEducation("work_education"),
    Preferences("preferences"),
    SkillsLanguages("skills_languages"),
    HobbiesLifestyle("hobbies_lifestyle"),
    FamilyInfo("family_info"),
    AdditionalContext("additional_context"),
}
