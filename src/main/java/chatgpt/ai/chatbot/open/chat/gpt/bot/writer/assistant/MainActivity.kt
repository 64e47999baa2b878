/*
 * Hosts the app's navigation graph and turns incoming intents into navigation state: launch data
 * and share payloads are written to DeepLinkRepository, and a navigation deep link's back stack is
 * rebuilt without the splash destination. onCreate must call installSplashScreen before
 * super.onCreate, and navController works only after super.onCreate has inflated the layout. The
 * splash overlay follows two view model flags, and five view model flows are collected into
 * MainEventCollector instances while the activity is started. The view model holds shared flags
 * such as isOpenedFromBackground and isActivityDestroyed, and network monitoring starts in onStart
 * and stops in onDestroy.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant

import android.app.ActivityManager
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.DeepLinkRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.MainActivityBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchRepeatOnLifecycle
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ConsentInformationHolder
import unnamed.FragmentCallbacksObserver
import unnamed.MainEventCollector
import unnamed.MainFragmentCallbacks
import unnamed.MessageIntents
import unnamed.ShareIntentDeepLink
import unnamed.VisibilityAnimator

class MainActivity : AppCompatActivity(R.layout.main_activity) {
    val viewBinding: MainActivityBinding by viewBinding(MainActivityBinding::bind)
    internal val viewModel by viewModel<MainActivityViewModel>()
    /**
     * Koin's inject returns a Lazy that is stored here rather than used as a delegate, so callers
     * reach the instance through value and resolution waits until then.
     */
    val chatRepository = inject<ConsentInformationHolder>()
    val appConfig = inject<ReviewManager>()
    private val intentRepository by inject<DeepLinkRepository>()

    /**
     * Looks up the NavHostFragment on every access, so it needs the layout set by super.onCreate
     * and the fragment still attached.
     */
    val navController: NavController
        get() = viewBinding.mainFragmentContainer.getFragment<NavHostFragment>().navController

    // Reports each screen the navigation reaches.
    private val destinationChangedListener = NavController.OnDestinationChangedListener { controller, _, _ ->
        controller.currentBackStackEntry?.let(viewModel::trackScreen)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Setup splash screen
        // Must be called before super.onCreate
        installSplashScreen()

        // Lets the content draw behind the system bars, so views must apply insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        super.onCreate(savedInstanceState)
        // Only a fresh start reads the launch intent; a recreated activity keeps its restored back
        // stack and does not publish the same deep link again.
        if (savedInstanceState == null) {
            val data = intent.data
            if (data != null) {
                viewModel.isOpenedFromBackground = false
                // Cold start with deeplink
                intentRepository.setDeepLink(data.toString())
            }
            handleIncomingIntent(intent)
            // A navigation deep link (the music notification's) stacks its screens over the graph's start, the splash,
            // which every route of the start pops: they are put back without it, so Back on the main screen leaves the app.
            if (intent.hasExtra(NavController.KEY_DEEP_LINK_IDS)) {
                // For a stack of graph, splash, main and player, linked is main and player;
                // popping to splash leaves graph and splash, and the first navigate with popUpTo
                // inclusive removes splash, giving graph, main, player.
                val linked = navController.currentBackStack.value.filter { it.destination !is NavGraph && it.destination.id != R.id.splash }
                navController.popBackStack(R.id.splash, false)
                linked.forEach { navController.navigate(it.destination.id, it.arguments, navOptions { popUpTo(R.id.splash) { inclusive = true } }) }
            }
        }

        // Match the task description colours to the window background
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // With resolveRefs true, a colour resource leaves a non-zero resourceId that getColor
            // reads, while a literal colour sits in data; an unresolved attribute falls back to
            // black.
            val backgroundColour = TypedValue().let { typedValue ->
                val found = theme.resolveAttribute(
                    android.R.attr.colorBackground,
                    typedValue,
                    true
                )
                if (found) {
                    if (typedValue.resourceId != 0) {
                        getColor(typedValue.resourceId)
                    } else {
                        typedValue.data
                    }
                } else {
                    Color.BLACK
                }
            }

            setTaskDescription(
                ActivityManager.TaskDescription.Builder()
                    .setPrimaryColor(backgroundColour)
                    .setBackgroundColor(backgroundColour)
                    .setStatusBarColor(Color.argb(1, 0, 0, 0))
                    .setNavigationBarColor(backgroundColour)
                    .build()
            )
        }

        lifecycleScope.launch {
            // Emits again whenever either flag changes, so the overlay reappears if keepSplash
            // turns true later; for example isReady true and keepSplash true gives false and keeps
            // the overlay shown, and only true with false fades it out over 300 ms.
            combine(
                viewModel.isReady,
                viewModel.keepSplash
            ) { isReady, keepSplash ->
                isReady && !keepSplash
            }.onEach { hideSplash ->
                if (!hideSplash) {
                    viewBinding.splashOverlay.isVisible = true
                } else {
                    VisibilityAnimator.animateVisibility(viewBinding.splashOverlay, false, 300L)
                }
            }.launchIn(lifecycleScope)
        }

        val fragmentCallbacks = MainFragmentCallbacks(this)
        // Passing false registers the callbacks for direct children of the nav host only, not for
        // fragments nested inside them.
        viewBinding.mainFragmentContainer.getFragment<NavHostFragment>().childFragmentManager
            .registerFragmentLifecycleCallbacks(fragmentCallbacks, false)
        lifecycle.addObserver(FragmentCallbacksObserver(1, this, fragmentCallbacks))

        navController.addOnDestinationChangedListener(destinationChangedListener)

        // Any touch on the speech overlay stops listening; the touch is not consumed.
        viewBinding.speechRecognitionOverlay.setOnTouchListener { _, _ ->
            viewModel.voiceInput.value.stopListening()
            // Returning false leaves the touch unconsumed, so views beneath the overlay still
            // receive it.
            false
        }

        // Collect the view model flows while the activity is started
        launchRepeatOnLifecycle(Lifecycle.State.STARTED) {
            launch { viewModel.navigationActions.collect(MainEventCollector(this@MainActivity, 0)) }
            launch { viewModel.events.collect(MainEventCollector(this@MainActivity, 1)) }
            launch { viewModel.statusChanges.collect(MainEventCollector(this@MainActivity, 2)) }
            launch { viewModel.commands.collect(MainEventCollector(this@MainActivity, 3)) }
            launch { viewModel.autoLoginEvents.collect(MainEventCollector(this@MainActivity, 4)) }
        }

        // Runs in lifecycleScope, so the update is cancelled if the activity is destroyed first.
        lifecycleScope.launch { viewModel.updateLanguage() }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
        viewModel.networkMonitor.startMonitoring()
        // Runs on every start, including returns from the background, not only on the first
        // launch.
        viewModel.checkAppActivatedBanner()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val data = intent.data
        if (data != null) {
            // Marks this deep link as arriving while the activity already existed, as opposed to
            // the cold-start path in onCreate.
            viewModel.isOpenedFromBackground = true
            // Hot start with deeplink
            intentRepository.setDeepLink(data.toString())
        }

        handleIncomingIntent(intent)
        // Replaces the stored intent after handling, so later reads of intent see this one instead
        // of the launch intent.
        setIntent(intent)
    }

    /**
     * Publishes a share payload only for send actions that carry an image or text; for
     * ACTION_SEND_MULTIPLE with three images and no text the result is MessageIntents(first image,
     * null), while any other action, or a send with neither, leaves the repository's current value
     * unchanged.
     */
    private fun handleIncomingIntent(intent: Intent) {
        val imageUri: Uri? = if (intent.action == Intent.ACTION_SEND) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // Android 14 and later use the typed getter; older versions use the untyped one
                // and the safe cast turns a non-Uri stream into null.
                intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
            }
        } else {
            null
        }

        val imageUris: List<Uri>? = if (intent.action == Intent.ACTION_SEND_MULTIPLE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM)
            }
        } else {
            null
        }

        // Read for every action but used only by the two send branches.
        val text: String? = intent.getStringExtra(Intent.EXTRA_TEXT)

        val arguments = when (intent.action) {
            Intent.ACTION_SEND -> {
                // Skip when there is neither an image nor text
                if (imageUri != null || text != null) {
                    MessageIntents(imageUri, text)
                } else {
                    null
                }
            }
            Intent.ACTION_SEND_MULTIPLE -> {
                // Just use the first imageUri
                val selectedImageUri = imageUris?.firstOrNull()

                // Skip when there is neither an image nor text
                if (selectedImageUri != null || text != null) {
                    MessageIntents(selectedImageUri, text)
                } else {
                    null
                }
            }
            else -> {
                null
            }
        }

        if (arguments != null) {
            // Overwrites any share payload still held in the repository's state flow.
            intentRepository.stateFlow.value = ShareIntentDeepLink(arguments)
        }
    }

    fun navigate(target: NavDirections?, options: NavOptions?) {
        // A null target is ignored rather than treated as an error.
        target?.let { navController.navigate(it, options) }
    }

    override fun onDestroy() {
        // Set before teardown so view model work that outlives the activity can check that it is
        // gone.
        viewModel.isActivityDestroyed = true

        viewModel.networkMonitor.stopMonitoring()

        // Removed before super.onDestroy, while navController can still find the nav host
        // fragment.
        navController.removeOnDestinationChangedListener(destinationChangedListener)
        super.onDestroy()
    }
}
