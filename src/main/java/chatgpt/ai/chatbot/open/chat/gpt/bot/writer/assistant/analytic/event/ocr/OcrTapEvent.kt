/*
 * Lists the places a text-recognition tap can come from; OcrTapAnalytics.onOcrTap sends the chosen
 * entry's value as the "source" of the "ocr_tap" event.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ocr

/** Analytics: where the text-recognition card was tapped, as sent in the "source" property. */
class OcrTapEvent {
    /**
     * Each value is its entry's name in lower case, and it is the string the analytics receive, so
     * renaming an entry alone keeps old reports comparable while editing a value does not.
     */
    enum class Source(@JvmField val value: String) {
        AI_TUTOR("ai_tutor"),
        ASSISTANTS("assistants"),
        CLAUDE("claude"),
        COMMON_CHAT("common_chat"),
        DEEPSEEK("deepseek"),
        DEEP_SEARCH("deep_search"),
        DISCOVER_INPUT_FIEND("discover_input_fiend"),
        DOC_MASTER("doc_master"),
        EXPLORE_DISCOVER_CARD("explore_discover_card"),
        GEMINI_2_FLASH("gemini_2_flash"),
        GEMINI_3_FLASH("gemini_3_flash"),
        GPT_4("gpt_4"),
        GPT_4_OMNI("gpt_4_omni"),
        GPT_5("gpt_5"),
        GPT_5_6("gpt_5_6"),
        GPT_O3_MINI("gpt_o3_mini"),
        HISTORY_CHAT("history_chat"),
        KIMI("kimi"),
        LOGO("logo"),
        OCR_PLUS_ICON("ocr_plus_icon"),
        PROMPT_CHAT("prompt_chat"),
        QWEN("qwen"),
        SONAR("sonar"),
        SUMMARIZE_IMAGE("summarize_image"),
        TATTOO("tattoo"),
        TEXT_TO_IMAGE("text_to_image"),
        WEB_OWL("web_owl"),
        INTERNET_CHAT("internet_chat"),
    }
}
