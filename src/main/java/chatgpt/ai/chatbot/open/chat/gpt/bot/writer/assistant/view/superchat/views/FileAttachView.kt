/*
 * Shows up to two file attachments, each as uploading, uploaded or failed, in one of two layouts
 * chosen once by the v2 attribute. The constructor inflates that layout, looks up its children and
 * wires click handlers. setState stores the list and routes its first two entries through
 * bindSlotState, which picks a look per state type, delegates finished uploads to
 * bindUploadedSlot, and then clears or replaces each slot's root click listener. Images load from
 * their url through Coil's singleton loader; other files show their extension and size. The owner
 * hears clicks through the two listeners set by setFileAttachClick and setFileAttachCloseClick.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.DiagonalStripesProgressBar
import androidx.core.content.ContextCompat
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.DensityConverter
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.target
import coil3.request.transformations
import coil3.transform.CircleCropTransformation
import coil3.transform.RoundedCornersTransformation
import java.util.Locale
import unnamed.AttachFailed as ErrorState
import unnamed.EmptyState
import unnamed.AttachState
import unnamed.FileAttachClickHandler
import unnamed.FileAttachItemBinding
import unnamed.FileWithMask
import unnamed.UploadedState
import unnamed.UploadingState
import unnamed.ErrorReporter
import unnamed.Unreachable
import unnamed.ViewFinder

class FileAttachView : ConstraintLayout {

    /**
     * Holds the last list given to setState, which compares each new list against it.
     * onSlotClicked reads it by slot index; while it is null, every click counts as non-error.
     */
    @JvmField
    var files: List<AttachState>? = null

    /**
     * The v1 drawables are resolved once and reused on every bind. The v2 slot backgrounds are
     * resolved on each read, so each slot gets its own instance.
     */
    private val defaultBackground: Drawable = ContextCompat.getDrawable(context, R.drawable.file_attach_default_background)!!
    private val errorBackground: Drawable = ContextCompat.getDrawable(context, R.drawable.file_attach_error_background)!!
    private val defaultBackgroundV2: Drawable get() = ContextCompat.getDrawable(context, R.drawable.file_attach_default_background_v2)!!
    private val errorBackgroundV2: Drawable get() = ContextCompat.getDrawable(context, R.drawable.file_attach_error_background_v2)!!
    /**
     * Fetched anew on each read, like the v2 backgrounds, because bindUploadedSlot sets it as a v2
     * slot's content background.
     */
    private val uploadedBackground: Drawable get() = ContextCompat.getDrawable(context, R.drawable.file_attach_file_uploaded_background)!!
    private val fileIcon: Drawable = ContextCompat.getDrawable(context, R.drawable.ic_file)!!
    private val errorIcon: Drawable = ContextCompat.getDrawable(context, R.drawable.ic_file_attach_error)!!

    /**
     * onSlotClicked calls this as (false, index) when the clicked slot holds a failed attach. Its
     * parameters run (Boolean, Int), the reverse of the click listener's. Both listeners start as
     * no-ops, so clicks that come before the setters are ignored.
     */
    @JvmField
    var fileAttachCloseClickListener: (Boolean, Int) -> Unit = { _, _ -> }
    private var fileAttachClickListener: (Int, Boolean) -> Unit = { _, _ -> }

    /**
     * The constructor makes exactly one of v1Views and v2Slots non-null, following useV2. Each
     * bind method branches on useV2 and then reads only the matching one.
     */
    private val v1Views: FileAttachItemBinding?
    private val v2Slots: V2Slots?
    private val useV2: Boolean
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The attribute defaults to false, so a view without it gets the single-item v1 layout.
        // The TypedArray is recycled right after this one read.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FileAttachView)
        this.useV2 = ta.getBoolean(R.styleable.FileAttachView_v2, false)
        ta.recycle()
        if (useV2) {
            LayoutInflater.from(context).inflate(R.layout.view_file_attach_v2, this)
            val errorMessage: TextView = ViewFinder.findChildViewById(R.id.error_message, this) as TextView?
                ?: missingView(R.id.error_message)
            val slot1Root: View = ViewFinder.findChildViewById(R.id.file_attach_1, this)
                ?: missingView(R.id.file_attach_1)
            val slot1 = FileAttachItemBinding.bind(slot1Root)
            val slot2Root: View = ViewFinder.findChildViewById(R.id.file_attach_2, this)
                ?: missingView(R.id.file_attach_2)
            val slot2 = FileAttachItemBinding.bind(slot2Root)
            // The Flow, and in the v1 branch both barriers, are only checked for presence. Their
            // lookups are not kept, but a missing one still fails construction through
            // missingView.
            ViewFinder.findChildViewById(R.id.file_attach_flow, this) as Flow?
                ?: missingView(R.id.file_attach_flow)
            this.v2Slots = V2Slots(errorMessage, slot1, slot2)
            this.v1Views = null
        } else {
            LayoutInflater.from(context).inflate(R.layout.view_file_attach, this)
            ViewFinder.findChildViewById(R.id.close_barrier, this) as Barrier?
                ?: missingView(R.id.close_barrier)
            val closeButton: ImageView = ViewFinder.findChildViewById(R.id.close_on_top_right_angle, this) as ImageView?
                ?: missingView(R.id.close_on_top_right_angle)
            val errorIconImg: ImageView = ViewFinder.findChildViewById(R.id.close_on_vertical_center, this) as ImageView?
                ?: missingView(R.id.close_on_vertical_center)
            val errorMsg: TextView = ViewFinder.findChildViewById(R.id.error_message, this) as TextView?
                ?: missingView(R.id.error_message)
            val fileIconImg: ImageView = ViewFinder.findChildViewById(R.id.file_icon, this) as ImageView?
                ?: missingView(R.id.file_icon)
            val fileInfo: TextView = ViewFinder.findChildViewById(R.id.file_info, this) as TextView?
                ?: missingView(R.id.file_info)
            val fileSize: TextView = ViewFinder.findChildViewById(R.id.file_name, this) as TextView?
                ?: missingView(R.id.file_name)
            ViewFinder.findChildViewById(R.id.icon_barrier, this) as Barrier?
                ?: missingView(R.id.icon_barrier)
            val imagePreview: ImageView = ViewFinder.findChildViewById(R.id.image_preview, this) as ImageView?
                ?: missingView(R.id.image_preview)
            val progressBar: DiagonalStripesProgressBar = ViewFinder.findChildViewById(R.id.progress_bar, this) as DiagonalStripesProgressBar?
                ?: missingView(R.id.progress_bar)
            this.v1Views = FileAttachItemBinding(
                this, closeButton, errorIconImg, errorMsg, fileIconImg, fileInfo, fileSize, imagePreview, progressBar
            )
            this.v2Slots = null
        }
        // Clicks are wired once here. bindSlotState later clears or replaces the root listeners,
        // while the close buttons and the v1 error icon keep these.
        if (this.useV2) {
            setupV2SlotClicks(0)
            setupV2SlotClicks(1)
        } else {
            v1Views?.let { views ->
                views.root.setOnClickListener(FileAttachClickHandler(this, 0, 1)::invoke)
                views.errorIcon.setOnClickListener(FileAttachClickHandler(this, 0, 2)::invoke)
                views.closeButton.setOnClickListener(FileAttachClickHandler(this, 0, 2)::invoke)
            }
        }
        // The view starts hidden and becomes visible only through setState, once some entry is not
        // EmptyState.
        setVisibility(View.GONE)
    }

    // Reports the missing layout child; the reporter is expected to throw.
    private fun missingView(id: Int): Nothing {
        ErrorReporter.throwNullPointer("Missing required view with ID: " + getResources().getResourceName(id))
        // This throw is reached only if the reporter returns. It keeps the Nothing return type
        // true, so each elvis in the constructor yields a non-null view.
        throw NullPointerException()
    }

    private fun setupV2SlotClicks(i: Int) {
        // A null binding, which comes from v1 mode or an index other than 0 or 1, leaves nothing
        // to wire.
        val slot: FileAttachItemBinding = getSlotBinding(i) ?: return
        slot.root.setOnClickListener(FileAttachClickHandler(this, i, 1)::invoke)
        slot.closeButton.setOnClickListener(FileAttachClickHandler(this, i, 2)::invoke)
    }

    /**
     * In v1 mode the index is ignored: the single root loses its listener whatever i is.
     */
    fun clearSlotClick(i: Int) {
        if (this.useV2) {
            getSlotBinding(i)?.root?.setOnClickListener(null)
        } else {
            v1Views?.root?.setOnClickListener(null)
        }
    }

    /**
     * Maps 0 to slot1 and 1 to slot2. In v1 mode v2Slots is null, so every index yields null.
     */
    fun getSlotBinding(i: Int): FileAttachItemBinding? {
        val slots: V2Slots? = this.v2Slots
        return if (i == 0) {
            slots?.slot1
        } else if (i == 1) {
            slots?.slot2
        } else {
            null
        }
    }

    /**
     * getOrNull keeps a short or null list from throwing and treats that slot as non-error. The
     * click listener fires first; for a failed attach the close listener fires as well. For
     * example, files = [Uploaded, AttachFailed] with i = 1 gives click(1, true) and then
     * close(false, 1).
     */
    fun onSlotClicked(i: Int) {
        val state: AttachState? = files?.getOrNull(i)
        val isError: Boolean = state is ErrorState
        fileAttachClickListener(i, isError)
        if (isError) {
            fileAttachCloseClickListener(false, i)
        }
    }

    /**
     * The v2 branch returns early, so the v1 code below runs only when useV2 is false.
     */
    fun bindUploadedSlot(i: Int, file: UploadedState) {
        val size: Float = file.size
        val name: String = file.name
        val url: String = file.url
        val isImage: Boolean = file.isImage
        if (this.useV2) {
            val slot: FileAttachItemBinding = getSlotBinding(i) ?: return
            val root: View = slot.root
            root.visibility = View.VISIBLE
            val content: ConstraintLayout = slot.content as ConstraintLayout
            content.setBackground(defaultBackgroundV2)
            val preview: ImageView = slot.imagePreview as ImageView
            preview.setVisibility(if (isImage) View.VISIBLE else View.GONE)
            slot.fileInfo.setVisibility(if (isImage) View.GONE else View.VISIBLE)
            if (isImage) {
                val loader: ImageLoader = SingletonImageLoader.get(preview.getContext())
                val request = ImageRequest.Builder(preview.getContext())
                request.data(url)
                request.target(preview)
                // The transformations run in order, circle crop first and rounded corners second.
                // The radius is 16 passed through DensityConverter.toPx.
                val radius: Float = DensityConverter.toPx(16)
                request.transformations(CircleCropTransformation(), RoundedCornersTransformation(radius, radius, radius, radius))
                loader.enqueue(request.build())
            } else {
                // For non-image files, the uploaded background replaces the default v2 background
                // set just above.
                content.setBackground(uploadedBackground)
                val extView: TextView = slot.fileExt
                // substringAfterLast returns the whole name when there is no dot, so
                // "report.final.pdf" shows PDF and "README" shows README.
                val ext: String = name.substringAfterLast('.').uppercase(Locale.ROOT)
                extView.setText(ext)
                // Locale.ROOT keeps a dot as the decimal separator whatever the device locale. A
                // size of 1.5 renders as "1.50", and 0.004 as "0.00".
                val sizeText: String = String.format(Locale.ROOT, "%.2f", size)
                slot.fileSize.setText(root.getContext().getString(R.string.file_attach_info_v2, sizeText))
            }
            slot.errorIcon.setVisibility(View.GONE)
            slot.progressBar.setVisibility(View.GONE)
            slot.closeButton.setVisibility(View.VISIBLE)
            v2Slots?.errorMessage?.setVisibility(View.GONE)
            return
        }
        // This point is reached only when useV2 is false, and in that case the constructor has set
        // v1Views.
        val views: FileAttachItemBinding = v1Views ?: return
        val infoView: TextView = views.fileSize
        val nameView: TextView = views.fileInfo as TextView
        val preview: ImageView = views.imagePreview as ImageView
        val icon: ImageView = views.content as ImageView
        val root: View = views.root
        root.visibility = View.VISIBLE
        root.setBackground(defaultBackground)
        icon.setVisibility(if (isImage) View.GONE else View.VISIBLE)
        preview.setVisibility(if (isImage) View.VISIBLE else View.GONE)
        if (isImage) {
            val loader: ImageLoader = SingletonImageLoader.get(preview.getContext())
            val request = ImageRequest.Builder(preview.getContext())
            request.data(url)
            request.target(preview)
            // Unlike the v2 request, this one skips the memory cache and uses a radius of 6.
            request.memoryCachePolicy(CachePolicy.DISABLED)
            val radius: Float = DensityConverter.toPx(6)
            request.transformations(CircleCropTransformation(), RoundedCornersTransformation(radius, radius, radius, radius))
            loader.enqueue(request.build())
        } else {
            icon.setImageDrawable(fileIcon)
        }
        views.fileExt.setVisibility(View.GONE)
        nameView.setVisibility(View.VISIBLE)
        nameView.setText(name)
        val context: Context = root.getContext()
        // The extension rule matches the v2 path. For example, "notes.txt" with size 2.0 fills
        // file_attach_info with "TXT" and "2.00".
        val ext: String = name.substringAfterLast('.')
        val upperCase: String = ext.uppercase(Locale.ROOT)
        infoView.setText(context.getString(R.string.file_attach_info, upperCase, String.format(Locale.ROOT, "%.2f", size)))
        infoView.setVisibility(View.VISIBLE)
        views.progressBar.setVisibility(View.GONE)
        views.errorIcon.setVisibility(View.VISIBLE)
        views.closeButton.setVisibility(View.GONE)
    }

    /**
     * Null or EmptyState hides the slot's root. UploadingState shows the progress bar.
     * UploadedState and FileWithMask go through bindUploadedSlot. AttachFailed shows the error
     * look. Any other type is passed to Unreachable.noBranchMatched.
     */
    fun bindSlotState(i: Int, state: AttachState?) {
        val views: FileAttachItemBinding? = v1Views
        if (state != null && state !is EmptyState) {
            if (state is UploadingState) {
                if (useV2) {
                    val slot: FileAttachItemBinding? = getSlotBinding(i)
                    if (slot != null) {
                        slot.root.setVisibility(View.VISIBLE)
                        slot.content.setBackground(defaultBackgroundV2)
                        slot.fileInfo.setVisibility(View.GONE)
                        slot.imagePreview.setVisibility(View.GONE)
                        slot.progressBar.setVisibility(View.VISIBLE)
                        slot.closeButton.setVisibility(View.VISIBLE)
                        slot.errorIcon.setVisibility(View.GONE)
                        v2Slots?.errorMessage?.setVisibility(View.GONE)
                    }
                } else if (views != null) {
                    val nameView: TextView = views.fileInfo as TextView
                    val root: View = views.root
                    root.setVisibility(View.VISIBLE)
                    root.setBackground(defaultBackground)
                    nameView.setText(state.name)
                    nameView.setVisibility(View.VISIBLE)
                    views.fileExt.setVisibility(View.GONE)
                    views.fileSize.setVisibility(View.GONE)
                    views.content.setVisibility(View.GONE)
                    views.imagePreview.setVisibility(View.GONE)
                    views.progressBar.setVisibility(View.VISIBLE)
                    views.errorIcon.setVisibility(View.GONE)
                    views.closeButton.setVisibility(View.VISIBLE)
                }
                // Uploading and uploaded slots drop their root click listener. A slot that earlier
                // showed an error therefore stops reaching its error handler.
                clearSlotClick(i)
            } else if (state is UploadedState) {
                bindUploadedSlot(i, state)
                clearSlotClick(i)
            } else if (state is FileWithMask) {
                // A masked file is drawn from its fileOriginalWithMask entry, with the same
                // uploaded look.
                bindUploadedSlot(i, state.fileOriginalWithMask)
                clearSlotClick(i)
            } else if (state !is ErrorState) {
                Unreachable.noBranchMatched()
            } else {
                if (useV2) {
                    val slot: FileAttachItemBinding? = getSlotBinding(i)
                    if (slot != null) {
                        slot.root.setVisibility(View.VISIBLE)
                        slot.content.setBackground(errorBackgroundV2)
                        slot.imagePreview.setVisibility(View.GONE)
                        slot.fileInfo.setVisibility(View.GONE)
                        slot.progressBar.setVisibility(View.GONE)
                        slot.errorIcon.setVisibility(View.VISIBLE)
                        slot.closeButton.setVisibility(View.VISIBLE)
                    }
                } else if (views != null) {
                    val messageView: TextView = views.fileExt
                    val icon: ImageView = views.content as ImageView
                    val root: View = views.root
                    root.setVisibility(View.VISIBLE)
                    root.setBackground(errorBackground)
                    icon.setVisibility(View.VISIBLE)
                    icon.setImageDrawable(errorIcon)
                    views.imagePreview.setVisibility(View.GONE)
                    views.fileSize.setVisibility(View.GONE)
                    views.progressBar.setVisibility(View.GONE)
                    views.errorIcon.setVisibility(View.VISIBLE)
                    views.closeButton.setVisibility(View.GONE)
                    views.fileInfo.setVisibility(View.GONE)
                    messageView.setVisibility(View.VISIBLE)
                    // A validation failure uses doc_master_file_validation with "50" as its
                    // argument. Any other failure uses the generic file_attach_error text.
                    val string: String = if (state.isValidationError) root.getContext().getString(R.string.doc_master_file_validation, "50") else root.getContext().getString(R.string.file_attach_error)
                    messageView.setText(string)
                }
                // The failed slot's root gets a new handler after its views are set. In v1 the
                // index passed is always 0, because there is only one item.
                if (useV2) {
                    val slot: FileAttachItemBinding? = getSlotBinding(i)
                    if (slot != null) {
                        slot.root.setOnClickListener(FileAttachClickHandler(this, i, 0)::invoke)
                    }
                } else if (views != null) {
                    views.root.setOnClickListener(FileAttachClickHandler(this, 0, 0)::invoke)
                }
            }
        } else if (useV2) {
            // With no state to show, only the root's visibility changes. Its listeners and content
            // stay as the last bind left them.
            getSlotBinding(i)?.root?.setVisibility(View.GONE)
        } else if (views != null) {
            views.root.setVisibility(View.GONE)
        }
    }

    fun setFileAttachClick(listener: (Int, Boolean) -> Unit) {
        fileAttachClickListener = listener
    }

    fun setFileAttachCloseClick(listener: (Boolean, Int) -> Unit) {
        fileAttachCloseClickListener = listener
    }

    fun setState(files: List<AttachState>) {
        // List equality compares the entries one by one with equals, so a new list with equal
        // states skips rebinding entirely.
        if (this.files == files) return
        this.files = files
        // Only the first two entries are bound, because there are two slots at most.
        bindSlotState(0, files.getOrNull(0))
        bindSlotState(1, files.getOrNull(1))
        // The view is shown if any entry, at any index, is not EmptyState. For example,
        // [UploadingState] shows it, while an empty list or [EmptyState] hides it.
        if (!files.isEmpty()) {
            val it = files.iterator()
            while (it.hasNext()) {
                if (it.next() !is EmptyState) {
                    setVisibility(View.VISIBLE)
                    return
                }
            }
        }
        setVisibility(View.GONE)
    }

    /** The v2 layout's error line and its two slots. */
    class V2Slots(val errorMessage: TextView, val slot1: FileAttachItemBinding, val slot2: FileAttachItemBinding)

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
