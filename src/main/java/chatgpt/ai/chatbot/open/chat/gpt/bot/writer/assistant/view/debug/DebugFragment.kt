/*
 * Declares a Fragment subclass that adds no behavior of its own.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.debug

import androidx.fragment.app.Fragment

/**
 * No layout ID is passed to Fragment, so it creates no view.
 */
class DebugFragment: Fragment()
