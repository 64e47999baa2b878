/*
 * Runs after the installation ID and auth token tasks to perform one remote config fetch. then
 * ignores its own argument. It checks the stored ID task first and then the token task, failing
 * with a client exception that carries the cause. When both succeed it calls the fetcher with the
 * fetch time and custom signals. A result with a nonzero typeCode is returned at once; typeCode 0
 * first stores the result's source in the fetcher's storage.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class FetchContinuation implements Continuation {
    public final RemoteConfigFetcher fetcher;
    public final Task installationIdTask;
    public final Task authTokenTask;
    public final Date fetchTime;
    public final HashMap customSignals;

    public FetchContinuation(RemoteConfigFetcher fetcher, Task installationIdTask, Task authTokenTask, Date fetchTime, HashMap customSignals) {
        this.fetcher = fetcher;
        this.installationIdTask = installationIdTask;
        this.authTokenTask = authTokenTask;
        this.fetchTime = fetchTime;
        this.customSignals = customSignals;
    }

    @Override
    public final Object then(Task task) {
        ResourceKey fetchResult;
        RemoteConfigFetcher configFetcher = fetcher;
        Date date = fetchTime;
        HashMap hashMap = customSignals;
        Task task2 = installationIdTask;
        // The ID is checked first, so if both tasks failed only the ID failure is reported.
        if (!task2.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", task2.getException()));
        }
        Task tokenTask = authTokenTask;
        if (tokenTask.isSuccessful()) {
            String str = (String) task2.getResult();
            String str2 = ((AuthTokenResult) tokenTask.getResult()).token;
            try {
                // A FirebaseRemoteConfigException from the fetch becomes a failed task instead of
                // escaping then.
                fetchResult = configFetcher.fetch(str, str2, date, hashMap);
                if (fetchResult.typeCode != 0) {
                    return Tasks.forResult(fetchResult);
                }
                // onSuccessTask makes the returned task succeed only after the store finishes; if
                // the store fails, it fails with the same exception.
                return ((ConfigCache) configFetcher.storage).put(fetchResult.source).onSuccessTask((Executor) configFetcher.executor, new SuccessListener(fetchResult, 6));
            } catch (FirebaseRemoteConfigException e) {
                return Tasks.forException(e);
            }
        }
        return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException()));
    }
}
