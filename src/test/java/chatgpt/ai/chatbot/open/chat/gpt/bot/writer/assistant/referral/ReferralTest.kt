package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.referral

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.backend.BackendServer
import unnamed.AnalyticsUserIdProvider
import unnamed.FileStorage
import java.time.Duration

// App does not register its modules yet: the test starts Koin with the modules the job uses.
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class ReferralTest {
    private lateinit var backend: BackendServer
    private lateinit var koin: Koin
    private lateinit var me: BackendServer.User

    @Before
    fun setUp() {
        backend = BackendServer.start()
        koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(koinDatastoreModule, koinDatabaseModule, analyticsModule, networkModule, testAppModule, paywallModule, authModule, referralModule)
        }.koin
        // the first start's anonymous user
        val ids = koin.get<FileStorage>() as AnalyticsUserIdProvider
        repeat(100) { if (ids.getUserId() == null) Thread.sleep(100) }
        runBlocking { koin.get<AuthManager>().getAccessToken(AuthType.Anonymous) }
        me = backend.users.values.single()
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    private fun settle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }

    @Test
    fun theScreenShowsTheUsersLinkAndTheCreditsItsInvitationsBrought() {
        me.referrals = 2
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.nav_graph)
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.navigate(R.id.toReferrals)
        settle()

        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        assertEquals("2", text(R.id.invitesCountView))
        assertEquals("10", text(R.id.rewardsCountView))
        assertEquals(me.id, text(R.id.codeView))
        assertEquals("Your link: ${backend.origin}/refer/${me.id}", text(R.id.linkView))
    }

    @Test
    fun aReferralCodeTheAppWasOpenedWithCreditsItsInviter() {
        val inviter = BackendServer.User("user-inviter", "another-device")
        backend.users[inviter.id] = inviter
        runBlocking { koin.get<GeniusReferralsInteractor>().setReferralCode(inviter.id) }
        assertEquals(1, inviter.referrals)
        assertEquals(15, inviter.credits)
    }
}
