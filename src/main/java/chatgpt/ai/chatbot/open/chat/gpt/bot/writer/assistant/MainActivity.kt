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
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.DefaultDeepLinkRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.LifecycleUtils
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtils
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.preloader.AsyncViewPreloader
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BindingFunctions
import unnamed.ChatHistoryStore
import unnamed.DeepLinkRepository
import unnamed.FragmentBinder
import unnamed.FragmentCallbacksObserver
import unnamed.MainActivityBinding
import unnamed.MainEventCollector
import unnamed.MainFragmentCallbacks
import unnamed.MessageIntents
import unnamed.NavTarget
import unnamed.NavTargetOptions
import unnamed.NetworkStatusTracker
import unnamed.ShareIntentEvent
import unnamed.SplashScreenApi31
import unnamed.SplashScreenLegacy
import unnamed.SystemUiState
import unnamed.TouchHandler
import unnamed.VisibilityAnimator

class MainActivity : AppCompatActivity() {
    private val viewBinding: MainActivityBinding by FragmentBinder(BindingFunctions(9))
    private val viewModel by viewModel<MainActivityViewModel>()
    private val preloader by inject<AsyncViewPreloader>()
    private val chatRepository by inject<ChatHistoryStore>()
    private val appConfig by inject<AppConfig>()
    private val intentRepository by inject<DeepLinkRepository>()

    private val navController
        get() = viewBinding.navHost.getFragment<NavHostFragment>().navController

    private val destinationChangedListener = ChatFragmentUtils(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Setup splash screen
        // Must be called before super.onCreate
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            SplashScreenApi31(this)
        } else {
            SplashScreenLegacy(this, 0)
        }).install()

        SystemUiState.setDecorFitsSystemWindows(window, false)

        super.onCreate(savedInstanceState)
        // Runs only on first creation, so a recreated activity (rotation, process restore) does
        // not replay the launch deep link or share intent.
        if (savedInstanceState == null) {
            val data = intent.data
            if (data != null) {
                // False marks a cold-start link; onNewIntent sets it true for links arriving while
                // the activity already exists.
                viewModel.isDeepLinkFromNewIntent = false
                // Cold start with deeplink
                (intentRepository as DefaultDeepLinkRepository).setDeepLink(data.toString())
            }
            handleIncomingIntent(intent)
        }

        // Match the task description colours to the window background
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val backgroundColour = TypedValue().let { typedValue ->
                val found = theme.resolveAttribute(
                    android.R.attr.colorBackground,
                    typedValue,
                    true
                )
                if (found) {
                    // A non-zero resourceId means the attribute points at a colour resource;
                    // otherwise data holds the colour value itself.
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

        // Unlike the flows collected below, this one runs for the whole activity lifetime, not
        // only while started.
        lifecycleScope.launch {
            // The splash stays visible until isReady is true and keepSplash is false; it then
            // fades out over 300 ms, and reappears at once if either value flips back.
            combine(
                viewModel.isReady,
                viewModel.keepSplash
            ) { isReady, keepSplash ->
                isReady && !keepSplash
            }.onEach { hideSplash ->
                if (!hideSplash) {
                    viewBinding.splashView.isVisible = true
                } else {
                    VisibilityAnimator.animateVisibility(viewBinding.splashView, false, 300L)
                }
            }.launchIn(lifecycleScope)
        }

        val fragmentCallbacks = MainFragmentCallbacks(this)
        // Passing false limits the callbacks to direct children of the nav host; nested child
        // fragments are not reported.
        viewBinding.navHost.getFragment<NavHostFragment>().childFragmentManager
            .registerFragmentLifecycleCallbacks(fragmentCallbacks, false)
        lifecycle.addObserver(FragmentCallbacksObserver(1, this, fragmentCallbacks))

        preloader.preload(this)
        // Removed again in onDestroy; keep the add and remove paired.
        navController.addOnDestinationChangedListener(destinationChangedListener)

        viewBinding.touchLayer.setOnTouchListener(TouchHandler(this, 4))

        // Collect the view model flows while the activity is started
        LifecycleUtils.repeatOnState(this, Lifecycle.State.STARTED) {
            // These collectors start each time the activity reaches STARTED and are cancelled when
            // it stops.
            launch { viewModel.uiState.collect(MainEventCollector(this@MainActivity, 0)) }
            launch { viewModel.events.source.collect(MainEventCollector(this@MainActivity, 1)) }
            launch { viewModel.statusChanges.collect(MainEventCollector(this@MainActivity, 2)) }
            launch { viewModel.updates.collect(MainEventCollector(this@MainActivity, 3)) }
            launch { viewModel.commands.source.collect(MainEventCollector(this@MainActivity, 4)) }
        }

        viewModel.updateLanguage()
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
        (viewModel.networkMonitor as NetworkStatusTracker).startMonitoring()
        viewModel.checkAppActivatedBanner()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val data = intent.data
        if (data != null) {
            viewModel.isDeepLinkFromNewIntent = true
            // Hot start with deeplink
            (intentRepository as DefaultDeepLinkRepository).setDeepLink(data.toString())
        }

        handleIncomingIntent(intent)
        // Without this, intent would keep returning the original launch intent instead of the
        // latest one.
        setIntent(intent)
    }

    private fun handleIncomingIntent(intent: Intent) {
        val imageUri: Uri? = if (intent.action == Intent.ACTION_SEND) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // The typed lookup is used only from API 34; older versions fall back to the
                // untyped call, where as? turns a non-Uri extra into null instead of throwing.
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

        // Read for every action, but used only for ACTION_SEND and ACTION_SEND_MULTIPLE.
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

        // When nothing usable was shared, the previous state value is left unchanged.
        if (arguments != null) {
            (intentRepository as DefaultDeepLinkRepository).stateFlow.value = ShareIntentEvent(arguments)
        }
    }

    fun navigate(target: NavTarget?, options: NavTargetOptions?) {
        NavigationUtils.navigate(navController, target, options)
    }

    override fun onDestroy() {
        // Set before super.onDestroy so the view model sees the flag while teardown is still in
        // progress.
        viewModel.isActivityDestroyed = true

        (viewModel.networkMonitor as NetworkStatusTracker).stopMonitoring()

        navController.removeOnDestinationChangedListener(destinationChangedListener)
        super.onDestroy()
    }
}
