/*
 * Adapts three per-view accessibility properties to one shared property interface, choosing by
 * propertyKind: 0 is the pane title, 1 the state description, and any other value the heading
 * flag. The constructor fills the inherited id, type, minimum SDK and getter id fields.
 * frameworkGet and frameworkSet route to the matching static accessor, and shouldUpdate reports
 * whether a new value differs from the old one.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class AccessibilityViewProperty extends AccessibilityPropertyBase {
    /**
     * Selects the branch in every switch below; all values other than 0 and 1 fall to the heading
     * branch.
     */
    public final int propertyKind;

    public AccessibilityViewProperty(int id, Class type, int frameworkMinimumSdk, int frameworkGetterId, int propertyKind) {
        super(0);
        this.propertyKind = propertyKind;
        this.id = id;
        this.type = type;
        this.frameworkMinimumSdk = frameworkMinimumSdk;
        this.frameworkGetterId = frameworkGetterId;
    }

    @Override
    public final Object frameworkGet(View view) {
        switch (this.propertyKind) {
            case 0:
                return ViewAccessibilityAccessors.getPaneTitle(view);
            case 1:
                return ViewStateDescriptionAccessors.getStateDescription(view);
            default:
                return ViewAccessibilityAccessors.isHeading(view);
        }
    }

    @Override
    public final void frameworkSet(View view, Object obj) {
        switch (this.propertyKind) {
            case 0:
                ViewAccessibilityAccessors.setPaneTitle(view, (CharSequence) obj);
                return;
            case 1:
                ViewStateDescriptionAccessors.setStateDescription(view, (CharSequence) obj);
                return;
            default:
                ViewAccessibilityAccessors.setHeading(view, (Boolean) obj);
                return;
        }
    }

    @Override
    public final boolean shouldUpdate(Object oldValue, Object newValue) {
        boolean equals;
        switch (this.propertyKind) {
            case 0:
                // Text properties compare by content through TextUtils.equals, which also treats
                // two nulls as equal, so only a real text change returns true.
                equals = TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
                break;
            case 1:
                equals = TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
                break;
            default: {
                // null counts as false for the boolean property
                Boolean oldFlag = (Boolean) oldValue;
                Boolean newFlag = (Boolean) newValue;
                return !((oldFlag != null && oldFlag.booleanValue()) == (newFlag != null && newFlag.booleanValue()));
            }
        }
        return !equals;
    }
}
