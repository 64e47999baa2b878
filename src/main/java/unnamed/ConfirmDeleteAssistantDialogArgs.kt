package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** The delete-assistant dialog's arguments: the id of the custom assistant to delete (ActionToDeleteAssistant's "id"). */
data class ConfirmDeleteAssistantDialogArgs(val id: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmDeleteAssistantDialogArgs =
            ConfirmDeleteAssistantDialogArgs(requireNotNull(bundle.getString("id")) { "Required argument \"id\" is missing" })
    }
}
