/*
 * Contract for an anchored popup that can show, dismiss and report visibility.
 */
package unnamed;

public interface DismissablePopup {
    void dismiss();

    Anchor getAnchor();

    boolean isShowing();

    void show();
}
