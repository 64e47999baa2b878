/*
 * Groups two public, reassignable MutableIntStateImpl references, each null until a caller assigns
 * it.
 */
package unnamed;

public final class FieldPair {
    public MutableIntStateImpl first;
    public MutableIntStateImpl second;
}
