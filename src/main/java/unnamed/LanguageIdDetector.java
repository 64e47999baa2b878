/*
 * Wraps an ML Kit language identifier. It holds the model resource while open, reports each
 * detection's timing to the detector and to a logger, and on close releases the model and sends
 * one close event. The thick or thin choice, taken from the options at construction, sets the
 * event type, the log code used by logDetection and whether an optional module feature is needed.
 */
package unnamed;

import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.mlkit_language_id_common.zzhs;
import com.google.android.gms.internal.mlkit_language_id_common.zzhu;
import com.google.android.gms.internal.mlkit_language_id_common.zzhw;
import com.google.android.gms.internal.mlkit_language_id_common.zzhx;
import com.google.android.gms.internal.mlkit_language_id_common.zzhy;
import com.google.android.gms.internal.mlkit_language_id_common.zzhz;
import com.google.android.gms.internal.mlkit_language_id_common.zziu;
import com.google.android.gms.internal.mlkit_language_id_common.zzja;
import com.google.android.gms.internal.mlkit_language_id_common.zzla;
import com.google.android.gms.internal.mlkit_language_id_common.zzli;
import com.google.android.gms.internal.mlkit_language_id_common.zzlk;
import com.google.android.gms.internal.mlkit_language_id_common.zzll;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.ModelResource;
import com.google.mlkit.common.sdkinternal.OptionalModuleUtils;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class LanguageIdDetector implements Identifier
{
    public final Executor executor;
    public final zzli detector;
    public final zzlk logger;
    public final zzhw detectorType;
    public final CancellationTokenSource cancellationSource;
    /**
     * Holds the options, which serve as the model resource, until close swaps them for null.
     */
    public final AtomicReference modelResource;
    
    public LanguageIdDetector(final LanguageIdentifierFactory languageIdentifierFactory, final LanguageIdentifierOptions languageIdentifierOptions, final zzli detector, final Executor executor) {
        this.detector = detector;
        this.executor = executor;
        this.modelResource = new AtomicReference(languageIdentifierOptions);
        this.cancellationSource = new CancellationTokenSource();
        zzhw detectorType;
        if (languageIdentifierOptions.thickModel) {
            detectorType = zzhw.TYPE_THICK;
        }
        else {
            detectorType = zzhw.TYPE_THIN;
        }
        this.detectorType = detectorType;
        // The logger is built from the MlKitContext application context once, at construction.
        this.logger = zzlk.zza(MlKitContext.getInstance().getApplicationContext());
    }
    
    /**
     * Builds fresh reporting options with the fixed value 0.8 on every call. close attaches them
     * to its event.
     */
    public static final zzhu buildDetectorOptions() {
        final zzhs builder = new zzhs();
        builder.zza(0.8f);
        return builder.zzb();
    }
    
    /**
     * n is a start stamp from SystemClock.elapsedRealtime, and elapsed is the time since then. The
     * wall-clock start sent to the logger is rebuilt as now minus elapsed. For example, a start of
     * 1000 and realtime now of 1250 give elapsed 250, so with currentTimeMillis T the logger gets
     * T minus 250 and T.
     */
    public final void logDetection(final long n, final boolean b, final zzja identification, final zzhx status) {
        final long elapsed = SystemClock.elapsedRealtime() - n;
        this.detector.zze(new DetectionCallback(this, elapsed, b, status, identification), zzhy.ON_DEVICE_LANGUAGE_IDENTIFICATION_DETECT);
        final long currentTimeMillis = System.currentTimeMillis();
        int n3;
        if (this.detectorType == zzhw.TYPE_THICK) {
            n3 = 24603;
        }
        else {
            n3 = 24602;
        }
        this.logger.zzc(n3, status.zza(), currentTimeMillis - elapsed, currentTimeMillis);
    }
    
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void close() {
        final ModelResource resource = (LanguageIdentifierOptions)this.modelResource.getAndSet(null);
        if (resource == null) {
            return;
        }
        this.cancellationSource.cancel();
        resource.unpin(this.executor);
        // The close event carries the model type and the fixed reporting options.
        final zzhz event = new zzhz();
        event.zzc(this.detectorType);
        final zziu options = new zziu();
        options.zzf(buildDetectorOptions());
        event.zze(options.zzi());
        final zzla payload = zzll.zzg(event, 1);
        this.detector.zzc(payload, zzhy.ON_DEVICE_LANGUAGE_IDENTIFICATION_CLOSE);
    }
    
    @Override
    public final Feature[] getOptionalFeatures() {
        if (this.detectorType == zzhw.TYPE_THICK) {
            return OptionalModuleUtils.EMPTY_FEATURES;
        }
        return new Feature[] { OptionalModuleUtils.FEATURE_LANGID };
    }
}
