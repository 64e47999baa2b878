/*
 * Exposes a renderer, content info, a map of extras and a type.
 */
package unnamed;

import java.util.Map;

public interface ContentProvider {
    ConstantsHolder3 getRenderer();

    ClassId getContentInfo();

    Map getExtras();

    SignatureBase getType();
}
