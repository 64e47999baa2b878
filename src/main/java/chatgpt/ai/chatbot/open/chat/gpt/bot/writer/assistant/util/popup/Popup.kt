/*
 * Builds a PopupMenu from the notifications menu resource. It shows or hides the
 * privacy-preferences and cookie-settings items according to the given PopupVisibility, and
 * dismisses the menu when the optional lifecycle owner stops. Clicks and dismissal go to handler
 * objects that receive this Popup.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.popup

import android.app.Activity
import android.view.View
import android.widget.PopupMenu
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import t3.CheckLogoLockedUseCase
import t3.GetLockedBotFeaturesUseCase
import t3.PopupVisibility

class Popup(

    activity: Activity,

    val lifecycleOwner: LifecycleOwner?,

    view: View,

    visibility: PopupVisibility,

    listeners: LinkedHashMap<PopupListenerType, () -> Unit>

) : DefaultLifecycleObserver {

    val listeners: Map<PopupListenerType, () -> Unit> = listeners

    init {

        // This runs before popupMenu is assigned, because Kotlin initializers run in declaration
        // order. With a null owner, the menu is never dismissed automatically.
        lifecycleOwner?.lifecycle?.addObserver(this)

    }

    private val popupMenu = PopupMenu(activity, view)

    init {

        popupMenu.menuInflater.inflate(
            R.menu.notifications,
            popupMenu.menu
        )

        with(popupMenu.menu) {

            findItem(R.id.privacy_preferences).isVisible = visibility.privacyPreferences

            findItem(R.id.cookie_settings).isVisible = visibility.cookieSettings

        }

        popupMenu.setOnMenuItemClickListener(

            GetLockedBotFeaturesUseCase(this)

        )

    }

    fun show() {

        // This fires before the menu appears, and nothing happens if the key is absent.
        listeners[PopupListenerType.PopupShow]?.invoke()

        popupMenu.setOnDismissListener(CheckLogoLockedUseCase(this))

        popupMenu.show()

    }

    override fun onStop(owner: LifecycleOwner) {

        lifecycleOwner?.lifecycle?.removeObserver(this)

        popupMenu.dismiss()

    }

}
