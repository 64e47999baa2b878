/*
 * Runs the voice chat screen: it asks for microphone permission each time the screen starts, stops
 * the view model's voice job and player when it stops, and renders view model state through
 * collectors tagged by index. Three buttons get click actions, and six flows feed the UI.
 * openVoiceSelector logs a screen-show event and then navigates to the tone picker.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchWhenResumed
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchWhenStarted
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.throttleFirst
import kotlinx.coroutines.launch
import androidx.appcompat.app.AlertDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentVoiceChatBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AnalyticsClient
import unnamed.BaseAnalyticsEvent
import unnamed.EmptyAction
import unnamed.PermissionRequester
import unnamed.ScreenShowEvent
import unnamed.VoiceChatClickAction
import unnamed.VoiceChatStateCollector
import unnamed.VoicePermissionAction
import unnamed.VoiceSentTracker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToId as safeNavigate
import unnamed.setEnterFadeTransition
import unnamed.setOnClickAnimation
import viewutils.applyWindowInsets

class VoiceChatFragment : Fragment(R.layout.fragment_voice_chat) {

    /**
     * The binding reads the fragment's view, so use it only between onViewCreated and
     * onDestroyView.
     */
    val viewBinding: FragmentVoiceChatBinding by viewBinding(FragmentVoiceChatBinding::bind)

    // The view model is resolved on first access with this fragment as its owner
    private val viewModelLazy = viewModel<VoiceChatViewModel>()
    val viewModel: VoiceChatViewModel
        get() = viewModelLazy.value
    /**
     * Holds any dialog this screen shows, so onDestroyView can dismiss it with the view; null when
     * none is open.
     */
    var dialog: AlertDialog? = null
    private val recordAudioPermission = PermissionRequester(
        this,
        android.Manifest.permission.RECORD_AUDIO,
        RecordAudioPermissionCallback(this),
        VoicePermissionAction(this, 0),
        EmptyAction(1),
        VoicePermissionAction(this, 1)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEnterFadeTransition()
        // Only the enter fade is kept; clearing the other three transitions means leaving or
        // coming back shows no animation.
        exitTransition = null
        reenterTransition = null
        returnTransition = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Requested on every start, not once, so the permission is checked again after the user
        // returns from the background or from settings.
        recordAudioPermission.request()
    }

    override fun onStop() {
        super.onStop()
        val viewModel = viewModel
        // The view model outlives the view, so its voice job and player are stopped here;
        // otherwise they would keep running while the screen is hidden.
        viewModel.voiceJob?.cancel(null)
        viewModel.voicePlayer.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.indicatorLayout.applyWindowInsets()
        // The index passed to each action picks its behaviour: 0 for close, 1 for continue, 2 for
        // voice settings.
        viewBinding.close.setOnClickAnimation(onClick = VoiceChatClickAction(this, 0))
        viewBinding.indicatorContinue.setOnClickAnimation(onClick = VoiceChatClickAction(this, 1))
        viewBinding.voiceSettings.setOnClickAnimation(onClick = VoiceChatClickAction(this, 2))
        // Each flow gets its own child coroutine, because collect suspends and a single coroutine
        // would never reach the later flows.
        launchWhenStarted {
            launch {
                viewModel.connectionFlow.collect(VoiceChatStateCollector(this@VoiceChatFragment, 0))
            }
            launch {
                // The sound level and the played audio pass through throttleFirst with a 150 ms
                // window before reaching the indicators.
                viewModel.soundLevelFlow.throttleFirst(150L).collect(VoiceChatStateCollector(this@VoiceChatFragment, 1))
            }
            launch {
                viewModel.playbackStateFlow.throttleFirst(150L).collect(VoiceChatStateCollector(this@VoiceChatFragment, 2))
            }
            launch {
                viewModel.timerFlow.collect(VoiceChatStateCollector(this@VoiceChatFragment, 3))
            }
            launch {
                viewModel.limitFlow.collect(VoiceChatStateCollector(this@VoiceChatFragment, 4))
            }
        }
        // The tone sheet's first opening is collected only while resumed, so navigation never runs
        // from a stopped or paused fragment.
        launchWhenResumed {
            viewModel.toneSelectorFlow.collect(VoiceChatStateCollector(this@VoiceChatFragment, 5))
        }
    }

    fun openVoiceSelector(fromSettings: Boolean) {
        // For example, fromSettings = true logs source "settings", and false logs "launch".
        val source = if (fromSettings) "settings" else "launch"
        // This assumes voiceTracker is a VoiceSentTracker whose analytics is an AnalyticsClient;
        // each cast throws if that does not hold.
        val analytics = (viewModel.voiceTracker as VoiceSentTracker).analytics
        val event: BaseAnalyticsEvent = ScreenShowEvent("show_voice_selector", false)
        event.params["source"] = source
        (analytics as AnalyticsClient).trackIfConsented(event)
        // The event is tracked first, so it is logged even when no nav controller is found and
        // navigation is skipped.
        findNavController()?.let { safeNavigate(it, R.id.toVoiceToneFragment, null, null) }
    }
}
