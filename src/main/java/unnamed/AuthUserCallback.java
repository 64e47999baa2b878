/*
 * Handles a token result received for a user. Both values are null-checked, the token is stored in
 * the user object's field a, and FirebaseAuth.g is called with the auth instance, the user, the
 * token, true and false.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzahw;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzaf;

public final class AuthUserCallback implements TokenResultCallback {

    public final FirebaseAuth auth;

    public AuthUserCallback(FirebaseAuth auth) {
        this.auth = auth;
    }


    @Override
    public void onIdTokenReceived(zzahw tokenResult, FirebaseUser user) {
        Preconditions.checkNotNull(tokenResult);
        Preconditions.checkNotNull(user);
        ((zzaf) user).a = Preconditions.checkNotNull(tokenResult);
        FirebaseAuth.g(auth, user, tokenResult, true, false);
    }

}
