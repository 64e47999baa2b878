/*
 * Single-method factory that builds a Producer from a SourceRequest and Options.
 */
package unnamed;

public interface PresenterFactory {
    Producer create(SourceRequest request, Options options);
}
