/*
 * Sets up an ImageDecoder once the source header is read. It computes a target size from the
 * request's options, then sets sampling, allocator, memory policy and color space. Variant 0 then
 * gets a post processor; any other variant gets partial-image handling and an alpha mode. Whether
 * the image was shrunk is written to the shared sampledFlag, so the holder of that reference can
 * read it after decoding.
 */
package unnamed

import android.graphics.ColorSpace
import android.graphics.ImageDecoder
import coil3.size.Precision
import kotlin.jvm.internal.Ref

/**
 * Configures an [ImageDecoder] once the image header is known; [variant] 0 serves the animated
 * decoder, any other value the static one.
 */
class DecodeHeaderListener(
  val request: QuestLibraryData,
  val sampledFlag: Ref.BooleanRef,
  val variant: Int
) : ImageDecoder.OnHeaderDecodedListener {
  override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
    val size = info.size
    val width = size.width
    val height = size.height
    val options = if (variant == 0) (request as coil3.gif.a).b_2 else (request as coil3.decode.a).b_2

    // Get the target dimension, packed as width in the high and height in the low 32 bits.
    val dstSize = ImageTransformationRequest.computeDstSize(
      width,
      height,
      options.size,
      options.scale,
      DecodeUtils.getExtra(options, RequestExtraKeys.maxSizeKey) as SizeLimit
    )
    // The high 32 bits hold the width and the low 32 the height, so a packed value of (100 shl 32)
    // or 50 gives 100 by 50.
    val dstWidth = (dstSize shr 32).toInt()
    val dstHeight = (dstSize and 0xffffffffL).toInt()

    // Set the target size.
    if (width > 0 && height > 0 && (width != dstWidth || height != dstHeight)) {
      val multiplier = ImageTransformationRequest.computeSizeMultiplier(width, height, dstWidth, dstHeight,
        options.scale
      )
      // A multiplier below 1 means shrinking, and the target size is then set; with EXACT
      // precision it is also set when enlarging. For example, a multiplier of 0.25 on a 400 by 200
      // header targets 100 by 50. A zero width or height skips sizing entirely.
      sampledFlag.element = multiplier < 1.0
      if (sampledFlag.element || options.precision == Precision.EXACT) {
        decoder.setTargetSize(
          Rounding.round(width * multiplier),
          Rounding.round(multiplier * height),
        )
      }
    }

    // Handle partial images.
    if (variant != 0) {
      decoder.setOnPartialImageListener(PartialImageHandler())
    }

    // Set the allocator.
    val allocator = if (DecodeUtils.isHardware(DecodeExtraKeys.bitmapConfig(options))) {
      // 3 and 1 are ImageDecoder.ALLOCATOR_HARDWARE and ALLOCATOR_SOFTWARE.
      3
    } else {
      1
    }
    decoder.setAllocator(allocator)

    // Set the memory size policy.
    val unlimitedMemory = DecodeUtils.getExtra(options, DecodeExtraKeys.lowRamKey) as Boolean
    val memoryPolicy = if (unlimitedMemory) {
      ImageDecoder.MEMORY_POLICY_LOW_RAM
    } else {
      ImageDecoder.MEMORY_POLICY_DEFAULT
    }
    decoder.setMemorySizePolicy(memoryPolicy)

    // Handle color space.
    val colorSpaceKey = DecodeExtraKeys.colorSpaceKey
    if (DecodeUtils.getExtra(options, colorSpaceKey) as ColorSpace? != null) {
      decoder.setTargetColorSpace(DecodeUtils.getExtra(options, colorSpaceKey) as ColorSpace)
    }

    if (variant == 0) {
      if (DecodeUtils.getExtra(options, GifExtraKeys.transformationKey) == null) {
        decoder.setPostProcessor(null)
      } else {
        decoder.setPostProcessor(PostProcessing.handle(DecodeUtils.getExtra(options, GifExtraKeys.transformationKey)))
      }
    } else {
      val premultipliedAlpha = DecodeUtils.getExtra(options, DecodeExtraKeys.premultipliedAlphaKey) as Boolean
      decoder.setUnpremultipliedRequired(!premultipliedAlpha)
    }
  }
}
