/*
 * Makes a user premium step by step, then launches MainActivity. After the providers start, the
 * test marks the active network online and validated, registers a billing client with one
 * purchase, and stores a subscription that runs until an hour from now. It then waits until the
 * premium manager reports premium. A deep-search request gives a backend task, and the test polls
 * WorkManager until the unique PromoteAllTasksWorker work finishes. It then checks the work's
 * state, its tag and the task's promoted flag.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.BillingClientHolder
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.GeniusGoogleBillingService
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.TestBillingClient
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.AuthLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.MultiplatformSubscriptionsKeys
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.startProviders
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.backend.BackendServer
import unnamed.ApiClient
import unnamed.ChatApiService

/**
 * A start as a premium user: MainActivityViewModel's model selector enqueues PromoteAllTasksWorker, which has the
 * backend promote the user's running tasks.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumStartPromotesTasksTest {
    companion object {
        // Started before Robolectric creates App, so the app's base URLs point at it from the start.
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun aPremiumStartHasTheUsersRunningTasksPromoted() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        startProviders(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The capabilities carry both INTERNET and VALIDATED, so the active network reads as
        // connected for work with a network constraint.
        val online = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val koin = GlobalContext.get()
        // Premium: a store purchase that only this test's billing client reports, and the account's live subscription.
        loadKoinModules(module {
            // This registers a BillingClientHolder whose factory builds a TestBillingClient
            // holding just one purchase, so checkPremiumPurchases sees that purchase alone.
            single { BillingClientHolder(get(), get(), emptyFlow()) { TestBillingClient(listOf(TestBillingClient.purchase("chatbox.android.sub.1w3trial_7"))) } }
        })
        koin.get<GeniusGoogleBillingService>().checkPremiumPurchases()
        // These are epoch seconds. For example, now = 1_000_000 gives periodEnd 1_003_600 and
        // createdAt 996_400, so the subscription is active and has an hour left.
        val now = System.currentTimeMillis() / 1000
        koin.get<AuthLocalDataSource>().encryptAndStore(
            """[{"id":"s1","provider":"google","status":"active","periodEnd":${now + 3600},"cancelAt":null,"createdAt":${now - 3600}}]""",
            MultiplatformSubscriptionsKeys.INSTANCE
        )
        // The cast fails the test unless the ApiClient binding is the GeniusPremiumManager.
        val manager = koin.get<ApiClient>() as GeniusPremiumManager
        // Premium is waited for before the launch, so the start already sees a premium user.
        waitFor { manager.isPremiumFlow.value == true }
        assertTrue(manager.isPremium())
        // a deep search asked in a chat runs as a task of this user at the backend
        val body = """{"messages":[{"role":"user","content":"Rain in Spain"}],"funcScopes":["deep_search"]}"""
        val lines = koin.get<ChatApiService>().fetchChatAnswer(body, "/v4/chats/stream", FeatureName.COMMON_CHAT).toList()
        // The first "taskId":"…" value in the joined stream is the task to be promoted; the !!
        // fails if there is none.
        val taskId = Regex("\"taskId\":\"([^\"]+)\"").find(lines.joinToString("\n"))!!.groupValues[1]

        Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val workManager = WorkManager.getInstance(app)
        // singleOrNull gives null until the unique work exists, and also if more than one is
        // listed under that name.
        val promotion = { workManager.getWorkInfosForUniqueWork("PromoteAllTasksWorker").get().singleOrNull() }
        // Up to 400 rounds of 100 ms, so about 40 seconds at most. Each round drains the main
        // looper and tells every registered network callback that the network is online, so
        // callbacks registered during the start learn it too.
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, online) }
            if (promotion()?.state?.isFinished == true) break
            Thread.sleep(100)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, promotion()?.state)
        assertTrue(promotion()!!.tags.contains("PROMOTE_TASKS"))
        // backend.tasks is the BackendServer's own record of the task, read directly rather than
        // through the app.
        assertTrue(backend.tasks[taskId]!!.promoted)
    }
}
