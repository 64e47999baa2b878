/*
 * A single shared analytics event named memory_history_card_tap, which passes true as the base
 * class flag.
 */
package unnamed;

public final class MemoryHistoryCardTapEvent extends BaseAnalyticsEvent {
   public static final MemoryHistoryCardTapEvent INSTANCE = new MemoryHistoryCardTapEvent("memory_history_card_tap", true);

   public MemoryHistoryCardTapEvent(String name, boolean flag) {
      super(name, flag);
   }
}
