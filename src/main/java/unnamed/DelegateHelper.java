/*
 * A multi-purpose helper whose role is fixed by kind. Kinds 0 and 3 post animations for a bottom
 * or side sheet, kind 1 builds bullet-list spans, kind 2 wraps a gesture detector and kind 4 holds
 * a PositionRange. The shared fields change meaning with kind, so the casts in each method only
 * hold for the kinds that use them. scheduleAnimation posts a sheet's runnable once, and
 * appendBullets uses up the pending list and alternates a flag between bullets.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

public final class DelegateHelper {
    public final int kind;
    public Object pendingList;
    public final Object payload;
    public int pendingIndex;
    public boolean posted;

    public DelegateHelper(DelegatePayload payload, int pendingIndex, TextId textId, int defaultsMask) {
        this.kind = 1;
        // Bits 4 and 8 mark arguments left at their defaults
        TextId list = (defaultsMask & 4) != 0 ? null : textId;
        // Example: defaultsMask 12 gives a null list and posted false, while 0 keeps textId and
        // sets posted true.
        boolean posted = (defaultsMask & 8) == 0;
        this.payload = payload;
        this.pendingIndex = pendingIndex;
        this.pendingList = list;
        this.posted = posted;
    }

    public DelegateHelper(PositionRange positionRange) {
        this.kind = 4;
        this.payload = positionRange;
    }

    public DelegateHelper(SideSheetBehavior behavior) {
        this.kind = 3;
        this.pendingList = behavior;
        // The runnable is created once here and reused by every scheduleAnimation call.
        this.payload = new TaskRunner2(this, 27);
    }

    public DelegateHelper(BottomSheetBehavior behavior) {
        this.kind = 0;
        this.pendingList = behavior;
        this.payload = new SwitchRunnable(this, 2);
    }

    public DelegateHelper(Context context, Function1 callback) {
        this.kind = 2;
        this.payload = callback;
        this.pendingIndex = 0;
        this.pendingList = new GestureDetector(context, new androidx.compose.ui.platform.o(this));
    }

    public void appendBullets(AnnotatedBuilder builder, StyleScope style) {
        SpanTextBuilder textBuilder = (SpanTextBuilder) builder.builder;
        // The start offset is taken before the style push and before any inserted newline, so it
        // marks where this call's text begins.
        int start = builder.length();
        builder.pushStyle(style);
        if (this.pendingList != null) {
            StringBuilder text = textBuilder.text;
            int length = text.length();
            // A bullet must start its own line, so a newline is added only when the text is
            // non-empty and does not already end with one.
            boolean needsNewline = length > 0 && '\n' != text.charAt(length - 1);
            if (needsNewline) {
                textBuilder.appendChar('\n');
            }

            // A non-breaking space gives the bullet span a character to attach to.
            textBuilder.appendChar('\u00a0');
            // The last argument marks odd-numbered bullets, so consecutive bullets alternate:
            // pendingIndex 0 gives false, then 1 gives true.
            BulletSpan span = new BulletSpan((PositionRange) this.payload, (ArrayList) this.pendingList, this.posted, this.pendingIndex % 2 == 1);
            // When posted is true the counter resets to 0 each time, so every bullet gets false;
            // otherwise the counter keeps rising.
            this.pendingIndex = !this.posted ? this.pendingIndex + 1 : 0;
            // Skips the inserted newline so that the span begins at the non-breaking space.
            builder.addSpan(needsNewline ? start + 1 : start, span);
            // Clearing the list means later calls add no bullet until a new list is set.
            this.pendingList = null;
        }
    }

    /**
     * Valid only for helpers built from a BottomSheetBehavior or SideSheetBehavior, because other
     * kinds reach the default branch and fail its cast. The request is ignored when the sheet's
     * view reference is unset or cleared.
     */
    public void scheduleAnimation(int pendingIndex) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.pendingList;
                Reference reference = behavior.U;
                if (reference != null && reference.get() != null) {
                    this.pendingIndex = pendingIndex;
                    // posted blocks a second post. This method never clears it, so later calls
                    // only update pendingIndex for the runnable already queued.
                    if (!this.posted) {
                        View view = (View) behavior.U.get();
                        SwitchRunnable runnable = (SwitchRunnable) payload;
                        WeakHashMap cache = ViewCompatCache.cache;
                        view.postOnAnimation(runnable);
                        this.posted = true;
                    }
                }
                return;
            }
            default: {
                // Used for kind 3 and follows the same flow as above, using the side sheet's view
                // reference p.
                SideSheetBehavior behavior = (SideSheetBehavior) this.pendingList;
                Reference reference = behavior.p;
                if (reference != null && reference.get() != null) {
                    this.pendingIndex = pendingIndex;
                    if (!this.posted) {
                        View view = (View) behavior.p.get();
                        TaskRunner2 runnable = (TaskRunner2) payload;
                        WeakHashMap cache = ViewCompatCache.cache;
                        view.postOnAnimation(runnable);
                        this.posted = true;
                    }
                }
                return;
            }
        }
    }
}
