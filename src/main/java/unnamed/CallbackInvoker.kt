/*
 * Runs one of many small callbacks chosen by tag and casts target to whatever type that branch
 * expects, so a target of another type fails the cast when the callback runs. Branches that only
 * act, such as sending an action, navigating or forwarding a click, return Unit. The rest return a
 * value, such as screen parameters, an iterator, a parent fragment, a decode result or a line
 * height. Tag 15 decodes an image by reading one buffered source twice: first a bounds-only peek,
 * then the full decode. From the decoder's options it works out the sample size, density scaling,
 * bitmap config and EXIF flip or rotation.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.widget.TextView

import androidx.compose.foundation.gestures.Orientation

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.chat.AssistantChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.create.CreateAssistantFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot.BotChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall.AiModelsSeeAllFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall.AssistantsSeeAllFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.ConfirmDeleteDialog
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.AiTutorPromoFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style.ChooseStyleFragment

import coil3.size.Precision

/**
 * tag is fixed at construction and selects both the cast and the action, so it has to match the
 * kind of object passed as target.
 */
class CallbackInvoker(val target: Any?, val tag: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (tag) {
            0 -> {
                (target as AiDetectorViewModel).actions.send(DetectAction)
                Unit
            }

            1 -> {
                NavigationUtilsKt.findNavController(target as AiModelsSeeAllFragment)?.u()
                Unit
            }

            // Wraps the flag of the current AiTutorPromoArgs from the data store as screen
            // parameters; a stored value of another type fails the cast.
            2 -> {
                val flag = ((target as AiTutorPromoFragment).getSubscriptionProductsDataStore.value as AiTutorPromoArgs).flag
                ParameterFactory.parametersOf(AiTutorPromoKey, flag)
            }

            3 -> {
                CoreExtensions.release(target as ReleasableResource)
                Unit
            }

            4 ->
                (target as ValueHolder).read()

            5 -> {
                (target as ActionHandler).invoke()
                Unit
            }

            6 -> ArrayUtils.asList(target as Array<Any?>)

            7 -> {
                val repository = (target as AssistantChatFragment).featureFlagRepository
                ParameterFactory.parametersOf(
                    (repository.value as AssistantChatArgs).first,
                    (repository.value as AssistantChatArgs).second
                )
            }

            8 -> {
                // Tags 8, 9, 11 and 12 differ only in the item type they cast to; a null item
                // skips the click, and the branch still returns Unit.
                val holder = target as ItemViewHolder
                (holder.item as CardItem?)?.let { holder.onItemClick.invoke(it) }
                Unit
            }

            9 -> {
                val holder = target as ItemViewHolder
                (holder.item as ListItem?)?.let { holder.onItemClick.invoke(it) }
                Unit
            }

            10 -> {
                val holder = target as SectionViewHolder
                holder.item?.let { holder.onItemClick.invoke(it) }
                Unit
            }

            11 -> {
                val holder = target as ItemViewHolder
                (holder.item as ListItem?)?.let { holder.onItemClick.invoke(it) }
                Unit
            }

            12 -> {
                val holder = target as ItemViewHolder
                (holder.item as ListItem?)?.let { holder.onItemClick.invoke(it) }
                Unit
            }

            13 -> {
                NavigationUtilsKt.findNavController(target as AssistantsSeeAllFragment)?.u()
                Unit
            }

            14 ->
                (target as CachedInstance)

            15 -> {
                val decoder = target as coil3.decode.a
                val options = BitmapFactory.Options()
                val decodeOptions = decoder.b_2
                val source = (decoder.d as DecodeSource).source()
                // Read failures are held by this wrapper and checked after every BitmapFactory
                // pass, so an I/O error is rethrown as itself instead of showing up only as a
                // failed decode.
                val exceptionSource = ExceptionCatchingSource(source)
                val bufferedSource = BufferedInput(exceptionSource)

                // First pass only reads the bounds from a peeked copy of the source.
                options.inJustDecodeBounds = true
                val peekSource = PeekSource(bufferedSource)
                val peekBuffer = BufferedInput(peekSource)
                BitmapFactory.decodeStream(SourceInputStream(peekBuffer, 1), null, options)
                // Thrown before the options are reused, so a broken source never reaches the EXIF
                // read or the full decode.
                val boundsError = exceptionSource.exception as Exception?
                if (boundsError != null) {
                    throw boundsError
                }

                // Switched back so the next decode returns pixels; outWidth, outHeight,
                // outMimeType and outConfig, filled in by the bounds pass, stay set and drive the
                // choices below.
                options.inJustDecodeBounds = false

                val outMimeType = options.outMimeType
                val exifData: ExifData
                // Orientation is read only for these formats, again through a peek so the full
                // decode still starts at the beginning of the data; other formats get
                // ExifData.NONE.
                if (outMimeType != null && (outMimeType == "image/jpeg" ||
                            outMimeType == "image/webp" || outMimeType == "image/heic" ||
                            outMimeType == "image/heif")
                ) {
                    val exifPeekSource = PeekSource(bufferedSource)
                    val exifBuffer = BufferedInput(exifPeekSource)
                    val exifStream = SourceInputStream(exifBuffer, 1)
                    val exifInput = ExifInputStream(exifStream)
                    val exifReader = ExifReader(exifInput)
                    val orientation = exifReader.getIntAttribute(1, "Orientation")
                    // EXIF orientation values 2, 4, 5 and 7 are mirrored, and rotation maps 3 and
                    // 4 to 180, 5 and 8 to 270, and 6 and 7 to 90; for example, 7 gives a flip
                    // plus 90 degrees, while 1 gives neither.
                    val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val rotation = when (exifReader.getIntAttribute(1, "Orientation")) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    exifData = ExifData(flipped, rotation)
                } else {
                    exifData = ExifData.NONE
                }
                val intHeightExtraRotation = exifData.rotationDegrees
                val flipX = exifData.isFlipped

                val exifError = exceptionSource.exception as Exception?
                if (exifError != null) {
                    throw exifError
                }

                options.inMutable = false
                val colorSpace = DecodeExtras.colorSpace(decodeOptions)
                val context = decodeOptions.context
                if (colorSpace != null) {
                    options.inPreferredColorSpace = CoreExtensions.getExtra(decodeOptions, DecodeExtras.COLOR_SPACE)
                }
                options.inPremultiplied = CoreExtensions.getExtra(decodeOptions, DecodeExtras.PREMULTIPLIED_ALPHA)
                var requestedConfig: Bitmap.Config? = CoreExtensions.getExtra(decodeOptions, DecodeExtras.BITMAP_CONFIG)
                // A flip or rotation is later drawn into a new bitmap through a software Canvas,
                // so a missing or HARDWARE config is replaced with ARGB_8888 in that case.
                if ((flipX || intHeightExtraRotation > 0) &&
                    (requestedConfig == null || CoreExtensions.isHardware(requestedConfig))
                ) {
                    requestedConfig = Bitmap.Config.ARGB_8888
                }
                // RGB_565 has no alpha channel, so it is allowed only for JPEG and only when the
                // choice so far is ARGB_8888.
                if (CoreExtensions.getExtra(decodeOptions, DecodeExtras.ALLOW_RGB_565) &&
                    requestedConfig == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    requestedConfig = Bitmap.Config.RGB_565
                }

                val outConfig = options.outConfig
                val f16Config = Bitmap.Config.RGBA_F16
                // A source whose bounds pass reported RGBA_F16 keeps that config unless HARDWARE
                // was asked for, so wide-range pixels are not narrowed.
                options.inPreferredConfig =
                    if (outConfig == f16Config && requestedConfig != Bitmap.Config.HARDWARE) f16Config else requestedConfig

                val srcWidth = options.outWidth
                val srcHeight = options.outHeight
                if (srcWidth > 0 && srcHeight > 0) {
                    // Width and height are swapped for 90 or 270 degrees so sizing uses the image
                    // as it will be shown: a 4000x3000 photo rotated 90 is sized as 3000x4000.
                    val rotated = intHeightExtraRotation == 90 || intHeightExtraRotation == 270
                    val width = if (!rotated) srcWidth else srcHeight
                    val height = if (!rotated) srcHeight else srcWidth

                    val scale = decodeOptions.scale
                    // Width and height of the target size are packed into one long.
                    val dstSize = SizeUtils.computeDestinationSize(
                        width,
                        height,
                        decodeOptions.size,
                        scale,
                        CoreExtensions.getExtra(decodeOptions, SizeExtras.MAX_SIZE)
                    )
                    // The high 32 bits hold the width and the low 32 bits hold the height.
                    val dstWidth = (dstSize shr 32).toInt()
                    val dstHeight = (dstSize and 0xffffffffL).toInt()
                    // Each ratio is rounded down to a power of two; with 4000x3000 and a 1000x1000
                    // target, width gives highestOneBit(4) = 4 and height gives highestOneBit(3) =
                    // 2.
                    val widthSample = Integer.highestOneBit(width / dstWidth)
                    val heightSample = Integer.highestOneBit(height / dstHeight)

                    // Ordinal 0 takes the smaller sample, 2 in the example, which keeps both sides
                    // at least as large as the target (2000x1500); ordinal 1 takes the larger
                    // sample, 4, which fits the image inside it (1000x750).
                    var inSampleSize1 = when (scale.ordinal) {
                        0 -> Math.min(widthSample, heightSample)
                        1 -> Math.max(widthSample, heightSample)
                        else -> {
                            Exceptions.noWhenBranchMatched()
                            return null
                        }
                    }
                    // A source smaller than the target gives a ratio of 0, and highestOneBit(0) =
                    // 0, so the sample is raised to 1, which means no subsampling.
                    if (inSampleSize1 < 1) {
                        inSampleSize1 = 1
                    }
                    options.inSampleSize = inSampleSize1

                    // The remaining scale is worked out on the sampled size: with sample 2 the
                    // example is 2000x1500, giving 0.5 for width and about 0.667 for height;
                    // ordinal 0 takes 0.667 and ordinal 1 takes 0.5.
                    val sampleFactor = inSampleSize1.toDouble()
                    val widthScale = dstWidth / (width / sampleFactor)
                    val heightScale = dstHeight / (height / sampleFactor)
                    var scaleFactor = when (scale.ordinal) {
                        0 -> Math.max(widthScale, heightScale)
                        1 -> Math.min(widthScale, heightScale)
                        else -> {
                            Exceptions.noWhenBranchMatched()
                            return null
                        }
                    }
                    // With INEXACT precision the image is never scaled up; only downscaling is
                    // kept.
                    if (decodeOptions.precision == Precision.INEXACT && scaleFactor > 1.0) {
                        scaleFactor = 1.0
                    }

                    val isExact = scaleFactor == 1.0
                    options.inScaled = !isExact
                    // BitmapFactory scales by inTargetDensity / inDensity, so one side is pinned
                    // at Int.MAX_VALUE and the other is set from the factor, which keeps rounding
                    // error tiny: 2/3 gives an inTargetDensity of about 1431655765, and 2.0 gives
                    // an inDensity of 1073741824.
                    if (!isExact) {
                        if (scaleFactor > 1.0) {
                            options.inDensity = NumberUtils.roundToInt(2.147483647E9 / scaleFactor)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = NumberUtils.roundToInt(2.147483647E9 * scaleFactor)
                        }
                    }
                } else {
                    // Zero or unknown dimensions from the bounds pass give no size to work from,
                    // so the image is decoded at full size.
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // If the decode throws, the source is closed with that throwable and the same
                // throwable is rethrown; on success, the source is closed just below.
                var bitmap: Bitmap? = try {
                    BitmapFactory.decodeStream(SourceInputStream(bufferedSource, 1), null, options)
                } catch (e: Throwable) {
                    try {
                        throw e
                    } finally {
                        Closeables.closeFinally(bufferedSource, e)
                    }
                }
                bufferedSource.close()

                // Checked again after the full decode, so a read error during it is thrown instead
                // of producing a result.
                val decodeError = exceptionSource.exception as Exception?
                if (decodeError != null) {
                    throw decodeError
                }

                val result: DecodeResult?
                if (bitmap != null) {
                    // With inScaled on, the decoded bitmap carries inTargetDensity as its density;
                    // resetting it to the display density stops BitmapDrawable from scaling it a
                    // second time.
                    bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi)
                    if (flipX || intHeightExtraRotation > 0) {
                        // Mirroring and rotation both pivot on the centre; mapRect then gives
                        // where the bitmap lands, and the translation moves that box back to the
                        // origin: a 400x300 bitmap rotated 90 maps to left 50, top -50, so it is
                        // shifted by (-50, 50) into a 300x400 bitmap.
                        val matrix = Matrix()
                        val perX = bitmap.getWidth() / 2.0f
                        val perY = bitmap.getHeight() / 2.0f
                        if (flipX) {
                            matrix.postScale(-1.0f, 1.0f, perX, perY)
                        }
                        if (intHeightExtraRotation > 0) {
                            matrix.postRotate(intHeightExtraRotation.toFloat(), perX, perY)
                        }
                        val rectF = RectF(
                            0.0f,
                            0.0f,
                            bitmap.getWidth().toFloat(),
                            bitmap.getHeight().toFloat()
                        )
                        matrix.mapRect(rectF)
                        val leftAlignDx = rectF.left
                        if (leftAlignDx != 0.0f || rectF.top != 0.0f) {
                            matrix.postTranslate(-leftAlignDx, -rectF.top)
                        }
                        val bitmap2 = if (intHeightExtraRotation != 90 && intHeightExtraRotation != 270) {
                            Bitmap.createBitmap(
                                bitmap.getWidth(),
                                bitmap.getHeight(),
                                bitmap.getConfig() ?: Bitmap.Config.ARGB_8888
                            )
                        } else {
                            Bitmap.createBitmap(
                                bitmap.getHeight(),
                                bitmap.getWidth(),
                                bitmap.getConfig() ?: Bitmap.Config.ARGB_8888
                            )
                        }
                        Canvas(bitmap2).drawBitmap(bitmap, matrix, DecodeUtils.PAINT)
                        // The decoded bitmap is recycled once copied, and only the transformed
                        // copy goes on into the result.
                        bitmap.recycle()
                        bitmap = bitmap2
                    }

                    val resources = context.getResources()
                    val image = Images.asImage(BitmapDrawable(resources, bitmap))
                    // Marked as sampled whenever subsampling or density scaling was applied to the
                    // decode.
                    val isSampled = options.inSampleSize > 1 || options.inScaled
                    result = DecodeResult(image, isSampled)
                } else {
                    // A null bitmap with no recorded read error means the data could not be
                    // decoded as an image, and this is reported through Errors.illegalState.
                    Errors.illegalState("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                    result = null
                }

                result
            }

            16 -> {
                val repository = (target as BotChatFragment).featureFlagRepository
                ParameterFactory.parametersOf(
                    (repository.value as BotChatArgs).first,
                    (repository.value as BotChatArgs).second
                )
            }

            17 ->
                (target as SharedValue)

            18 -> {
                (target as EventHandler).invoke()
                Unit
            }

            19 -> {
                (target as EventHandler).invoke()
                Unit
            }

            // The callback runs only when an item is selected and onItemSelected is set, and it
            // receives the item's id with true and null.
            20 -> {
                val controller = target as ItemController
                controller.selectedItem?.let { item ->
                    controller.onItemSelected?.let { callback ->
                        callback.invoke(
                            ItemSelection(item.id, true, null)
                        )
                    }
                }
                Unit
            }

            21 -> ParameterFactory.parametersOf(
                ((target as ChooseStyleFragment).productsRepository.value as StyleScreenArgs).style
            )

            22 ->
                (target as Iterable<*>).iterator()

            23 ->
                kotlin.collections.a.c(target as Pair<*, *>)

            24 ->
                (target as ConfirmDeleteDialog).requireParentFragment()

            25 ->
                (target as DatabaseDriver).open(":memory:")

            26 ->
                (target as DeferredValue).compute()

            27 ->
                OrientationState((target as Orientation), (0.0f))

            // Hands the found nav controller to popToStart with banner directions for
            // BannerFromUi.PRO_PLATE; when no controller is found, nothing happens.
            28 -> {
                NavigationUtilsKt.findNavController(target as CreateAssistantFragment)
                    ?.let {
                        NavigationUtilsKt.popToStart(
                            it,
                            BannerDirections(BannerFromUi.PRO_PLATE),
                            null
                        )
                    }
                Unit
            }

            else ->
                TextView((target as ContextHolder).context).apply {
                    // Any tag outside 0 to 28 ends up here: a throwaway TextView with the chat
                    // message style and a 26 dp line height, converted to pixels, is built only to
                    // read its line height back as a Float.
                    setTextAppearance(R.style.TextAppearance_ChatMessage)
                    setLineHeight(Dimensions.dpToPx(26))
                }.lineHeight.toFloat()

        }
    }
}
