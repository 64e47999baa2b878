/*
 * Mutable pair of PairElement references, both null until assigned.
 */
package unnamed;

public final class PairHolder {

    public PairElement first;
    public PairElement second;
}
