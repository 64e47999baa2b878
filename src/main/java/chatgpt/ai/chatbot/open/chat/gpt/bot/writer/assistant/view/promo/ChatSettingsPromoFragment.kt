/*
 * Shows the chat settings promo screen: it sets fade transitions on creation and hides the
 * keyboard on each start. Once the view exists, it sets up the root view, wires two buttons to a
 * shared click listener and hands an empty Bundle with the CHAT_SETTINGS_DIALOG_OPEN key to the
 * parent fragment manager. It has no view model and uses static helpers instead of extension
 * functions.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentPromoChatSettingsBinding
import unnamed.BindingCallback
import unnamed.ChatFragmentUtils
import unnamed.ChatSettingsPromoClickListener
import unnamed.ViewBindingProperty
import unnamed.ViewUtils

class ChatSettingsPromoFragment : Fragment(R.layout.fragment_promo_chat_settings) {

    private val viewBinding: FragmentPromoChatSettingsBinding by ViewBindingProperty(
        FragmentPromoChatSettingsBinding::bind
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChatFragmentUtils.setEnterFadeTransition(this)
        ChatFragmentUtils.setExitFadeTransition(this)
    }

    override fun onStart() {
        super.onStart()
        ChatFragmentUtils.hideKeyboard(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils.setupRootView(viewBinding.rootLayout, BindingCallback(viewBinding, 12))
        // Both buttons share one listener class, told apart by index 0 and 1.
        viewBinding.firstButton.setOnClickListener(ChatSettingsPromoClickListener(this, 0))
        viewBinding.secondButton.setOnClickListener(ChatSettingsPromoClickListener(this, 1))

        // Runs each time the view is created, so after a view recreation the key is passed again.
        val result = Bundle(0)
        parentFragmentManager.g0(result, "CHAT_SETTINGS_DIALOG_OPEN")
    }

}
