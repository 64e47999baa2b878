package pkg.japanese;

import androidx.annotation.NonNull;

import com.google.android.gms.common.util.DynamiteApi;
import com.google.android.gms.common.util.RetainForClient;

@DynamiteApi
@RetainForClient
public class ModuleDescriptor {
	/** DO NOT CHANGE, value is specific to each module. */
	@RetainForClient
	@NonNull
	public static final String MODULE_ID = "com.google.mlkit.dynamite.text.japanese";

	/**
	 * This is the same version as the other four script descriptors, so only MODULE_ID tells them
	 * apart.
	 */
	@RetainForClient public static final int MODULE_VERSION = 10000;
}
