package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings

/**
 * The app's social pages the settings link to: opened in the network's app (packageName) when it
 * is installed, else fallbackUrl in a browser. The addresses are placeholders of the vendor's site.
 */
enum class SocialNetwork(val url: String, val packageName: String, val fallbackUrl: String, val event: String) {
    Instagram("https://vendor.example/projects/chatbox/instagram", "com.instagram.android", "https://vendor.example/projects/chatbox/instagram", "instagram"),
    TikTok("https://vendor.example/projects/chatbox/tiktok", "com.zhiliaoapp.musically", "https://vendor.example/projects/chatbox/tiktok", "tiktok"),
}
