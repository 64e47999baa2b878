package pkg.korean;

import androidx.annotation.NonNull;

import com.google.android.gms.common.util.DynamiteApi;
import com.google.android.gms.common.util.RetainForClient;

/**
 * The Korean descriptor is distinguished from its siblings by MODULE_ID alone, and its version
 * matches theirs.
 */
@DynamiteApi
@RetainForClient
public class ModuleDescriptor {
	/** DO NOT CHANGE, value is specific to each module. */
	@RetainForClient
	@NonNull
	public static final String MODULE_ID = "com.google.mlkit.dynamite.text.korean";

	@RetainForClient public static final int MODULE_VERSION = 10000;
}
