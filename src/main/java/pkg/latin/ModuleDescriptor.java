package pkg.latin;

import androidx.annotation.NonNull;

import com.google.android.gms.common.util.DynamiteApi;
import com.google.android.gms.common.util.RetainForClient;

@DynamiteApi
@RetainForClient
public class ModuleDescriptor {
	/** DO NOT CHANGE, value is specific to each module. */
	@RetainForClient
	@NonNull
	public static final String MODULE_ID = "com.google.mlkit.dynamite.text.latin";

	/**
	 * This integer version is paired with MODULE_ID, and every script module here declares the
	 * same 10000.
	 */
	@RetainForClient public static final int MODULE_VERSION = 10000;
}
