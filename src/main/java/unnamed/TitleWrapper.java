/*
 * ClipboardManagerHolder that reports a title read once from a TitleSource when constructed. Later
 * changes in the source are not reflected.
 */
package unnamed;

public final class TitleWrapper extends ClipboardManagerHolder {
    public final TitleSource source;
    public final String title;

    public TitleWrapper(TitleSource titleSource) {
        this.source = titleSource;
        this.title = titleSource.getTitle();
    }

    @Override
    public final String getTitle() {
        return this.title;
    }
}
