/*
 * Copies capture settings from a ConfigReader into a CameraSessionController: surfaces,
 * parameters, template, capture callback and request options. A stored CaptureConfig, when
 * present, supplies the surfaces, the parameter snapshot and the fallback template. An explicit
 * TEMPLATE_TYPE option overrides that template.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class CameraRequestBuilder {
    public static final CameraRequestBuilder INSTANCE = new CameraRequestBuilder();

    public void applyCaptureConfig(ConfigReader configReader, CameraSessionController cameraSessionController) {
        CaptureConfig captureConfig = (CaptureConfig) configReader.retrieveOption(OptionKeys.CAPTURE_CONFIG, null);
        CaptureOption captureOption = CaptureConfig.EMPTY_OPTION;
        OptionsSnapshot optionsSnapshot = OptionsSnapshot.EMPTY;
        // A default capture configuration is assembled here but not used afterwards.
        HashSet surfaceSet = new HashSet<>();
        MutableOptionsConfig defaultOptions = MutableOptionsConfig.create();
        ArrayList callbacks = new ArrayList<>();
        CaptureTags tags = MutableCaptureTags.create();
        ArrayList surfaceList = new ArrayList<>(surfaceSet);
        OptionsSnapshot defaultSnapshot = OptionsSnapshot.from(defaultOptions);
        ArrayList callbackList = new ArrayList<>(callbacks);
        CaptureTags emptyTags = CaptureTags.EMPTY;
        ArrayMap tagCopy = new ArrayMap<>();
        ArrayMap tagMap = tags.tagMap;
        for (String key : (Set<String>) tagMap.keySet()) {
            tagCopy.put(key, tagMap.get(key));
        }
        CaptureTags copiedTags = new CaptureTags(tagCopy);
        new CaptureConfig(surfaceList, defaultSnapshot, -1, false, callbackList, false, copiedTags, null);
        // -1 is the template fallback when no CaptureConfig is stored; it is used only if
        // TEMPLATE_TYPE is also absent.
        int i = -1;
        // Without a stored CaptureConfig no surfaces are added and the parameters start from the
        // empty OptionsSnapshot.
        if (captureConfig != null) {
            i = captureConfig.templateType;
            cameraSessionController.addSurfaces(captureConfig.surfaces);
            optionsSnapshot = captureConfig.options;
        }
        // Replaces whatever parameters the controller held before with ones built from the chosen
        // snapshot.
        cameraSessionController.parameters = MutableOptionsConfig.from(optionsSnapshot);
        // Example: a CaptureConfig with templateType 1 and no TEMPLATE_TYPE option gives
        // templateId 1; a TEMPLATE_TYPE of 3 gives 3 whether or not a CaptureConfig is stored.
        cameraSessionController.templateId = ((Integer) configReader.retrieveOption(Camera2Config.TEMPLATE_TYPE, i)).intValue();
        // With no callback option set, a new ConfigCallbackFactory serves as the default; the
        // chosen callback is wrapped before it reaches the controller.
        CameraCaptureSession.CaptureCallback captureCallback = (CameraCaptureSession.CaptureCallback) configReader.retrieveOption(Camera2Config.CAPTURE_CALLBACK, new ConfigCallbackFactory());
        cameraSessionController.setCallback(new CameraCaptureCallbackWrapper(captureCallback));
        // Request options are built from the whole reader, not only from the capture config.
        cameraSessionController.setRequestOptions(ConfigBuilder.fromReader(configReader).build());
    }
}
