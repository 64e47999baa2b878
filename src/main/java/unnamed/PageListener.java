/*
 * Callback contract: an implementer receives each PageEvent passed to onPageEvent.
 */
package unnamed;

public interface PageListener {
    void onPageEvent(PageEvent event);
}
