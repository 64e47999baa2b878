/*
 * Registers one adapter factory for one node class, with kind choosing which. Kind 0 binds
 * AcceptingNode to a ThemeStyleFactory built from the stored Context, and any other kind binds
 * IdentifierNode to a NodeAdapter that receives this registrar.
 */
package unnamed;

import android.content.Context;

public final class TypeAdapterRegistrar extends AdapterPlugin {
    public final int kind;
    public final Context context;

    public TypeAdapterRegistrar(Context context, int i) {
        super();
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void register(GestureTarget registrar) {
        switch (this.kind) {
            case 0:
                registrar.bind(AcceptingNode.class, new ThemeStyleFactory(this.context, 0));
                return;
            default:
                registrar.bind(IdentifierNode.class, new NodeAdapter(this, 0));
                return;
        }
    }
}
