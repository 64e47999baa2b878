/*
 * Holds one shared HttpResponseHandler constructed with 27.
 */
package unnamed;

public abstract class Defaults2 {
    public static final HttpResponseHandler DEFAULT = new HttpResponseHandler(27);
}
