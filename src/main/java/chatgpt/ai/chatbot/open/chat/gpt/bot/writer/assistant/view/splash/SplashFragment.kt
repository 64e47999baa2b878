/*
 * A fragment with no overrides, so every Fragment default applies.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.splash

import androidx.fragment.app.Fragment

class SplashFragment : Fragment() {}
