package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

/**
 * Read access to the dynamic range profiles of a camera.
 */
public interface DynamicRangeProvider {

    /**
     * Fetches the set of profiles for the given {@link DynamicRangeValue}.
     */
    Set getProfilesFor(DynamicRangeValue dynamicRange);

    /**
     * Fetches the set of supported {@link DynamicRangeValue}.
     */
    Set getSupportedProfiles();

    /**
     * @return {@link DynamicRangeProfiles} instance.
     */
    DynamicRangeProfiles getDynamicRangeProfiles();
}
