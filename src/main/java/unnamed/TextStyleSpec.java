/*
 * Base for text style options that carries an optional resource id and a label. Subclasses build
 * the Span applied to the text between start and end for a target.
 */
package unnamed;

public abstract class TextStyleSpec {
    public final Integer resourceId;
    public final String label;
    
    public TextStyleSpec(final Integer resourceId, final String label) {
        this.resourceId = resourceId;
        this.label = label;
    }
    
    public abstract Span createSpan(final Object target, final CharSequence text, final int start, final int end);
    
    public Integer getResourceId() {
        return this.resourceId;
    }
}
