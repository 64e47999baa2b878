package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase

/** The tab the main screen opens on ("and_initial_bottom_menu_item"). */
enum class InitialBottomMenuItem(val key: String) {
    Discover("discover"),
}

/** Which legal disclaimer the answers carry ("and_legal_disclaimer_type"). */
enum class LegalDisclaimerType(val key: String) {
    US("us"),
}

/** The free-limit experiment the user is in ("and_limits_ab_testing"). */
enum class LimitsAbTesting(val key: String) {
    DEFAULT("default"),
    VERSION_C("version_c"),
    AB_4("ab_4"),
    AB_8("ab_8"),
    AB_10("ab_10"),
    AB_100("ab_100"),
}
