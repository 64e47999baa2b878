/*
 * Drives the tattoo form through its Compose UI inside the real discover navigation, then checks
 * the screen against the form's view model and the saved chat. The test syncs the discover config,
 * opens the discover tab and waits for the Tattoo card's text before clicking it. ComposeScreens
 * then reads texts and enabled flags from the decor view. The form's view model is read from the
 * form fragment itself, so its state is the state the screen draws. The placement sheet opens in a
 * window of its own, so it is found among the global view roots rather than under the activity.
 * The nav arguments of the destination reached after Generate lead to the chat row in
 * GeniusTextToImageRepository.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.images

import android.app.Application
import android.view.View
import android.view.WindowManagerGlobal
import androidx.lifecycle.ViewModelProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.payingStore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.payingUser
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusTextToImageRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TtiTypeNavArg
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.discoverTestModules
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.openDiscoverTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooPlacement
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooStyle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo.TattooGenerationFormFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo.TattooGenerationFormViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The tattoo form's screen from the discover home's Tattoo card, for a paying user: Generate stays off until a description is typed;
 * described, with a style and (in the placement sheet) a placement picked, Generate goes on to the new tattoo chat.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TattooFormScreenTest {
    /**
     * The module list is discoverTestModules() with payingStore appended, and that store is what
     * the payingUser assertion below relies on.
     */
    @get:Rule
    val app = AppFixture(user = true, plainWork = true) { discoverTestModules() + payingStore }

    @Test
    fun theTattooCardOpensTheForm_andADescribedFormOpensTheTattooChat() {
        val koin = app.koin
        // the form is a paid tool
        assertTrue(koin.payingUser())
        // A failed sync fails the test here, not later as a missing Tattoo card. runBlocking runs
        // the call on the test thread before the tab opens.
        assertTrue(runBlocking { koin.get<GeniusDiscoverConfigRepository>().syncRemoteDiscoverConfig().isSuccess })
        // The host is kept so the test can read navController destinations and reach the form
        // fragment.
        val (activity, host) = openDiscoverTab()
        val root = activity.window.decorView
        // Compose text appears only after frames run, so each step waits with settleUntil before
        // it clicks or reads.
        settleUntil { "Tattoo" in ComposeScreens.texts(root) }
        ComposeScreens.click(root, "Tattoo")
        settleUntil { "Generate" in ComposeScreens.texts(root) }
        // The card click navigated to the form's destination in the nav graph.
        assertEquals(R.id.tattooGenerationFormFragment, host.navController.currentDestination?.id)
        val texts = ComposeScreens.texts(root)
        // The failure message lists every text on screen. Black, Arm and Fine line are the
        // defaults shown before any choice.
        assertTrue(texts.toString(), listOf("AI tattoo", "Description", "Colour", "Black", "Placement", "Arm", "Style", "Fine line").all { it in texts })
        // With the description still empty, Generate is off.
        assertFalse(ComposeScreens.enabled(root, "Generate"))
        // ViewModelProvider on the fragment returns the instance already in that fragment's store,
        // which is the one the screen uses.
        val form = ViewModelProvider(host.childFragmentManager.primaryNavigationFragment as TattooGenerationFormFragment)[TattooGenerationFormViewModel::class.java]

        ComposeScreens.type(root, "a fox in the moonlight")
        // Picks the Old school style in place of the default Fine line.
        ComposeScreens.click(root, "Old school")
        // the placement row opens its sheet (a window of its own); a picked row closes it
        ComposeScreens.click(root, "Placement")
        // The sheet's root view is not inside the activity's decor view.
        val windows = WindowManagerGlobal.getInstance()
        var sheet: View? = null
        // The lambda stores the match in sheet as a side effect and returns whether it found one;
        // `!== root` keeps the activity's own window out of the search.
        settleUntil { sheet = windows.viewRootNames.map(windows::getRootView).firstOrNull { it !== root && "Neck" in ComposeScreens.texts(it) }; sheet != null }
        ComposeScreens.click(sheet!!, "Neck")
        // Both conditions must hold: the form now shows Neck, and only one view root is left, so
        // the sheet's window has closed.
        settleUntil { "Neck" in ComposeScreens.texts(root) && windows.viewRootNames.size == 1 }
        assertEquals(TattooPlacement.Neck, form.state.value.selectedPlacement)
        // Style selection and the enabled flag settle after frames run, so both are awaited
        // together before the click.
        settleUntil { form.state.value.selectedStyle == TattooStyle.OldSchool && ComposeScreens.enabled(root, "Generate") }
        assertEquals("a fox in the moonlight", form.state.value.description)
        ComposeScreens.click(root, "Generate")
        settleUntil { host.navController.currentDestination?.id == R.id.textToImageFragment }

        // These are the arguments the form passed to textToImageFragment; the `!!` turns missing
        // ones into a test failure.
        val arguments = host.navController.currentBackStackEntry!!.arguments!!
        assertEquals(TtiTypeNavArg.TATTOO, arguments.getSerializable("ttiType"))
        // first() takes the repository's current value; the chat may be null, and the `!!` below
        // turns that into a failure.
        val chat = runBlocking { koin.get<GeniusTextToImageRepository>().observeChat(arguments.getLong("chatId")).first() }
        assertEquals(ChatType.TATTOO, chat!!.chatType)
    }
}
