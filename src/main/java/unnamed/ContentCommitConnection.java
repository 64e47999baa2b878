/*
 * Input connection wrapper that turns content committed by an input method into a ClipData payload
 * and offers it to the ReceiverView held by the SuccessListener. If the receiver consumes the
 * payload, commitContent returns true. If it hands content back, or a requested permission grant
 * fails, the call falls through to the wrapped connection.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final SuccessListener callbackHolder;

    public ContentCommitConnection(InputConnection inputConnection, SuccessListener successListener) {
        super(inputConnection, false);
        this.callbackHolder = successListener;
    }

    // Forwards IME content to the receiver; falls back to the wrapped connection if it is not consumed.
    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        ResourceHolder2 resourceHolder2 = inputContentInfo == null ? null : new ResourceHolder2(new Resolver2(inputContentInfo));
        ReceiverView receiver = (ReceiverView) this.callbackHolder.target;
        Bundle bundle2;
        // Flag bit 1 asks for a read permission; once it is granted, the content info is added to
        // a copy of the extras, so the caller's bundle is left unchanged.
        if ((i & 1) != 0) {
            try {
                ((InputContentInfo) ((Resolver2) resourceHolder2.target).contentInfo).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, i, bundle);
            }
            InputContentInfo grantedInfo = (InputContentInfo) ((Resolver2) resourceHolder2.target).contentInfo;
            bundle2 = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", grantedInfo);
        } else {
            bundle2 = bundle;
        }
        InputContentInfo contentInfo = (InputContentInfo) ((Resolver2) resourceHolder2.target).contentInfo;
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        UriBuilder builder;
        // From API 31 the platform builder is used; older versions fill the compat builder's clip
        // and source fields directly, with the same source value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new PlatformContentBuilder(clipData, 2);
        } else {
            CompatContentBuilder compatBuilder = new CompatContentBuilder();
            builder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;
        }
        builder.setData(contentInfo.getLinkUri());
        builder.setExtras(bundle2);
        // A null result from receiveContent means everything was consumed; otherwise the original
        // arguments go to the wrapped connection.
        return ViewCompatCache.receiveContent(receiver, builder.build()) == null || super.commitContent(inputContentInfo, i, bundle);
    }
}
