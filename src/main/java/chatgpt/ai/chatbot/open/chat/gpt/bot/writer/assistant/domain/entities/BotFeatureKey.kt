package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities

/**
 * What a discover item opens. [id] is the item's key in the discover config and in the stored
 * opened/locked lists (the keys BotFeatureFactory reads).
 */
enum class BotFeatureKey(val id: String) {
    TEXT_TO_IMAGE("tti"),
    DOC_MASTER("doc_master"),
    GPT_4O("gpt_4o"),
    GPT_4("gpt_4"),
    CLODE("clode"),
    GEMINI("gemini"),
    GEMINI_PRO("gemini_pro"),
    INTERNET("internet"),
    OCR("ocr"),
    VISION("vision"),
    MUSIC_GENERATION("music_generation"),
    VOICE_CHAT("voice_chat"),
    DEEPSEEK("deepseek"),
    DEEPSEEK_V3("deepseek_v3"),
    DEEPSEEK_R1("deepseek_r1"),
    GPT_O3_MINI("o3_mini"),
    QWEN("qwen"),
    KIMI("kimi"),
    SONAR("sonar"),
    GPT_5("gpt_5"),
    GPT_5_6("gpt_5_6"),
    DEEP_SEARCH("deepsearch"),
    AI_TUTOR("ai_tutor"),
    LOGO("logo"),
    TATTOO("tattoo"),
    AI_DETECTOR("ai_detector"),
    MATH_SOLVER("math_solver");

    val value: String get() = id
}
