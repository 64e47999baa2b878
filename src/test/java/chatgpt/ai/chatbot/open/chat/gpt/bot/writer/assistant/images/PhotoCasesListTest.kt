/*
 * Runs the AI-vision path on a bare AppCompatActivity whose NavHostFragment uses nav_graph, with
 * the start destination changed to the OCR camera and given CameraTarget.AiVision and a screenFrom
 * value. A gallery pick puts the picture on the preview, confirming it opens the case selector,
 * and tapping the first case opens the photo cases' chat. Each step waits with settleUntil on the
 * destination or a view. The chat's navigation data is checked for the picked Uri and screenFrom,
 * and the chat view model's messagesUi is checked for the sent question and its answer.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.images

import android.app.Application
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.UserInfoRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.assistantChatModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.feedbackModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.discoverTestModules
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.FileImageDecoderShadow
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.NoCameraProviderShadow
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.notePicture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.contentUriOf
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.pickFromGallery
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PhotoCasesChatAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PhotoCasesChatData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat.PhotoCasesChatFragment
import unnamed.MessageUi
import unnamed.PhotoCasesImageUi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The AI-vision camera's picture, used: the photo cases' list shows the cases of
 * the stored config, and a case's tap opens the photo cases' chat for it with the photo: a new chat with the case's question
 * in the input, which is sent with the photo and answered by the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [FileImageDecoderShadow::class, NoCameraProviderShadow::class], instrumentedPackages = ["androidx.camera.lifecycle"])
class PhotoCasesListTest {
    /**
     * Unlike the logo tests, the fixture gets no user = true. Access comes only from the credits
     * saved in the test.
     */
    @get:Rule
    val app = AppFixture(plainWork = true) { discoverTestModules() + feedbackModule + assistantChatModule }

    @Test
    fun usingThePhotoListsTheCasesAndACaseAsksAboutItInItsChat() {
        // Six credits are saved, and the test waits until hasAccess reflects them. Without
        // credits, PhotoCasesTest shows that confirming ends on the limits banner instead.
        runBlocking { app.koin.get<UserInfoRepository>().saveCredits(6) }
        settleUntil { app.koin.get<UserInfoRepository>().hasAccess }
        // picked as a device's picker gives it (a content Uri)
        val picture = notePicture()
        // The content Uri, not the file path, is what data.paths must hold later on.
        val picked = contentUriOf(picture)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        // commitNow attaches the host synchronously, so its navController is ready before the
        // graph is set on the next lines.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.nav_graph)
        // Moving the graph's start destination makes the test begin at the camera, and the bundle
        // passed to setGraph becomes that destination's arguments.
        graph.setStartDestination(R.id.ocrCameraFragment)
        host.navController.setGraph(graph, bundleOf("target" to CameraTarget.AiVision, "screenFrom" to "EXPLORE_DISCOVER_CARD"))
        // The lambda reads the shown destination's view afresh on every call, because each
        // navigation replaces the fragment.
        val screen = { host.childFragmentManager.primaryNavigationFragment?.view }
        settleUntil { screen() != null }
        pickFromGallery(activity, host, picture, R.id.photoCasesPreviewFragment, picked)
        // The preview counts as shown only once its ImageView has a drawable.
        settleUntil { screen()?.findViewById<ImageView>(R.id.previewImage)?.drawable != null }

        screen()!!.findViewById<View>(R.id.confirmButton).performClick()
        settleUntil { host.navController.currentDestination?.id == R.id.photoCasesSelectorFragment }
        val list = { screen()?.findViewById<RecyclerView>(R.id.recyclerView) }
        // This waits for the first row to be bound, not merely for the list view to exist.
        settleUntil { list()?.findViewHolderForAdapterPosition(0) != null }
        // the bundled config's seven cases, in its order
        assertEquals(7, list()!!.adapter!!.itemCount)
        val first = list()!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Describe", first.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("What is in the picture", first.findViewById<TextView>(R.id.description).text.toString())

        // Tapping the first case navigates with PhotoCasesChatData. It carries a Create action for
        // ImageRecognition, the picked Uri as its only path, and the screenFrom value given at the
        // start.
        first.performClick()
        settleUntil { host.navController.currentDestination?.id == R.id.photoCasesChatFragment }
        val data = host.navController.currentBackStackEntry!!.arguments!!.getSerializable("data") as PhotoCasesChatData
        assertEquals(PhotoCasesChatAction.Create(PhotoCasesType.ImageRecognition), data.action)
        assertEquals(listOf(picked.toString()), data.paths)
        assertEquals("EXPLORE_DISCOVER_CARD", data.screenFrom)

        settleUntil { (host.childFragmentManager.primaryNavigationFragment as? PhotoCasesChatFragment)?.view != null }
        val chat = host.childFragmentManager.primaryNavigationFragment as PhotoCasesChatFragment
        val input = chat.requireView().findViewById<EditText>(R.id.new_input_view)
        // The input is filled some time after the chat view appears, so the test waits for it
        // before sending.
        settleUntil { input.text.toString() == "Describe what is in this picture." }
        assertEquals("Describe what is in this picture.", input.text.toString())
        chat.requireView().findViewById<View>(R.id.send_btn).performClick()
        // answered holds only when there are exactly two messages and the second is a MessageUi
        // marked completed, so an answer that is still in progress does not count.
        val answered = { chat.viewModel.messagesUi.value.let { it.size == 2 && (it[1] as? MessageUi)?.isCompleted == true } }
        settleUntil(answered)
        // the question with the photo (uploaded, kept with it), and the stand-in's answer, which reads the sent picture's header
        val (question, answer) = chat.viewModel.messagesUi.value
        assertEquals("Describe what is in this picture.", (question as PhotoCasesImageUi).prompt)
        assertEquals(1, question.images.size)
        // The answer quotes the prompt and describes the picture as a 320x240 PNG, which shows
        // that the picture sent with the question reached the answer.
        assertEquals("You asked: Describe what is in this picture.. Here is an answer to it. From the picture: a PNG image of 320x240 pixels.", (answer as MessageUi).text)
    }
}
