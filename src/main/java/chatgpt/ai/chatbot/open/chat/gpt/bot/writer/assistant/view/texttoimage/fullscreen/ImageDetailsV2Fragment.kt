package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentImageDetailsV2Binding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToDirection
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.CropOptions
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageDto
import coil3.load
import com.google.android.material.tabs.TabLayoutMediator
import java.io.File
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import unnamed.ImageManager
import unnamed.ToBannerFbDirection
import unnamed.ToEditImageAction

/**
 * The images of one answer full screen (ImageDetailsArgs: "imageDetailsData"), one page each with a
 * tab per image; back returns to the chat, share hands the shown image to the share sheet and
 * download saves it into the gallery,
 * edit (an image the app made) opens the edit screen for it, inpainting the inpainting screen (a pro feature: for a
 * user who is not premium the button is marked pro and opens the pro banner instead).
 */
class ImageDetailsV2Fragment : Fragment(R.layout.fragment_image_details_v2) {

    private val imageManager: ImageManager by inject()
    private val premiumManager: GeniusPremiumManager by inject()

    internal val args: ImageDetailsData
        get() = requireArguments().getSerializable("imageDetailsData") as ImageDetailsData

    lateinit var binding: FragmentImageDetailsV2Binding

    /** The image on screen: the selected tab's, the first one when none is selected. */
    private val shownImage: String
        get() = args.imageUrls[binding.tabs.selectedTabPosition.coerceAtLeast(0)]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentImageDetailsV2Binding.bind(view)
        val images = args.imageUrls
        binding.pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = images.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    contentDescription = args.prompt
                },
            ) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as ImageView).load(File(images[position]))
            }
        }
        TabLayoutMediator(binding.tabs, binding.pager) { _, _ -> }.attach()
        binding.tabs.isVisible = images.size > 1
        binding.pager.setCurrentItem(args.selectedImagePosition ?: 0, false)
        binding.prompt.text = args.prompt
        binding.back.setOnClickListener { findNavController().navigateUp() }
        binding.share.setOnClickListener {
            val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", File(shownImage))
            val share = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(share, null))
        }
        binding.download.setOnClickListener {
            val path = shownImage
            viewLifecycleOwner.lifecycleScope.launch {
                val saved = imageManager.saveImageToGallery(Uri.fromFile(File(path)), CropOptions(0, 0, 0, 0))
                Toast.makeText(requireContext(), if (saved != null) R.string.image_saved_to_gallery else R.string.image_not_saved, Toast.LENGTH_SHORT).show()
            }
        }
        // An image the app made opens the edit screen for the shown image (EditImageDto: its message and position).
        binding.edit.isVisible = args.isEditable
        binding.edit.setOnClickListener {
            findNavController().navigate(ToEditImageAction(EditImageDto(args.messageId, binding.tabs.selectedTabPosition.coerceAtLeast(0))))
        }
        // Inpainting (isInpaintingEnabled) opens the inpainting screen for the shown image (InpaintingFragmentArgs);
        // its draft goes back to this screen's chat (screenId). No free usage is configured, so for a user who is not
        // premium the button is marked pro and a tap opens the pro banner instead (BannerFromUi.INPAINTING).
        binding.inpainting.isVisible = args.isInpaintingEnabled
        viewLifecycleOwner.lifecycleScope.launch {
            premiumManager.isPremiumFlow.collect { binding.inpainting.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (it == true) 0 else R.drawable.ic_pro_star, 0) }
        }
        binding.inpainting.setOnClickListener {
            if (premiumManager.isPremiumFlow.value != true) findNavController().navigateToDirection(ToBannerFbDirection(BannerFromUi.INPAINTING))
            else findNavController().navigate(R.id.toInpainting, bundleOf("screenId" to args.screenId, "imageUrl" to shownImage, "messageId" to args.messageId))
        }
    }
}
