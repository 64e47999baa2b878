/*
 * Abstract subclass of AbstractElement that adds only a no-argument constructor.
 */
package unnamed;

public abstract class BaseElement extends AbstractElement {

    public BaseElement() {
        super();
    }
}
