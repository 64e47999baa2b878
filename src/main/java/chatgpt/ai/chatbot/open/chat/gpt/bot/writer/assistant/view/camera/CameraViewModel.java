/*
 * Keeps the permission use case and a channel built by ja1.c, exposed through jt0 as
 * permissionEvents. onCameraPermissionResult passes the granted flag, wrapped in a new
 * CameraViewModel$onCameraPermissionResult$1, to cn2.E with the view model scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.camera;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import unnamed.HapticsSettings;
import unnamed.cn2;
import unnamed.ja1;
import unnamed.jt0;

public final class CameraViewModel extends ViewModel {
    public final HapticsSettings cameraPermissionUseCase;
    public final kotlinx.coroutines.channels.a permissionChannel;
    public final jt0 permissionEvents;

    public CameraViewModel(HapticsSettings analyticsTracker5) {
        analyticsTracker5.getClass();
        this.cameraPermissionUseCase = analyticsTracker5;
        this.permissionChannel = ja1.c(-2, null, null, 6);
        // permissionEvents wraps the same channel object held in permissionChannel, so both fields
        // refer to one source.
        this.permissionEvents = new jt0(this.permissionChannel);
    }

    public final void onCameraPermissionResult(boolean granted) {
        cn2.E(ViewModelKt.getViewModelScope(this), null, null, new CameraViewModel$onCameraPermissionResult$1(this, granted, null), 3);
    }
}
