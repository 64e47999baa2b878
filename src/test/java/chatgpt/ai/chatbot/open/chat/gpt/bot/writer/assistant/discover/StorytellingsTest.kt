package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startAgain
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusStorytellingPromptRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling.StorytellingDatasourceHolder
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling.getMessagesBySessionId
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.storytellingModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.storytelling.StorytellingChatFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.backend.BackendServer
import unnamed.BaseMessageUi
import unnamed.ContinueButton

/**
 * The storytellings list from the discover home's stories block (the synced discover config's section): a free
 * user's pro plate there leads to the paywall.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorytellingsTest {
    @get:Rule
    val app = AppFixture(plainWork = true) { discoverTestModules() + storytellingModule }

    /** The discover home with the stories block, its see-all card tapped: the storytellings list, filled. */
    private fun openStories(): Pair<AppCompatActivity, NavHostFragment> {
        assertTrue(runBlocking { app.koin.get<GeniusDiscoverConfigRepository>().syncRemoteDiscoverConfig().isSuccess })
        // a plain fragment stands at the story chat's destination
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

/**
 * The stories from the start (App's own modules, the backend stand-in): the discover home's stories block (the
 * shipped discover config's section), a story tapped in its list opens the story chat, which tells the story's
 * prompts and goes on when asked.
 */
@RunWith(RobolectricTestRunner::class)
class StorytellingFromTheStartTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun aStoryOpenedFromTheHomeIsTold_andGoesOnWhenAsked() {
        val activity = startAgain()
        val root = activity.window.decorView
        settleUntil { "See all stories" in ComposeScreens.texts(root) }
        ComposeScreens.click(root, "See all stories")
        val recycler = { activity.findViewById<RecyclerView>(R.id.recycler) }
        settleUntil { (recycler()?.adapter?.itemCount ?: 0) == 3 }
        recycler().measure(0, 0)
        recycler().layout(0, 0, 1080, 1920)
        recycler().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settleUntil { activity.chat() is StorytellingChatFragment }
        val chat = activity.chat() as StorytellingChatFragment
        val koin = GlobalContext.get()
        val prompts = runBlocking { koin.get<GeniusStorytellingPromptRepository>().getPrompt(2).prompts }
        val answers = { chat.chatAdapter.currentList.filterIsInstance<BaseMessageUi>().filter { it.isAnswer && it.isCompleted }.map { it.text } }

        // each prompt of the story is answered by the backend and the answers show, with the continue button under them
        settleUntil { answers().size == prompts.size && chat.chatAdapter.currentList.any { it is ContinueButton } }
        assertEquals(prompts.map { "The story goes on: $it" }, answers())
        val list = chat.binding.chat.viewBinding.chatRv
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val position = chat.chatAdapter.currentList.indexOfFirst { it is ContinueButton }
        list.scrollToPosition(position)
        list.layout(0, 0, 1080, 1920)
        val button = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.widget.TextView>(R.id.button)
        // the button says what it does
        assertEquals("Continue", button.text.toString())
        // and its word reads on its pulsing tint (a contrast of text on background of at least 4.5:1)
        settleUntil { button.backgroundTintList != null }
        assertTrue(ColorUtils.calculateContrast(button.currentTextColor, button.backgroundTintList!!.defaultColor) >= 4.5)
        button.performClick()

        settleUntil { answers().size == prompts.size + 1 }
        assertEquals("The story goes on: Continue the story.", answers().last())
        val stored = runBlocking { koin.get<StorytellingDatasourceHolder>().getMessagesBySessionId(chat.viewModel.chatIdState.value!!) }
        assertEquals(answers(), stored.filter { it.isAnswer }.map { it.text })
    }
}
