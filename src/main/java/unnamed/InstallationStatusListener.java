/*
 * Completes a task with an installation id once the entry reaches one of three registration
 * statuses; other statuses and failures leave the task pending.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallation$RegistrationStatus;

public final class InstallationStatusListener implements StateListener {
   public final TaskCompletionSource taskSource;
    public InstallationStatusListener(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public boolean onFailure(Exception error) {
        // Failures are not handled here and never complete the task.
        return false;
    }

    @Override
    public boolean onStateReceived(InstallationEntry entry) {
        // Only UNREGISTERED, REGISTERED and REGISTER_ERROR complete the task; trySetResult leaves
        // an already completed task unchanged instead of throwing.
        if (entry.registrationStatus != PersistedInstallation$RegistrationStatus.UNREGISTERED && entry.registrationStatus != PersistedInstallation$RegistrationStatus.REGISTERED && entry.registrationStatus != PersistedInstallation$RegistrationStatus.REGISTER_ERROR) {
            return false;
        } else {
            this.taskSource.trySetResult(entry.id);
            return true;
        }
    }
}
