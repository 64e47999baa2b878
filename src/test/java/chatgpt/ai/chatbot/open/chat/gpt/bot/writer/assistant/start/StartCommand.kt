package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.backend.BackendServer
import java.io.File

/**
 * The start command (start.sh): starts the app's own App and launcher activity under Robolectric,
 * optionally with a deep link (-Dstart.deeplink=chatbox://engage?destination=...), lets the main
 * looper settle, prints the visible screen and writes a PNG (-Dstart.png, default target/start/screen.png).
 * Not a test: Surefire's default includes do not match its name, so `mvn test` does not run it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartCommand {
    companion object {
        // Started before Robolectric creates App, so the app's base URLs point at it from the start.
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun start() {
        val activity = launch(System.getProperty("start.deeplink")?.takeIf { it.isNotBlank() })
        Screen.settle(activity)
        println("Backend stand-in: ${backend.origin}")
        println(Screen.dump(activity))
        val png = File(System.getProperty("start.png") ?: "target/start/screen.png").absoluteFile
        Screen.writePng(activity, png)
        println("Screenshot: $png")
    }

    /** Launches the activity the manifest names for the launcher, or for the deep link's VIEW intent. */
    private fun launch(deepLink: String?): Activity {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        startProviders(context)
        val intent = if (deepLink == null) {
            context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).setPackage(context.packageName)
        }
        val component = intent.resolveActivity(context.packageManager)
            ?: error("No activity of the manifest handles $intent")
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(component.className) as Class<Activity>
        return Robolectric.buildActivity(activityClass, intent.setComponent(component)).setup().get()
    }
}

/**
 * Creates the manifest's content providers, as Android does when the process starts (Robolectric
 * creates them only when first resolved): Firebase's start-up provider initializes FirebaseApp.
 */
internal fun startProviders(context: android.content.Context) {
    val providers = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers
    providers?.forEach { info ->
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
    }
}
