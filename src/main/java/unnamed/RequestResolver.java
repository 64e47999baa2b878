/*
 * Contract for turning a ResolveRequest into a ResolveResult.
 */
package unnamed;

public interface RequestResolver {
    ResolveResult resolve(ResolveRequest request);
}
