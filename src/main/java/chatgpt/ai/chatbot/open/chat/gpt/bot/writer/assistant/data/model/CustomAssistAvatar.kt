package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

/** Look of a user-made assistant: a gender and an age group. */
enum class CustomAssistAvatar(val gender: AvatarGender, val age: AvatarAge) {
    FEMALE_18_25(AvatarGender.FEMALE, AvatarAge.AGE_18_25),
    FEMALE_25_35(AvatarGender.FEMALE, AvatarAge.AGE_25_35),
    FEMALE40(AvatarGender.FEMALE, AvatarAge.AGE_40_AND_OLDER),
    MALE_18_25(AvatarGender.MALE, AvatarAge.AGE_18_25),
    MALE_25_35(AvatarGender.MALE, AvatarAge.AGE_25_35),
    MALE40(AvatarGender.MALE, AvatarAge.AGE_40_AND_OLDER);

    /** [value] is the word the history payload and the system instruction use. */
    enum class AvatarGender(val value: String) { MALE("male"), FEMALE("female") }

    /** [text] is the word the history payload and the system instruction use. */
    enum class AvatarAge(val text: String) { AGE_18_25("young"), AGE_25_35("middle"), AGE_40_AND_OLDER("old") }
}
