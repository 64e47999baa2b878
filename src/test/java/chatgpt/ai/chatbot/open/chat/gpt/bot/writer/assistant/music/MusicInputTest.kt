package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.music

import android.Manifest
import android.app.Application
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.UserInfoRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.discoverTestModules
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.openDiscoverTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MusicGenerationModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.Screen
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.genreselection.MusicGenreSelectionFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.model.Genre
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.MusicLoadingFragmentArgs

/**
 * Job 2's start, from the discover home: the music card (notifications allowed, as the card asks for them first)
 * opens the music input; describe the music, pick a genre and a length, generate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MusicInputTest {
    @get:Rule
    val app = AppFixture(plainWork = true) { discoverTestModules() }

    @Test
    fun theDescriptionAndTheGenrePickedGoToTheLoadingScreen() {
        val host = describeAndGenerate(credits = 6) // what the onboarding gives
        val entry = host.navController.currentBackStackEntry!!
        assertEquals(R.id.musicLoadingFragment, entry.destination.id)
        assertEquals(MusicGenerationModel(Genre.Jazz, 15, "a calm evening by the sea"), MusicLoadingFragmentArgs.fromBundle(entry.arguments!!).musicGenerationModel)
    }

    /** The free limit: a free user out of credits gets the limits paywall and no generation. */
    @Test
    fun aFreeUserWithoutCreditsGetsTheLimitsBanner() {
        val host = describeAndGenerate(credits = 0)
        assertEquals(R.id.bannerFbFragment, host.navController.currentDestination?.id)
        assertEquals(BannerFromUi.LIMITS, host.navController.currentBackStackEntry!!.arguments!!.get("from"))
    }

    private fun describeAndGenerate(credits: Int): NavHostFragment {
        runBlocking { app.koin.get<UserInfoRepository>().saveCredits(credits) }
        assertTrue(runBlocking { app.koin.get<GeniusDiscoverConfigRepository>().syncRemoteDiscoverConfig().isSuccess })
        val (activity, host) = openDiscoverTab()
        describeAndGenerate(activity, host)
        return host
    }
}

/**
 * On the discover home in [activity] (its graph in [host]), with notifications allowed: the Music generation card,
 * "a calm evening by the sea" typed, Jazz picked in the genre sheet, Done (Rock then Cancel keeps it), 15 s, Generate.
 */
internal fun describeAndGenerate(activity: AppCompatActivity, host: NavHostFragment) {
    shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    val root = activity.window.decorView
    settleUntil { "Music generation" in ComposeScreens.texts(root) }
    ComposeScreens.click(root, "Music generation")
    settleUntil { host.navController.currentDestination?.id == R.id.musicGenerationInputFragment }
    Screen.settle(activity, Duration.ofSeconds(1), Duration.ofSeconds(10))

    val generate = activity.findViewById<Button>(R.id.generateButton)
    activity.findViewById<EditText>(R.id.musicGenerationInput).setText("a calm evening by the sea")
    Screen.settle(activity, Duration.ofSeconds(1), Duration.ofSeconds(10))
    assertFalse(generate.isEnabled) // no genre yet

    // the genre sheet: the user taps a genre, then Done or Cancel
    fun pickGenre(genre: String, button: Int) {
        activity.findViewById<android.view.View>(R.id.genreButton).performClick()
        Screen.settle(activity, Duration.ofSeconds(1), Duration.ofSeconds(10))
        val sheet = host.childFragmentManager.fragments.filterIsInstance<MusicGenreSelectionFragment>().single().requireView()
        val genres = sheet.findViewById<RecyclerView>(R.id.rvGenres)
        (0 until genres.childCount).map { genres.getChildAt(it) as TextView }.single { it.text == genre }.performClick()
        sheet.findViewById<Button>(button).performClick()
        Screen.settle(activity, Duration.ofSeconds(1), Duration.ofSeconds(10))
    }
    pickGenre("Jazz", R.id.btnDone)
    assertEquals("Jazz", activity.findViewById<TextView>(R.id.genreName).text.toString())
    assertTrue(generate.isEnabled)
    // Rock tapped, then Cancel: the sheet hands Jazz back
    pickGenre("Rock", R.id.btnCancel)
    assertEquals("Jazz", activity.findViewById<TextView>(R.id.genreName).text.toString())

    activity.findViewById<TextView>(R.id.duration15).performClick()
    generate.performClick()
    Screen.settle(activity, Duration.ofSeconds(1), Duration.ofSeconds(10))
}
