/*
 * Holds language-identification options and an executor selector, and picks a logger name from
 * whether the model is bundled.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_language_id_common.zzli;
import com.google.android.gms.internal.mlkit_language_id_common.zzlt;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;

public final class LanguageIdConfig {
    public final LanguageIdOptions options;
    public final ExecutorSelector executorSelector;
    public final zzli logger;

    public LanguageIdConfig(LanguageIdOptions options, ExecutorSelector executorSelector) {
        this.options = options;
        this.executorSelector = executorSelector;
        // Unbundled options get the Play-services logger name, bundled ones get "language-id".
        this.logger = zzlt.zzb(true != options.bundled ? "play-services-mlkit-language-id" : "language-id");
    }
}
