package unnamed

import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentOcrPreviewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ProPlateView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToDirection
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.preview.OcrPreviewFragment
import kotlinx.coroutines.flow.FlowCollector
import org.koin.android.ext.android.getKoin

/**
 * The OCR preview's states, by [kind]: 0 the pro plate (a tap opens its banner), 1 the crop state
 * (the view model has nothing to send there yet), 2 the picture to read.
 */
class OcrStateCollector(private val fragment: OcrPreviewFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val binding = FragmentOcrPreviewBinding.bind(fragment.requireView())
        when (kind) {
            0 -> ProPlateView.bind(binding.proPlate, value as ProPlateState) {
                NavHostFragment.findNavController(fragment).navigateToDirection(ActionOcrPreviewToBannerFbFragment(BannerFromUi.PRO_PLATE), null)
            }
            2 -> binding.imagePreview.setImageBitmap((value as Uri?)?.let { fragment.getKoin().get<OcrPreviewUseCase>().loadBitmap(it) })
        }
    }
}
