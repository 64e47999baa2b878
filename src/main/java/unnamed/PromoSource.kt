package unnamed

/** The promo screen, by the name its opening is recorded under. */
enum class PromoSource(val openScreen: String) {
    VOICE_TO_VOICE("voice_to_voice_promo"),
    WEB_SEARCH("web_search_promo"),
    STUDY_MODE("study_mode_promo"),
    AI_TUTOR("ai_tutor_promo"),
    MATH_SOLVER("math_solver_promo"),
}
