/*
 * Holds a non-empty, read-only snapshot of a capture stage list; a null or empty list is logged
 * and rejected with an exception.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptureStageList {
    public final List captureStages;

    public CaptureStageList(List list) {
        if (list == null || list.isEmpty()) {
            CoroutineErrors.logError("Cannot set an empty CaptureStage list.");
            throw null;
        }
        // Copying before wrapping means later changes to the caller's list never show through
        // captureStages.
        this.captureStages = Collections.unmodifiableList(new ArrayList(list));
    }
}
