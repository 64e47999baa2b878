package pkg.devanagari;

import androidx.annotation.NonNull;

import com.google.android.gms.common.util.DynamiteApi;
import com.google.android.gms.common.util.RetainForClient;

/**
 * This has the same layout as the other script descriptors, and MODULE_ID here names the
 * Devanagari text module.
 */
@DynamiteApi
@RetainForClient
public class ModuleDescriptor {
	/** DO NOT CHANGE, value is specific to each module. */
	@RetainForClient
	@NonNull
	public static final String MODULE_ID = "com.google.mlkit.dynamite.text.devanagari";

	@RetainForClient public static final int MODULE_VERSION = 10000;
}
