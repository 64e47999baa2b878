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
import unnamed.AnalyticsEvent2
import unnamed.DefaultAnalyticsClient
import unnamed.EmptyAction
import unnamed.FragmentProvider
import unnamed.FragmentVoiceChatBinding
import unnamed.PermissionRequester
import unnamed.ScreenShowEvent
import unnamed.TimerDialog
import unnamed.ViewBindingFactory
import unnamed.ViewBindingProperty
import unnamed.ViewModelInitializer
import unnamed.VoiceChatClickAction
import unnamed.VoiceChatStateCollector
import unnamed.VoicePermissionAction
import unnamed.VoiceSentTracker
import unnamed.applyWindowInsets
import unnamed.safeNavigate
import unnamed.setEnterFadeTransition
import unnamed.setOnClickAnimation

class VoiceChatFragment : Fragment(R.layout.fragment_voice_chat) {

    val viewBinding: FragmentVoiceChatBinding by ViewBindingProperty(ViewBindingFactory(18))

    // The view model is resolved on first access with this fragment as its owner
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(12, this, FragmentProvider(this, 10)))
    private val viewModel: VoiceChatViewModel
        get() = viewModelLazy.value as VoiceChatViewModel
    var dialog: TimerDialog? = null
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
        // Only the fade set above stays; exit, reenter and return transitions are cleared.
        exitTransition = null
        reenterTransition = null
        returnTransition = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer dialog is dismissed with the view so it does not outlive the layout it was
        // shown over.
        dialog?.dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Requested on every start, so granting the permission in system settings and returning is
        // picked up without recreating the fragment.
        recordAudioPermission.request()
    }

    override fun onStop() {
        super.onStop()
        val viewModel = viewModel
        // Recording and playback stop whenever the fragment leaves the screen; the job is
        // cancelled before the player is stopped.
        viewModel.voiceJob?.cancel(null)
        viewModel.voicePlayer.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.indicatorLayout.applyWindowInsets()
        viewBinding.indicatorTimer.setOnClickAnimation(onClick = VoiceChatClickAction(this, 0))
        viewBinding.indicatorContinue.setOnClickAnimation(onClick = VoiceChatClickAction(this, 1))
        viewBinding.indicatorRestart.setOnClickAnimation(onClick = VoiceChatClickAction(this, 2))
        launchWhenStarted {
            launch {
                viewModel.buttonText.collect(VoiceChatStateCollector(this@VoiceChatFragment, 0))
            }
            launch {
                // Both time labels pass through throttleFirst with a 150 ms window before reaching
                // the view.
                viewModel.timeTextStart.throttleFirst(150L).collect(VoiceChatStateCollector(this@VoiceChatFragment, 1))
            }
            launch {
                viewModel.timeTextEnd.throttleFirst(150L).collect(VoiceChatStateCollector(this@VoiceChatFragment, 2))
            }
            launch {
                viewModel.isEnableTrim.collect(VoiceChatStateCollector(this@VoiceChatFragment, 3))
            }
            launch {
                viewModel.isShowIndicator.collect(VoiceChatStateCollector(this@VoiceChatFragment, 4))
            }
        }
        // Close events are collected only while resumed, so navigation away never runs from a
        // stopped or paused fragment.
        launchWhenResumed {
            viewModel.closeScreen.collect(VoiceChatStateCollector(this@VoiceChatFragment, 5))
        }
    }

    fun openVoiceSelector(fromSettings: Boolean) {
        // The "source" parameter is always either "settings" or "launch".
        val source = if (fromSettings) "settings" else "launch"
        val analytics = (viewModel.voiceTracker as VoiceSentTracker).analytics
        val event: AnalyticsEvent2 = ScreenShowEvent("show_voice_selector", false)
        event.params["source"] = source
        (analytics as DefaultAnalyticsClient).trackIfConsented(event)
        // Navigation is skipped when no nav controller is found.
        findNavController()?.let { safeNavigate(R.id.toVoiceToneFragment, it, null) }
    }
}
