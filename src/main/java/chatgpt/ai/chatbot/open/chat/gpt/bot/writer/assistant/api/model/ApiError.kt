package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model

/**
 * The error codes the backend puts in a chat stream's error object (`{"code":…,"message":…}`), in the order of
 * the tree's switch map over this enum. The tree holds no code values: these are the ones the backend stand-in
 * answers with (4029: out of credits).
 */
enum class ApiError(val code: Int) {
    REQUEST_ENTITY_TOO_LARGE_ERROR(4013),
    BAD_SIGNATURE_ERROR(4001),
    WRONG_DATE_ERROR(4002),
    TOKEN_LIMIT_ERROR(4003),
    SAFETY_VIOLATION_ERROR(4004),
    COULD_NOT_PARSE_ATTACHED_CONTENT(4005),
    COULD_NOT_RECOGNIZE_IMAGE(4006),
    MODEL_DAILY_LIMIT_REACHED_ERROR(4007),
    MODEL_OVERLOADED_ERROR(5003),
    IMAGE_GENERATION_LIMIT_EXCEEDED(4008),
    UNEXPECTED_ERROR_WITH_CREDITS_LIMIT(4029),
    IMAGE_ANALYZE_TOOL_BACKGROUND_TASK_LIMIT_EXCEEDED(4009),
    ASSISTANT_IS_BUSY(4010),
    WEB_SEARCH_LIMIT_ERROR(4011),
    AI_DETECTOR_LIMIT_ERROR(4012),
    DEEP_SEARCH_LIMIT_ERROR(4014),
    FILE_VALIDATION_ERROR(4015),
    FILE_PARSE_ERROR(4016),
    FILE_MODERATION_ERROR(4017),
    INVALID_TEXT_LENGTH(4018),
    AUDIO_TASK_NOT_FOUND(4040),
    UNKNOWN_FILE_ID(4041),
    UNEXPECTED_ERROR(5000),
    BOT_TIMEOUT_ERROR(5040);

    companion object {
        /** The entry with [code], or null when the backend sent a code the app does not know. */
        fun findApiError(code: Int): ApiError? = entries.firstOrNull { it.code == code }
    }
}
