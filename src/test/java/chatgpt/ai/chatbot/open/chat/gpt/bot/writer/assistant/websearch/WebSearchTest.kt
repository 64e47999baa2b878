package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.websearch

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.assistantChatModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.feedbackModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.discoverTestModules
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.openDiscoverTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.NoCameraProviderShadow
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.SearchImagesView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.websearch.WebSearchChatFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import discovery.ActionToWebSearch
import java.io.File
import java.net.URLEncoder
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BaseMessageUi

/**
 * The web search from discover's tools: the Internet card opens the web search chat, and a query typed there is
 * answered by the backend stand-in with its sources and the pictures it found, which the answer's row shows and the
 * chat keeps (the pictures downloaded into the app's files) and, tapped, opens full screen; a free user
 * for whom the web search is locked gets its paywall instead. Its camera button opens the OCR camera.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebSearchTest {
    @get:Rule
    val app = AppFixture(plainWork = true, user = true) { discoverTestModules() + assistantChatModule + feedbackModule }

    @Test
    fun theWebSearchToolAnswersAQueryWithItsSourcesAndPictures() {
        runBlocking { app.koin.get<AuthRepository>().authStateFlow.first() }
        assertTrue(runBlocking { app.koin.get<GeniusDiscoverConfigRepository>().syncRemoteDiscoverConfig().isSuccess })
        val (activity, host) = openDiscoverTab()
        val root = activity.window.decorView
        settleUntil { "Internet" in ComposeScreens.texts(root) }
        ComposeScreens.click(root, "Internet")

        settleUntil { host.childFragmentManager.primaryNavigationFragment is WebSearchChatFragment }
        assertEquals(R.id.webSearchChatFragment, host.navController.currentDestination?.id)
        val chat = host.childFragmentManager.primaryNavigationFragment as WebSearchChatFragment
        settleUntil { chat.viewModel.currentChatId.value != null }
        val chatId = chat.viewModel.currentChatId.value!!

        val query = "Who wrote Hamlet?"
        chat.requireView().findViewById<EditText>(R.id.new_input_view).setText(query)
        chat.requireView().findViewById<View>(R.id.send_btn).performClick()
        val answer = "You asked: $query. Here is an answer to it."
        val sources = URLEncoder.encode(query, "UTF-8").let {
            listOf("https://duckduckgo.com/?q=$it", "https://en.wikipedia.org/w/index.php?search=$it")
        }
        val rows = { chat.adapter.currentList.filterIsInstance<BaseMessageUi>() }
        settleUntil { rows().lastOrNull()?.links == sources }
        assertEquals(listOf(query, answer), rows().map { it.text })
        assertEquals(sources, rows().last().links)
        // the answer's row shows how many sources it has
        settleUntil { chat.requireView().findViewById<TextView>(R.id.sources_count)?.text == "2 sources" }
        assertEquals("2 sources", chat.requireView().findViewById<TextView>(R.id.sources_count).text.toString())

        // kept in a web search chat, with the sources beside the answer
        val chats = app.koin.get<ChatRepository>()
        assertEquals(ChatType.WEB_SEARCH, runBlocking { chats.getChat(chatId) }!!.chatType)
        assertEquals(sources.size, runBlocking { chats.getMessages(chatId) }.last().links.size)
        // and the pictures the search found, downloaded into the app's files with the answer
        val pictures = { runBlocking { chats.getMessages(chatId) }.last().searchImages }
        settleUntil { pictures().size == 2 && pictures().all { File(it.localPath).length() > 0 } }
        assertEquals(2, pictures().size)
        assertTrue(pictures().all { File(it.localPath).length() > 0 })
        // which the answer's row shows
        val shown = { chat.requireView().findViewById<SearchImagesView>(R.id.search_images).viewBinding.recycler.adapter?.itemCount }
        settleUntil { shown() == 2 }
        assertEquals(2, shown())
        // and a picture tapped opens them full screen, on the one tapped
        val row = chat.requireView().findViewById<SearchImagesView>(R.id.search_images).viewBinding.recycler
        settleUntil { row.findViewHolderForAdapterPosition(1) != null }
        row.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settleUntil { host.navController.currentDestination?.id == R.id.imageDetailsV2Fragment }
        val details = host.navController.currentBackStackEntry!!.arguments!!.getSerializable("imageDetailsData") as ImageDetailsData
        assertEquals(pictures().map { it.localPath }, details.imageUrls)
        assertEquals(1, details.selectedImagePosition)
    }

    @Test
    fun aFreeUserWithTheWebSearchLockedGetsItsPaywallAndNothingIsSent() {
        runBlocking { app.koin.get<AuthRepository>().authStateFlow.first() }
        // a config that locks the web search for free users (set once the app's own defaults are in)
        app.koin.get<FirebaseRemoteConfigSource>()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("and_bot_features" to "internet"))
        assertTrue(runBlocking { app.koin.get<GeniusDiscoverConfigRepository>().syncRemoteDiscoverConfig().isSuccess })
        val (_, host) = openDiscoverTab()
        // the chat as the promo's WebSearchAction opens it; it checks the lock itself before a query goes out
        host.navController.navigate(ActionToWebSearch())
        settleUntil { (host.childFragmentManager.primaryNavigationFragment as? WebSearchChatFragment)?.viewModel?.currentChatId?.value != null }
        val chat = host.childFragmentManager.primaryNavigationFragment as WebSearchChatFragment
        val chatId = chat.viewModel.currentChatId.value!!

        chat.requireView().findViewById<EditText>(R.id.new_input_view).setText("Who wrote Hamlet?")
        chat.requireView().findViewById<View>(R.id.send_btn).performClick()
        settleUntil { host.navController.currentDestination?.id == R.id.bannerFbFragment }
        assertEquals(R.id.bannerFbFragment, host.navController.currentDestination?.id)
        assertEquals(BannerFromUi.INTERNET_PRO, host.navController.currentBackStackEntry!!.arguments!!.getSerializable("from"))
        assertTrue(runBlocking { app.koin.get<ChatRepository>().getMessages(chatId) }.isEmpty())
    }

    @Test
    @Config(shadows = [NoCameraProviderShadow::class], instrumentedPackages = ["androidx.camera.lifecycle"])
    fun theCameraButtonOpensTheOcrCamera() {
        runBlocking { app.koin.get<AuthRepository>().authStateFlow.first() }
        val (_, host) = openDiscoverTab()
        host.navController.navigate(ActionToWebSearch())
        settleUntil { host.childFragmentManager.primaryNavigationFragment is WebSearchChatFragment }
        val chat = host.childFragmentManager.primaryNavigationFragment as WebSearchChatFragment
        // the input's buttons take no tap in the app's first half second (their throttle counts from the clock's start)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the input's camera button (the web search chat's openSearchSettings, its camera direction)
        chat.requireView().findViewById<View>(R.id.attach_btn).performClick()
        settleUntil { host.navController.currentDestination?.id == R.id.ocrCameraFragment }
        assertEquals(R.id.ocrCameraFragment, host.navController.currentDestination?.id)
        assertEquals("INTERNET_CHAT", host.navController.currentBackStackEntry!!.arguments!!.getString("screenFrom"))
    }
}
