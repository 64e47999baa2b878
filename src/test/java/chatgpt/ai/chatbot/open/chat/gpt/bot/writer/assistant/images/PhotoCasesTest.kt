package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.images

import android.Manifest
import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.discoverTestModules
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A free user's tap on a free trend (remote config `and_trend_features`) of the CMS collection, the camera
 * permission given: the photo cases' start dialog opens the camera for the trend's picture, with the trend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhotoCasesTest {
    @get:Rule
    val app = AppFixture(plainWork = true) { discoverTestModules() }

    @Test
    fun aFreeTrendsTapOpensTheCameraForItsPicture() {
        shadowOf(app.context).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.nav_graph)
        graph.setStartDestination(R.id.trendCollectionFragment)
        host.navController.setGraph(graph, bundleOf("systemNameContent" to "ai_photo_trends"))
        val list = { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        settleUntil { list()?.findViewHolderForAdapterPosition(1) != null }

        list()!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settleUntil { host.navController.currentDestination?.id == R.id.ocrCameraFragment }
        val camera = host.navController.currentBackStackEntry!!
        assertEquals(R.id.ocrCameraFragment, camera.destination.id)
        assertEquals(CameraTarget.ImageContent, camera.arguments?.getSerializable("target"))
        assertEquals("pet_portrait", (camera.arguments?.getSerializable("contentDataNavArg") as ContentDataNavArg).folderId)
    }
}
