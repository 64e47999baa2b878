/*
 * Declares a releasable surface with an integer size, a metadata map and an optional listener that
 * defaults to null.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface SizedSurface {
    
    void release();
    
    int getHeight();
    
    int getWidth();
    
    default Function1 getListener() {
        return null;
    }
    
    Map getMetadata();
}
