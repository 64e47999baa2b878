/*
 * Runs a subscriber's Generate on the two-images trend in a bare nav host that starts at the trend
 * collection instead of coming through the deep link. The test taps the list item at position 3,
 * fills both photo slots through `picture` and `pick` from TwoImagesTrendTest, waits for Generate
 * to come on, and presses it. It then reads the photo-cases loading destination's arguments: the
 * type, the two picture paths in pick order and the trend's section name.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.images

import android.Manifest
import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.payingStore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.payingUser
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.discoverTestModules
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.ImageRecognitionData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A subscriber's Generate on the two-images trend of the CMS collection, with both pictures picked: the photo
 * cases' loading opens for the pair (type MultipleImageContent) and the trend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TwoImagesTrendGenerateTest {
    @get:Rule
    val app = AppFixture(user = true, plainWork = true) { discoverTestModules() + payingStore }

    @Test
    fun aSubscribersGenerateOpensThePhotoCasesLoadingForThePair() {
        assertTrue(app.koin.payingUser())
        shadowOf(app.context).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        // `commitNow` has to run before `host.navController` is read on the next lines, because a
        // NavHostFragment's controller is not available until the fragment has been created.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.nav_graph)
        graph.setStartDestination(R.id.trendCollectionFragment)
        // The start destination's arguments carry the collection's system name, the same
        // `ai_photo_trends` id that the deep link passes in the other trend tests.
        host.navController.setGraph(graph, bundleOf("systemNameContent" to "ai_photo_trends"))
        // This is a lambda rather than a value because the primary fragment and its view do not
        // exist yet. Each poll looks them up again.
        val list = { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        // The list fills only after the collection loads. Position 3 is the two-images trend that
        // TwoImagesTrendTest also taps, so the wait lasts until its view holder is bound.
        settleUntil { list()?.findViewHolderForAdapterPosition(3) != null }
        list()!!.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        settleUntil { host.navController.currentDestination?.id == R.id.trendsTwoImagesFragment }

        val root = activity.window.decorView
        settleUntil { "Photo 1" in ComposeScreens.texts(root) }
        val first = picture("first.png")
        pick(activity, root, "Photo 1", first)
        // The slot's label goes away once its picture shows. Waiting for that makes sure the first
        // result has landed before the second picker request starts.
        settleUntil { "Photo 1" !in ComposeScreens.texts(root) }
        val second = picture("second.png")
        pick(activity, root, "Photo 2", second)
        // Generate is enabled only when both slots hold a picture.
        settleUntil { ComposeScreens.enabled(root, "Generate") }
        ComposeScreens.click(root, "Generate")

        settleUntil { host.navController.currentDestination?.id == R.id.photoCasesLoadingFragment }
        assertEquals(R.id.photoCasesLoadingFragment, host.navController.currentDestination?.id)
        val loading = host.navController.currentBackStackEntry!!.arguments!!
        assertEquals("MultipleImageContent", loading.getString("type"))
        // The paths are the two file URIs as strings, in the order in which the slots were filled.
        assertEquals(listOf(first.toString(), second.toString()), (loading.getSerializable("data") as ImageRecognitionData).paths)
        assertEquals("double_image_trend", (loading.getSerializable("contentDataNavArg") as ContentDataNavArg).sectionName)
    }
}
