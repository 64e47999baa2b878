/*
 * Maps a declaration to a projection in one of two modes chosen by kind. Kind 0 treats source as a
 * list and projects a listed declaration from its descriptor as a type parameter; other kinds look
 * the declaration up in a map. Kind 1 also reports itself as not denotable and as empty when its
 * map is empty, deferring to the base class otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class TypeSubstitutionSet extends ResultMapper {

    public final Object source;
    public final int kind;

    public TypeSubstitutionSet(Object source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final ProjectionValue decodeValue(p78 declaration) {
        // getClass() throws NullPointerException for a null declaration.
        declaration.getClass();
        switch (this.kind) {
            case 0:
                // Declarations missing from the list give null.
                if (((ArrayList) source).contains(declaration)) {
                    c61 declDesc = declaration.a();
                    declDesc.getClass();
                    return ProjectionFactory.projectionFor((TypeParameterRef) declDesc);
                }
                return null;

            default:
                // A declaration with no map entry gives null.
                return (ProjectionValue) ((Map) source).get(declaration);
        }
    }

    @Override
    public boolean isDenotable() {
        switch (this.kind) {
            case 1:
                return false;
            default:
                return super.isDenotable();
        }
    }

    @Override
    public boolean isEmpty2() {
        switch (this.kind) {
            case 1:
                return ((Map) source).isEmpty();
            default:
                return super.isEmpty2();
        }
    }
}
