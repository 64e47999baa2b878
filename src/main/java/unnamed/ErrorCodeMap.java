/*
 * Builds, once at class load, a map from FIDO2 ErrorCode values to ErrorFactory instances, each
 * factory created with its own integer argument. Other code reads the static errorCodes field.
 */
package unnamed;

import com.google.android.gms.fido.fido2.api.common.ErrorCode;

import java.util.LinkedHashMap;

import kotlin.Pair;

public abstract class ErrorCodeMap {

    public static final LinkedHashMap errorCodes;

    static {
        Pair[] pairs = {
            new Pair(ErrorCode.UNKNOWN_ERR, new ErrorFactory(26)),
            new Pair(ErrorCode.ABORT_ERR, new ErrorFactory(0)),
            new Pair(ErrorCode.ATTESTATION_NOT_PRIVATE_ERR, new ErrorFactory(16)),
            new Pair(ErrorCode.CONSTRAINT_ERR, new ErrorFactory(1)),
            new Pair(ErrorCode.DATA_ERR, new ErrorFactory(3)),
            new Pair(ErrorCode.INVALID_STATE_ERR, new ErrorFactory(10)),
            new Pair(ErrorCode.ENCODING_ERR, new ErrorFactory(4)),
            new Pair(ErrorCode.NETWORK_ERR, new ErrorFactory(12)),
            new Pair(ErrorCode.NOT_ALLOWED_ERR, new ErrorFactory(14)),
            new Pair(ErrorCode.NOT_SUPPORTED_ERR, new ErrorFactory(17)),
            new Pair(ErrorCode.SECURITY_ERR, new ErrorFactory(22)),
            new Pair(ErrorCode.TIMEOUT_ERR, new ErrorFactory(24))
        };
        // The capacity is sized for the 12 pairs, and LinkedHashMap keeps them in the order they
        // are listed.
        LinkedHashMap map = new LinkedHashMap(MapSizing.capacity(12));
        // Fills the map with the pairs before it is published to the static field.
        kotlin.collections.b.j(map, pairs);
        errorCodes = map;
    }
}
