/*
 * Reacts to each permission event from a flow by changing state on the CameraFragment it holds,
 * and shares the fragment's cameraStarted flag with it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.camera

import androidx.lifecycle.lifecycleScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusHapticsManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.camera.CameraViewModel.PermissionEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.FragmentUtils

// Handles camera permission events for the fragment: starts the camera once on grant,
// otherwise updates the fragment from the current cabinet state.
class CameraEventCollector(private val fragment: CameraFragment) : FlowCollector<PermissionEvent> {
    override suspend fun emit(event: PermissionEvent) {
        when (event) {
            PermissionEvent.Granted -> {
                if (!fragment.cameraStarted) {
                    // The flag is set before the launch, so a second Granted that arrives before
                    // startCamera runs does not start the camera again.
                    fragment.cameraStarted = true
                    // emit returns without waiting for startCamera, and the launched work is tied
                    // to the fragment's view lifecycle.
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        fragment.startCamera()
                    }
                }
            }
            PermissionEvent.Denied -> {
                if (fragment.isAdded) {
                    // The cast throws if hapticsManager is of another type, and value is read once
                    // rather than observed.
                    val isCabinetEnable = (fragment.viewModel.hapticsManager as GeniusHapticsManager)._isCabinetEnable
                    FragmentUtils.updateCameraFlag(fragment, isCabinetEnable.value)
                }
            }
        }
    }
}
