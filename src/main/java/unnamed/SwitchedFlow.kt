/*
 * Re-exposes a read-only state flow through one of several collector wrappers picked by a fixed
 * index. Each collect call builds a fresh wrapper around the downstream collector, passing it the
 * number paired with that index.
 */
package unnamed

class SwitchedFlow(
  val upstream: ReadOnlyStateFlow<Any?>,
  val index: Int,
) : Flow2<Any?> {
  // The index selects which collector wraps the downstream collector.
  override suspend fun collect(collector: ValueEmitter<Any?>) {
    // Any index outside 0 through 10, including a negative one, falls through to the last branch.
    when (index) {
      0 -> upstream.collect(CoreChatFlowCollector(collector, 25))
      1 -> upstream.collect(CoreChatFlowCollector(collector, 28))
      2 -> upstream.collect(DiscoverFlowCollector(collector, 12))
      3 -> upstream.collect(DiscoverFlowCollector(collector, 13))
      4 -> upstream.collect(MainFlowCollector(collector, 11))
      5 -> upstream.collect(MainFlowCollector(collector, 12))
      6 -> upstream.collect(MainFlowCollector(collector, 17))
      7 -> upstream.collect(MainFlowCollector(collector, 19))
      8 -> upstream.collect(MainFlowCollector(collector, 21))
      9 -> upstream.collect(MusicFlowCollector(collector, 3))
      10 -> upstream.collect(VoiceAndLinksFlowCollector(collector, 21))
      else -> upstream.collect(VoiceAndLinksFlowCollector(collector, 25))
    }
  }
}
