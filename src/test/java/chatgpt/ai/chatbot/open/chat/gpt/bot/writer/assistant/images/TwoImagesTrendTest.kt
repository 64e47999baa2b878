package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.images

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startAgain
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding.OnboardingLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.TrendCollectionFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.two_images.TrendsTwoImagesFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.two_images.TrendsTwoImagesViewModel
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stub.backend.BackendServer

/**
 * The two-images trend of the CMS collection (type double_image_trend), from the `image_trends` link: its tap opens
 * the two-images screen; each photo slot takes a picture from the system's picker and shows it, Generate comes on with
 * both, and a free user's Generate opens the trend's paywall banner. Drawn with real graphics, so a slot's picture shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TwoImagesTrendTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun aTwoImagesTrendTakesTwoPicturesAndAFreeUsersGenerateOpensTheBanner() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("chatbox://engage?destination=image_trends&id=ai_photo_trends"))
        // the onboarding's closing banner is not asked for (as a user who closed it)
        runBlocking { GlobalContext.get().get<OnboardingLocalDataSource>().setOnBoardingBannerClosed() }
        val activity = startAgain(link)
        val host = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
        settleUntil { host.primaryNavigationFragment is TrendCollectionFragment }
        val list = (host.primaryNavigationFragment as TrendCollectionFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        settleUntil { list.findViewHolderForAdapterPosition(3) != null }
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        settleUntil { host.primaryNavigationFragment is TrendsTwoImagesFragment }
        assertEquals(R.id.trendsTwoImagesFragment, activity.navController.currentDestination?.id)

        val root = activity.window.decorView
        settleUntil { "Photo 1" in ComposeScreens.texts(root) }
        assertTrue(ComposeScreens.texts(root).containsAll(listOf("Photo pair", "Photo 1", "Photo 2", "Example", "Generate")))
        assertFalse(ComposeScreens.enabled(root, "Generate"))
        val screen = host.primaryNavigationFragment as TrendsTwoImagesFragment
        val state = ViewModelProvider(screen)[TrendsTwoImagesViewModel::class.java].uiState

        val first = picture("first.png")
        pick(activity, root, "Photo 1", first)
        settleUntil { state.value.firstImageUrl == first.toString() }
        settleUntil { "Photo 1" !in ComposeScreens.texts(root) }
        assertFalse("Photo 1" in ComposeScreens.texts(root))
        // the slot shows the picked (red) picture, not an empty box
        settleUntil { redPixels(root) > 1000 }
        assertTrue(redPixels(root) > 1000)
        val second = picture("second.png")
        pick(activity, root, "Photo 2", second)
        settleUntil { state.value.isGenerateEnabled }
        assertEquals(second.toString(), state.value.secondImageUrl)

        settleUntil { ComposeScreens.enabled(root, "Generate") }
        ComposeScreens.click(root, "Generate")
        // the web-view paywall, or the native banner it falls back to, for the trend's lock
        val banners = setOf(R.id.bannerFbFragment, R.id.bannerFragment)
        settleUntil { activity.navController.currentDestination?.id in banners }
        val banner = activity.navController.currentBackStackEntry!!
        assertEquals(BannerFromUi.LOCK_TREND, banner.arguments?.getSerializable("from"))
    }

    /** How many pixels of the screen, drawn now, are the pictures' red. */
    private fun redPixels(root: android.view.View): Int {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        return pixels.count { it == Color.RED }
    }
}

/** A tap on the slot asks the system's picker for a picture, which answers with [uri]. */
internal fun pick(activity: Activity, root: android.view.View, slot: String, uri: Uri) {
    ComposeScreens.click(root, slot)
    settleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
    val request = shadowOf(activity).nextStartedActivityForResult
    assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
}

internal fun picture(name: String): Uri {
    val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
    file.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return Uri.fromFile(file)
}
