/*
 * Records whether three camera quirks apply and, when at least one does, force-closes a list of
 * deferrable surfaces. The flags come either from booleans passed in directly or from querying two
 * quirk holders. They cannot change after construction.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.internal.compat.quirk.TextureViewIsClosedQuirk;

import java.util.ArrayList;
import java.util.Iterator;

public final class DeferrableSurfaceQuirks {
    public final boolean hasTextureViewClosedQuirk;
    public final boolean hasPreviewOrientationQuirk;
    public final boolean hasSecondarySessionQuirk;

    public DeferrableSurfaceQuirks(boolean hasTextureViewClosedQuirk, boolean hasPreviewOrientationQuirk, boolean hasSecondarySessionQuirk) {
        this.hasTextureViewClosedQuirk = hasTextureViewClosedQuirk;
        this.hasPreviewOrientationQuirk = hasPreviewOrientationQuirk;
        this.hasSecondarySessionQuirk = hasSecondarySessionQuirk;
    }

    public void forceCloseSurfaces(ArrayList deferrableSurfaces) {
        // Returns early when no quirk is present or the list is null. An empty list still goes on
        // to the log call below.
        if (!((this.hasTextureViewClosedQuirk || this.hasPreviewOrientationQuirk) || this.hasSecondarySessionQuirk) || deferrableSurfaces == null) {
            return;
        }
        Iterator iterator = deferrableSurfaces.iterator();
        while (iterator.hasNext()) {
            ((DeferrableSurface) iterator.next()).close();
        }
        // Logged once per call, after every surface has been closed, not once for each surface.
        DbInsertHelper.log("ForceCloseDeferrableSurface", "deferrableSurface closed");
    }

    /**
     * The texture-view quirk is read from the second holder, while the preview-orientation and
     * secondary-session quirks are read from the first. Swapping the two arguments therefore
     * changes the result.
     */
    public DeferrableSurfaceQuirks(ComponentHolder componentHolder, ComponentHolder componentHolder2) {
        this.hasTextureViewClosedQuirk = componentHolder2.get(TextureViewIsClosedQuirk.class);
        this.hasPreviewOrientationQuirk = componentHolder.get(PreviewOrientationIncorrectQuirk.class);
        this.hasSecondarySessionQuirk = componentHolder.get(ConfigureSurfaceToSecondarySessionFailQuirk.class);
    }
}
