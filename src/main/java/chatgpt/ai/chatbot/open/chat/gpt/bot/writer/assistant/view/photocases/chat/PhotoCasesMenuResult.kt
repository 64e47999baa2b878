package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat

/** What the photo cases' chat menu hands back to the chat (PhotoCasesChatFragment.onPhotoCasesMenuResult), under [KEY]. */
enum class PhotoCasesMenuResult {
    NEW_CHAT, SHARE_IMAGE, DOWNLOAD_IMAGE, BACK, CREDITS;

    companion object {
        const val KEY = "photo_cases_menu_result"
    }
}
