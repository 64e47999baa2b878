package pkg.chinese;

import androidx.annotation.NonNull;

import com.google.android.gms.common.util.DynamiteApi;
import com.google.android.gms.common.util.RetainForClient;

/**
 * Only MODULE_ID differs between the script descriptors, and both fields carry the client
 * retention annotation.
 */
@DynamiteApi
@RetainForClient
public class ModuleDescriptor {
	/** DO NOT CHANGE, value is specific to each module. */
	@RetainForClient
	@NonNull
	public static final String MODULE_ID = "com.google.mlkit.dynamite.text.chinese";

	@RetainForClient public static final int MODULE_VERSION = 10000;
}
