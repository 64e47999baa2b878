package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ProPlateState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProPlateViewTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().apply {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
    }

    @Test
    fun freeUserSeesTheProPlate_andItsTapOpensTheOffer() {
        val plate = ProPlateView(activity)
        var opened = 0
        ProPlateView.bind(plate, ProPlateState(true, false, false)) { opened++ }

        assertEquals(View.VISIBLE, plate.visibility)
        assertEquals("PRO", plate.binding.proText.text.toString())
        assertTrue(plate.performClick())
        assertEquals(1, opened)
    }

    @Test
    fun upgradeOptionShowsMax_andPremiumWithoutOneHidesThePlate() {
        val plate = ProPlateView(activity)
        ProPlateView.bind(plate, ProPlateState(true, true, true)) { }
        assertEquals("MAX", plate.binding.proText.text.toString())

        val premium = ProPlateView(activity)
        ProPlateView.bind(premium, ProPlateState(false, true, false)) { }
        assertEquals(View.GONE, premium.visibility)
    }
}
