/*
 * Wraps an element and copies its display name once at construction; getName returns that copy
 * without asking the element again.
 */
package unnamed;

public final class NamedSource extends NameHolder {

    public final String name;

    public final NamedElement source;

    public NamedSource(NamedElement element) {
        this.source = element;
        this.name = element.getDisplayName();
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
