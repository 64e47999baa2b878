/*
 * Defers the lookup of a DependencyType from a DependencyScope until invoke is called, passing the
 * stored StringValueProvider as the lookup parameters.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DependencyProvider2 implements Function0 {

    public final int kind;
    public final DependencyScope koin;
    public final StringValueProvider params;

    public DependencyProvider2(DependencyScope dependencyScope, StringValueProvider stringValueProvider, int kind) {
        this.kind = kind;
        this.koin = dependencyScope;
        this.params = stringValueProvider;
    }

    @Override
    public final Object invoke() {
        // Both branches make the identical call, so kind does not change the result. Each invoke
        // performs a fresh lookup, because nothing is stored in this object.
        switch (kind) {
            case 0:
                return this.koin.get(Reflection.factory.getOrCreateKotlinClass(DependencyType.class), null, this.params);
            default:
                return this.koin.get(Reflection.factory.getOrCreateKotlinClass(DependencyType.class), null, this.params);
        }
    }
}
