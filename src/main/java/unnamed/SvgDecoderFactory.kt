package unnamed

public class SvgDecoderFactory : PresenterFactory {
  override fun create(request: SourceRequest, options: Options): Producer? {
    val source = request.source
    // A declared SVG MIME type skips all content checks; any other type must pass both the
    // signature check and the start-tag search.
    if (request.mimeType != "image/svg+xml") {
      // Lookup the SVG signature starting at the front of this source.
      val buffered = source.source()
      if (!buffered.rangeEquals(0, DOCTYPE_SVG)) return null
      // Search for the SVG start tag within the first 1024 bytes.
      val bytes = SVG_START
      // An empty tag would make bytes[0] fail, so this throws IllegalArgumentException first.
      require(bytes.size > 0) { "bytes is empty" }
      val firstByte = bytes[0]
      // The search stops short of 1024 by the tag length, so a match lies wholly inside the first
      // 1024 bytes.
      val lastIndex = 1024L - bytes.size
      var fromIndex = 0L
      var foundIndex = -1L
      while (fromIndex < lastIndex) {
        val candidate = buffered.indexOf(firstByte, fromIndex, lastIndex)
        // A -1 candidate means no first byte remains in range, and it is stored so the check below
        // returns null.
        if (candidate == -1L || buffered.rangeEquals(candidate, bytes)) {
          foundIndex = candidate
          break
        }
        fromIndex = candidate + 1L
      }
      if (foundIndex == -1L) return null
    }
    return SvgDecoder(source, options)
  }
}
