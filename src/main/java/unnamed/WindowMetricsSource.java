/*
 * Single-method factory that produces a MetricsSnapshot from a context wrapper and a calculator.
 */
package unnamed;

import android.content.ContextWrapper;

public interface WindowMetricsSource {
        MetricsSnapshot create(ContextWrapper context, MetricsCalculator calculator);
}
