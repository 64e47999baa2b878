/*
 * Shared stateless AnimationHost whose callback does nothing, for use wherever a host is required.
 */
package unnamed;

public final class NoOpCallback4 implements AnimationHost {

    public static final NoOpCallback4 INSTANCE = new NoOpCallback4();

    @Override // unnamed.AnimationHost
    public final void onCallback() {
        // No-op
    }
}
