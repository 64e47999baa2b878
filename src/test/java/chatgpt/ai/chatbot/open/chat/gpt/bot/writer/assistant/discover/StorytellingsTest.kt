package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.GeniusDatabase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.storytellingModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.DiscoverConfigDb

/**
 * The stories from the discover home: a discover config whose agents tab has sections shows the stories block,
 * its see-all card opens the storytellings list (the stored story prompts), and a story tapped goes to the story
 * chat with its id; a free user's pro plate there leads to the paywall.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorytellingsTest {
    @get:Rule
    val app = AppFixture(plainWork = true) { discoverTestModules() + storytellingModule }

    /** The bundled discover config with a section in its agents tab. */
    private fun configWithStories(): String {
        val root = Json.parseToJsonElement(File("src/main/assets/discover/layout/Second.json").readText()).jsonObject
        val newConfig = root.getValue("newConfig").jsonObject
        val tabs = newConfig.getValue("tabs").jsonArray.map { tab ->
            if (tab.jsonObject["type"] == JsonPrimitive("agents")) {
                JsonObject(tab.jsonObject + ("sections" to JsonArray(listOf(JsonObject(mapOf("name" to JsonPrimitive("stories")))))))
            } else tab
        }
        return JsonObject(root + ("newConfig" to JsonObject(newConfig + ("tabs" to JsonArray(tabs))))).toString()
    }

    /** The discover home with the stories block, its see-all card tapped: the storytellings list, filled. */
    private fun openStories(): Pair<AppCompatActivity, NavHostFragment> {
        assertTrue(runBlocking { app.koin.get<GeniusDiscoverConfigRepository>().syncRemoteDiscoverConfig().isSuccess })
        runBlocking {
            app.koin.get<GeniusDatabase>().discoverConfigDao().insertNewDiscoverConfigWithClear(DiscoverConfigDb(0, configWithStories(), "discover"))
        }
        // the story chat is the voice part's screen: here a plain fragment stands at its destination
        val (activity, host) = openDiscoverTab { graph ->
            (graph.findNode(R.id.storytellingChatFragment) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
        }
        val root = activity.window.decorView
        settleUntil { "See all stories" in ComposeScreens.texts(root) }

        ComposeScreens.click(root, "See all stories")
        settleUntil { host.navController.currentDestination?.id == R.id.storytellingsFragment }
        assertEquals(R.id.storytellingsFragment, host.navController.currentDestination?.id)
        val recycler = { activity.findViewById<RecyclerView>(R.id.recycler) }
        settleUntil { (recycler()?.adapter?.itemCount ?: 0) == 3 }
        assertEquals(3, recycler().adapter!!.itemCount)
        return activity to host
    }

    @Test
    fun theStoriesBlockOpensTheList_andAStoryOpensItsChat() {
        val (activity, host) = openStories()
        val recycler = { activity.findViewById<RecyclerView>(R.id.recycler) }

        recycler().measure(0, 0)
        recycler().layout(0, 0, 1080, 1920)
        val story = recycler().findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Lost in the clock tower", story.findViewById<android.widget.TextView>(R.id.title).text.toString())
        story.performClick()
        settleUntil { host.navController.currentDestination?.id == R.id.storytellingChatFragment }
        assertEquals(R.id.storytellingChatFragment, host.navController.currentDestination?.id)
        assertEquals(2L, host.navController.currentBackStackEntry?.arguments?.getLong("storytellingId"))
    }

    @Test
    fun theProPlateLeadsAFreeUserToThePaywall() {
        val (activity, host) = openStories()
        val plate = activity.findViewById<android.view.View>(R.id.proPlate)
        settleUntil { plate.isShown }
        assertTrue(plate.isShown)

        plate.performClick()
        settleUntil { host.navController.currentDestination?.id == R.id.bannerFbFragment }
        assertEquals(R.id.bannerFbFragment, host.navController.currentDestination?.id)
        assertEquals(BannerFromUi.PRO_PLATE, host.navController.currentBackStackEntry?.arguments?.getSerializable("from"))
    }
}
