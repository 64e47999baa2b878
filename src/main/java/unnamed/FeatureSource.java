/*
 * Interface that adds no members of its own to Feature2.
 */
package unnamed;

public interface FeatureSource extends Feature2 {
}
