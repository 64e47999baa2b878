/*
 * Holds a clock and per-priority config values and computes the wait before the next attempt of a
 * scheduled job. Equality, hashing and the string form cover both fields.
 */
package unnamed;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public final class SchedulerConfig {

   public final Clock clock;
   public final HashMap values;


   public SchedulerConfig(Clock clock, HashMap values) {
      this.clock = clock;
      this.values = values;
   }

   public final long getScheduleDelay(Priority priority, long timestamp, int attemptNumber) {
      long remaining = timestamp - this.clock.getTime();
      // Assumes the map has an entry for the given priority, because the value is read without a
      // null check.
      ConfigValue value = (ConfigValue)this.values.get(priority);
      long delta = value.delta;
      int exponent = attemptNumber - 1;
      long base = delta > 1L ? delta : 2L;
      // The factor shrinks as base times exponent grows. With delta 1000 on attempt 2, the factor
      // is log 10000 / log 1000 ≈ 1.33, giving a raw delay of 3 × 1000 × 1.33 ≈ 4000. On attempt 1
      // the logarithm is of 0, so the factor falls back to 1 and the raw delay is 1000.
      double factor = Math.max(1.0, Math.log(10000.0) / Math.log(base * exponent));
      // Exponential backoff, at least the remaining time and at most the priority's maximum delay.
      return Math.min(Math.max((long)(Math.pow(3.0, exponent) * delta * factor), remaining), value.maxDelay);
   }

   @Override
   public final boolean equals(Object other) {
      if (other != this) {
         if (other instanceof SchedulerConfig) {
            SchedulerConfig config = (SchedulerConfig)other;
            if (this.clock.equals(config.clock) && this.values.equals(config.values)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int hash = (this.clock.hashCode() ^ 1000003) * 1000003;
      return this.values.hashCode() ^ hash;
   }

   @Override
   public final String toString() {
      return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
   }
}
