/*
 * Options callback that sets the d, c and h flags to true on the object it receives.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.injectdata

import rb.f

object WebViewInjectDataMapperImplJsonMapper1 : (f) -> Unit {

    override fun invoke(options: f) {

        options.apply {
            d = true
            c = true
            h = true
        }

    }

}
