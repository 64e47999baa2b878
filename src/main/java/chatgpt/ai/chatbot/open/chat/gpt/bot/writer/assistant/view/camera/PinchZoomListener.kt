package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.camera

import android.view.ScaleGestureDetector

/** Pinching the camera preview zooms the bound camera by the gesture's scale. */
class PinchZoomListener(private val fragment: CameraFragment) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val camera = fragment.camera ?: return false
        val ratio = camera.cameraInfo.zoomState.value?.zoomRatio ?: 1F
        camera.cameraControl.setZoomRatio(ratio * detector.scaleFactor)
        return true
    }
}
