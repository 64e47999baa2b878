/*
 * Abstract holder of mutable camera session setup. It keeps an insertion-ordered set of pending
 * requests, a listener controller, and lists of image captures, surfaces and frames, while the
 * input and output configurations start as null until they are assigned.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class CameraStreamState {
    public final LinkedHashSet pendingRequests = new LinkedHashSet();
    public AttachedSurfaceInfo surfaceHandler;
    public final CameraSessionController listenerSet = new CameraSessionController();
    public final ArrayList imageCaptures = new ArrayList();
    public final ArrayList surfaces = new ArrayList();
    public final ArrayList frames = new ArrayList();
    public InputConfiguration inputConfig;
    public OutputConfig outputConfig;
}
