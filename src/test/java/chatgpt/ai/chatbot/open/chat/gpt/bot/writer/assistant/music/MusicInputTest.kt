package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.music

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.launchApp
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MusicGenerationModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.Screen
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.genreselection.MusicGenreSelectionFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.model.Genre
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer
import unnamed.MusicLoadingFragmentArgs

/** Job 2's start, from App and MainActivity: describe the music, pick a genre and a length, generate. */
@RunWith(RobolectricTestRunner::class)
class MusicInputTest {
    companion object {
        // Started before Robolectric creates App, so the app's base URLs point at it from the start.
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun theDescriptionAndTheGenrePickedGoToTheLoadingScreen() {
        val activity = launchApp(Duration.ofSeconds(1), Duration.ofSeconds(10)).get()
        activity.navController.navigate(R.id.action_ai_tools_see_all_to_music_generation)
        Screen.settle(activity, Duration.ofSeconds(1), Duration.ofSeconds(10))

        val generate = activity.findViewById<Button>(R.id.generateButton)
        activity.findViewById<EditText>(R.id.musicGenerationInput).setText("a calm evening by the sea")
        Screen.settle(activity, Duration.ofSeconds(1), Duration.ofSeconds(10))
        assertFalse(generate.isEnabled) // no genre yet

        // the genre sheet: the user taps Jazz, then Done
        activity.findViewById<android.view.View>(R.id.genreButton).performClick()
        Screen.settle(activity, Duration.ofSeconds(1), Duration.ofSeconds(10))
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)!!
        val sheet = host.childFragmentManager.fragments.filterIsInstance<MusicGenreSelectionFragment>().single().requireView()
        val genres = sheet.findViewById<RecyclerView>(R.id.rvGenres)
        val jazz = (0 until genres.childCount).map { genres.getChildAt(it) as TextView }.single { it.text == "Jazz" }
        jazz.performClick()
        sheet.findViewById<Button>(R.id.btnDone).performClick()
        Screen.settle(activity, Duration.ofSeconds(1), Duration.ofSeconds(10))
        assertEquals("Jazz", activity.findViewById<TextView>(R.id.genreName).text.toString())
        assertTrue(generate.isEnabled)

        activity.findViewById<TextView>(R.id.duration15).performClick()
        generate.performClick()
        Screen.settle(activity, Duration.ofSeconds(1), Duration.ofSeconds(10))

        val entry = activity.navController.currentBackStackEntry!!
        assertEquals(R.id.musicLoadingFragment, entry.destination.id)
        assertEquals(MusicGenerationModel(Genre.Jazz, 15, "a calm evening by the sea"), MusicLoadingFragmentArgs.fromBundle(entry.arguments!!).musicGenerationModel)
    }
}
