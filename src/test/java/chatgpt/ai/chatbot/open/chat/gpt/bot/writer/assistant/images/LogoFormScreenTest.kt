/*
 * Drives the logo form through its real screens under Robolectric. The test syncs the discover
 * config, opens the discover tab, taps the Logo card and fills the form through ComposeScreens,
 * which reads texts and sends clicks and typing inside the activity's decor view. After each
 * action, settleUntil repeats its check until it holds, so every step waits for the navigation or
 * state change before it. The form's flags are read from the LogoFormCollector that
 * ViewModelProvider gives for the shown form fragment. The chat's RecyclerView is then laid out by
 * hand so that its image rows exist and can be inspected.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.images

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.payingStore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.payingUser
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TtiTypeNavArg
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.discoverTestModules
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.openDiscoverTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.TextToImageChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo.LogoFormCollector
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo.LogoGenerationFormFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The logo form's screen from the discover home's Logo card (job 3), for a paying user: Generate with empty fields marks them and
 * stays; filled in, it goes on to the logo chat, where the images the backend stand-in made show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogoFormScreenTest {
    /**
     * AppFixture is built with user = true and plainWork = true. Its modules are the discover test
     * modules plus payingStore, and the payingUser check below depends on payingStore.
     */
    @get:Rule
    val app = AppFixture(user = true, plainWork = true) { discoverTestModules() + payingStore }

    @Test
    fun theLogoCardOpensTheForm_emptyFieldsAreMarked_andAFilledFormShowsItsLogosInTheLogoChat() {
        val koin = app.koin
        // the form is a paid tool
        assertTrue(koin.payingUser())
        // Asserting isSuccess stops the test here if the config sync fails, rather than at a later
        // wait that would never settle.
        assertTrue(runBlocking { koin.get<GeniusDiscoverConfigRepository>().syncRemoteDiscoverConfig().isSuccess })
        val (activity, host) = openDiscoverTab()
        val root = activity.window.decorView
        // Clicking before the card's text appears among the Compose texts would find nothing, so
        // the test waits for it first.
        settleUntil { "Logo" in ComposeScreens.texts(root) }
        ComposeScreens.click(root, "Logo")
        // There are two separate waits: the destination changes first, and then the form's Compose
        // content has to render before "Generate" can be found.
        settleUntil { host.navController.currentDestination?.id == R.id.logoGenerationFormFragment }
        settleUntil { "Generate" in ComposeScreens.texts(root) }
        val texts = ComposeScreens.texts(root)
        assertTrue(texts.toString(), listOf("AI logo", "Field of activity", "Business name", "Style", "Minimalist", "Colour", "Black").all { it in texts })
        // The form fragment is the nav host's primary navigation fragment, and the cast fails the
        // test if any other screen is shown.
        val form = ViewModelProvider(host.childFragmentManager.primaryNavigationFragment as LogoGenerationFormFragment)[LogoFormCollector::class.java]

        // Generate with nothing typed marks both fields and stays on the form.
        ComposeScreens.click(root, "Generate")
        // This waits on the specialization flag only. The next line then asserts both flags, and
        // the line after it asserts that no navigation happened.
        settleUntil { form.formState.value.specializationFieldState }
        assertTrue(form.formState.value.specializationFieldState && form.formState.value.businessNameFieldState)
        assertEquals(R.id.logoGenerationFormFragment, host.navController.currentDestination?.id)

        // field = 1 targets the second text field, and the companyName check below shows that this
        // field is the business name.
        ComposeScreens.type(root, "coffee roasting")
        ComposeScreens.type(root, "Bean There", field = 1)
        ComposeScreens.click(root, "Bold & loud")
        assertEquals("Bean There", form.uiState.value.companyName)
        // The "Bold & loud" chip is expected to set LogoStyle.BoldLoud in the collector's ui
        // state.
        assertEquals(chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LogoStyle.BoldLoud, form.uiState.value.selectedStyle)
        ComposeScreens.click(root, "Generate")
        settleUntil { host.navController.currentDestination?.id == R.id.textToImageFragment }
        // The chat is reached with the serializable ttiType argument LOGO, read from the current
        // back stack entry.
        assertEquals(TtiTypeNavArg.LOGO, host.navController.currentBackStackEntry!!.arguments!!.getSerializable("ttiType"))

        val chat = host.childFragmentManager.primaryNavigationFragment as TextToImageChatFragment
        val list = chat.binding.chat.viewBinding.chatRv
        var images = emptyList<ImageView>()
        // Each pass measures and lays out the list at exactly 1080 by 6000 pixels, so its adapter
        // creates and binds rows. It then keeps only the ImageViews whose parent is an
        // imageContainer, and the loop ends once any exist.
        settleUntil {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 6000)
            images = list.all(ImageView::class.java).filter { it.parent.let { p -> p is ViewGroup && p.id == R.id.imageContainer } }
            images.isNotEmpty()
        }
        assertTrue(images.isNotEmpty())
        // The first image's content description must contain the typed business name; the
        // description itself is the assertion message.
        assertTrue(images.first().contentDescription.toString(), images.first().contentDescription.contains("Bean There"))
    }
}
