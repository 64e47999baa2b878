/*
 * Runs the referral screen and the referral-code path under Robolectric against a stub backend,
 * with Koin started by the AppFixture rule from a fixed module list. Each test first gets an
 * anonymous access token, after which the backend must hold exactly one user, the test's own. The
 * two screen tests host the app's nav graph in a bare AppCompatActivity, navigate to the referrals
 * destination and read views once the backend's answers arrive off the main thread. The third test
 * calls the referral interactor directly and checks the inviter's counters kept by the backend.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.referral

import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.AuthManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.AuthType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.authModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.referralModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusReferralsInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.signin.testAppModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import org.junit.Rule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor

// App does not register its modules yet: the test starts Koin with the modules the job uses.
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class ReferralTest {
    /**
     * The rule supplies the context, stub server and Koin used below; the lambda lists the modules
     * Koin is started with.
     */
    @get:Rule
    val app = AppFixture(user = true) {
        listOf(koinDatastoreModule, koinDatabaseModule, analyticsModule, networkModule, testAppModule, paywallModule,
            authModule, referralModule)
    }
    /**
     * Getters, so each use reads the rule's current server and Koin rather than values taken when
     * the test object was built.
     */
    private val backend get() = app.server
    private val koin get() = app.koin
    private lateinit var me: BackendServer.User

    @Before
    fun setUp() {
        // The anonymous sign-in creates the one backend user; single() throws if there are none or
        // several.
        runBlocking { koin.get<AuthManager>().getAccessToken(AuthType.Anonymous) }
        me = backend.users.values.single()
    }

    /**
     * One step of ComposeScreens.advance with 2000, letting pending UI and background work go on.
     */
    private fun settle() = ComposeScreens.advance(2000)

    @Test
    fun theScreenShowsTheUsersLinkAndTheCreditsItsInvitationsBrought() {
        // With 2 referrals the screen is expected to show 2 invites and 10 rewards.
        me.referrals = 2
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.nav_graph)
        // commitNow attaches the host at once, so its navController is ready for the navigate call
        // that follows.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.navigate(R.id.toReferrals)
        settle()

        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        // the counts come from the backend, off the main thread
        waitFor { text(R.id.invitesCountView) == "2" && text(R.id.rewardsCountView) == "10" && text(R.id.codeView) == me.id }
        assertEquals("2", text(R.id.invitesCountView))
        assertEquals("10", text(R.id.rewardsCountView))
        assertEquals(me.id, text(R.id.codeView))
        // The link is the backend origin plus /refer/ and the user's id.
        assertEquals("Your link: ${backend.origin}/refer/${me.id}", text(R.id.linkView))

        // the code is copied, and the invitation hands the link to the share sheet
        activity.findViewById<View>(R.id.copyButton).performClick()
        assertEquals(me.id, app.context.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        activity.findViewById<View>(R.id.inviteButton).performClick()
        // nextStartedActivity takes the next started intent off Robolectric's queue, so the link
        // tap below must start a chooser of its own.
        val chooser = shadowOf(app.context).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("${backend.origin}/refer/${me.id}", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        // a tap on the link shares it too
        activity.findViewById<View>(R.id.linkView).performClick()
        val linkChooser = shadowOf(app.context).nextStartedActivity
        // Safe calls make a missing chooser fail as an unequal value, not as a null pointer
        // exception.
        assertEquals("${backend.origin}/refer/${me.id}", linkChooser?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun offlineTheScreenSaysSoAndAsksTheBackendNothing() {
        val connectivity = app.context.getSystemService(ConnectivityManager::class.java)
        // Marks the default network inactive, so the screen sees itself offline.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.nav_graph)
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.navigate(R.id.toReferrals)

        // Each round advances the UI clock before checking whether a dialog has shown.
        waitFor { settle(); ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("No connection", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // Requests are recorded as method-and-path strings; none may target the referral
        // endpoints.
        assertTrue(backend.requests.none { it.startsWith("GET /refer") })
    }

    @Test
    fun aReferralCodeTheAppWasOpenedWithCreditsItsInviter() {
        // A second backend user, on another device, whose id serves as the referral code.
        val inviter = BackendServer.User("user-inviter", "another-device")
        backend.users[inviter.id] = inviter
        runBlocking { koin.get<GeniusReferralsInteractor>().setReferralCode(inviter.id) }
        // Setting the code once adds one referral and 15 credits to the inviter.
        assertEquals(1, inviter.referrals)
        assertEquals(15, inviter.credits)
    }
}
