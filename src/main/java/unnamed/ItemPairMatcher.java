/*
 * Declares one boolean test of a Candidate against a MatchScope.
 */
package unnamed;

public interface ItemPairMatcher {
    boolean matches(Candidate candidate, MatchScope scope);
}
