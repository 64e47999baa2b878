/*
 * Abstract base that combines ScopeProvider and ScopeListener without adding any members.
 */
package unnamed;

public abstract class CombinedScopeBase implements ScopeProvider, ScopeListener {
}
