/*
 * Feeds deep-link strings to the DeepLinkRepository in the global Koin graph and checks the
 * destination each one leaves in its state. The repository is resolved lazily, after the
 * manifest's providers are created. open sets a link, joins the repository's deepLinkJob and then
 * reads state.value. The onboarding link goes through handleDeepLink instead and is read right
 * after that call returns.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.DeepLinkRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import unnamed.AssistantsDestination
import unnamed.History
import unnamed.SharedChatId
import unnamed.SubscriptionOffer
import unnamed.UnknownDestination

/** How the start reads a deep link (GeniusDeepLinkRepository, as App's Koin graph gives it to MainActivity). */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    /**
     * Lazy, so the providers start and Koin is queried only on the first open call, inside the
     * running test.
     */
    private val links: DeepLinkRepository by lazy {
        startProviders(ApplicationProvider.getApplicationContext<Application>())
        GlobalContext.get().get()
    }

    /**
     * If deepLinkJob is null, join is skipped and the state is read at once. withTimeout fails the
     * test after 10 s instead of letting it hang.
     */
    private fun open(link: String): Any = runBlocking {
        withTimeout(10_000) {
            links.setDeepLink(link)
            links.deepLinkJob?.join()
        }
        links.state.value
    }

    @Test
    fun linksLeadToTheirDestinations() {
        assertEquals(History(42L), open("chatbox://engage?destination=history&id=42"))
        assertEquals(SharedChatId("abc"), open("chatbox://engage/my/chats/shared/abc"))
        assertEquals(SubscriptionOffer(BannerFromUi.SETTINGS), open("chatbox://engage?destination=placement&id=settings"))
        // A signed-out user's login link without a token leads to the sign-in screen.
        assertEquals(UnknownDestination, open("chatbox://engage?destination=login"))
        // Marketing links are left alone; an onboarding link carries its destination inside.
        assertEquals(History(1L), open("chatbox://engage?destination=history&id=1"))
        // The previous link left History(1L), so this result shows that the utm_source link left
        // the state unchanged.
        assertEquals(History(1L), open("chatbox://engage?destination=assistants&utm_source=mail"))
        // There is no deepLinkJob to join here: the state is read as soon as handleDeepLink
        // returns.
        runBlocking { withTimeout(10_000) { links.handleDeepLink("chatbox://engage?location=onboarding&destination=chatbox://engage?destination=assistants") } }
        assertEquals(AssistantsDestination, links.state.value)
    }
}
