/*
 * Runs one music-generation chat screen. It builds a view model for the session id from the
 * navigation arguments, fills a list from that view model's flows, and sends every exit (back
 * press, back icon, action button, close events) through navigateByOrigin. A results listener for
 * the history menu is active only between onStart and onStop, and onStop also closes the chat.
 * Menu actions wait briefly before navigating so the menu can close first.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import android.widget.Toast as MessageBar
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController as findTopNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateSafely as nav
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentMusicChatBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.MusicGenerationChatFragmentArgs as MusicChatArgs
import unnamed.ToBannerFbDirection
import unnamed.ActionToHistoryMenu
import androidx.core.os.bundleOf
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToId
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom.HISTORY
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom.HOME
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom.NOTIFICATION
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom.PLAY_SCREEN
import unnamed.setOnClickAnimation

class MusicGenerationChatFragment: Fragment(R.layout.fragment_music_chat) {

    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private val navArgsLazy by navArgs<MusicChatArgs>()
    private val viewBinding:FragmentMusicChatBinding by viewBinding(FragmentMusicChatBinding::bind)
    /**
     * Koin builds the view model with the session id from the navigation arguments as its
     * parameter.
     */
    private val viewModelLazy:MusicGenerationChatViewModel by viewModel { parametersOf(navArgsLazy.sessionId) }

    /**
     * Exposes the same view model instance to callers outside this class under the JVM getter name
     * getViewModel.
     */
    internal val viewModel: MusicGenerationChatViewModel @JvmName("getViewModel") get() = viewModelLazy

    /**
     * The adapter takes callbacks by position. Only the third, fifth and sixth do anything: an
     * item click goes to the view model, the fifth opens the premium offer and the sixth leaves
     * the screen.
     */
    private val adapter = MusicChatAdapter(
        {},
        {},
        { viewModelLazy.onItemClick(it) },
        {},
        { openPremium() },
        { navigateByOrigin() },
    )

    /** The premium offer (the web-view banner). */
    private fun openPremium() {
        findTopNavController()?.nav(ToBannerFbDirection(BannerFromUi.PRO_PLATE))
    }

    /**
     * Per-type item actions, given to the adapter in onViewCreated before the adapter is attached.
     * The download entry ignores the item it is given.
     */
    private val listenerMap = mapOf<ListenerType, (Item) -> Unit>(
        ListenerType.MUSIC_PLAY_PAUSE to {viewModelLazy.onPlayPauseClick(it)},
        ListenerType.MUSIC_SHARE to {viewModelLazy.onShareClick(it)},
        ListenerType.MUSIC_DOWNLOAD to {viewModelLazy.onDownloadClick()},
    )


    /**
     * Every branch pops the back stack. Only HISTORY uses this fragment's own NavController; the
     * others use the top-level one, which may be null, and then nothing happens.
     */
    private fun navigateByOrigin(){
        when(navArgsLazy.chatFrom){
            HOME ->  findTopNavController()?.popBackStack()
            PLAY_SCREEN ->  findTopNavController()?.popBackStack()
            HISTORY ->  findNavController().popBackStack()
            NOTIFICATION ->  findTopNavController()?.popBackStack()
            else -> findTopNavController()?.popBackStack()
        }
    }

    private fun saveAudio(audioPath: String) {
        viewModelLazy.saveAudio(audioPath)
        context?.let { Toast.makeText(it, R.string.audio_saved_to_sdcard, Toast.LENGTH_SHORT).show() }
    }

    override fun onStart() {
        super.onStart()
        // Registered here and cleared in onStop, so menu results are handled only while the
        // fragment is started. Each result goes to a new HistoryMenuResultListener that holds this
        // fragment.
        setFragmentResultListener("HistoryMenuDialogFragmentResultKey") { key, bundle ->
            HistoryMenuResultListener(this).invoke(key, bundle)
        }
    }

    /** The menu's delete: asks first (the history's ConfirmDeleteDialog, which goes back to the history). */
    fun openDeleteDialog(sessionId: Long) = navigateOnceMenuClosed(R.id.action_to_confirm_delete, bundleOf("sessionId" to sessionId))

    /**
     * Opens settings with no arguments once the menu has had time to close.
     */
    fun openChatSettings() = navigateOnceMenuClosed(R.id.action_to_settings, null)

    /**
     * The share screen gets the session id under the key "id".
     */
    fun openShareChat() = navigateOnceMenuClosed(R.id.action_to_share_chat, bundleOf("id" to navArgsLazy.sessionId))

    /**
     * Waits 150 ms so the menu dialog can close first. The coroutine runs on the view's lifecycle
     * scope, so if the view is destroyed during the wait, the navigation is dropped.
     */
    private fun navigateOnceMenuClosed(id: Int, args: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(150)
            findTopNavController()?.navigateToId(id, args)
        }
    }

    override fun onStop() {
        // Runs on every stop, before the listener is cleared and before super.onStop.
        viewModelLazy.closeChat()
        clearFragmentResultListener("HistoryMenuDialogFragmentResultKey")
        super.onStop()
    }

    override fun onDestroyView() {
        // Detaches the adapter so the RecyclerView does not keep it after its view is gone, since
        // the adapter field lives as long as the fragment.
        viewBinding.list.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
        // Bound to the view lifecycle, so the callback is removed with the view; system back
        // behaves like the back icon.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navigateByOrigin()
        }

        viewBinding.back.setOnClickAnimation{
            navigateByOrigin()
        }
        adapter.listeners = listenerMap
        viewBinding.list.adapter = adapter
        viewBinding.list.itemAnimator = null
        viewBinding.actionButton.setOnClickListener { navigateByOrigin() }
        viewBinding.credits.setOnClickAnimation { openPremium() }
        // The overflow menu is shown only when the chat was opened from history.
        viewBinding.menuIcon.isVisible = navArgsLazy.chatFrom == HISTORY
        viewBinding.menuIcon.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                // The menu receives the session id and the current pin state from the view model.
                findTopNavController()?.nav(ActionToHistoryMenu(navArgsLazy.sessionId, viewModelLazy.isPinned()))
            }
        }
        val notificationManager = viewModelLazy.notifier.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancels the notification with id 1003 each time the view is created.
        notificationManager.cancel(1003)
        // getAndSet(true) returns the previous flag, so tracking runs once per view model instance
        // even if the view is recreated. For example, after a rotation the flag is already true
        // and nothing is tracked.
        if(navArgsLazy.chatFrom == NOTIFICATION && viewModelLazy.notificationTracked.getAndSet(true).not()){
            viewModelLazy.trackGenerationFromNotification()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run only while the view is STARTED. They are cancelled on stop and
            // start again on restart, which re-collects every flow.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModelLazy.chatItems.collectLatest{
                    adapter.submitList(it)
                    // Only the first AudioItem is used, and the player is set up on each list that
                    // has one. A list with no audio item is only submitted.
                    val item = it.firstOrNull{it is Item.AudioItem } as? Item.AudioItem ?: return@collectLatest
                    viewModelLazy.initPlayer(item.audioUrl)
                } }
                launch { viewModelLazy.credits.collectLatest{ viewBinding.credits.text = it.toString() } }
                launch { viewModelLazy.proPlateState.collectLatest{
                    viewBinding.proPlate.isVisible = it
                    // The click listener is set again on each emission.
                    viewBinding.proPlate.setOnClickListener { openPremium() }
                } }
                // Uses collect, not collectLatest, so no close event is dropped. Deleting the chat
                // and its audio for currentId finishes before navigating back, and stopping the
                // fragment cancels both.
                launch { viewModelLazy.closeEvents.collect{
                    launch {
                        viewModelLazy.repository.deleteChatAndAudioFiles(viewModelLazy.currentId)
                        navigateByOrigin()
                    }
                } }
                launch {
                    viewModelLazy.messages.collectLatest{
                        // Each message shows as a short toast. requireContext holds here because
                        // collection happens only while the fragment is started.
                        MessageBar.makeText(requireContext(), it, MessageBar.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
