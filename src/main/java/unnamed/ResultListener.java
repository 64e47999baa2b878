/*
 * Callback that receives a CameraSessionConfig once a result is available.
 */
package unnamed;

public interface ResultListener {
    void onResult(CameraSessionConfig cameraSessionConfig);
}
