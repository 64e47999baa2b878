/*
 * Records one use case's session config, use-case config, stream spec and capture types, plus two
 * mutable flags for whether it is attached and active. The four inputs are fixed at construction,
 * and toString prints all six fields.
 */
package unnamed;

import java.util.List;

public final class UseCaseAttachInfo {
    /**
     * Both flags start false, and nothing in this class changes them afterwards.
     */
    public boolean mAttached = false;
    public boolean mActive = false;
    public final CaptureSessionConfig mSessionConfig;
    public final UseCaseConfigHolder mUseCaseConfig;
    public final StreamSpec mStreamSpec;
    /**
     * The list is stored as given, without a copy, so later changes to the caller's list show up
     * here.
     */
    public final List mCaptureTypes;

    public UseCaseAttachInfo(CaptureSessionConfig sessionConfig, UseCaseConfigHolder useCaseConfig, StreamSpec streamSpec, List captureTypes) {
        this.mSessionConfig = sessionConfig;
        this.mUseCaseConfig = useCaseConfig;
        this.mStreamSpec = streamSpec;
        this.mCaptureTypes = captureTypes;
    }

    @Override
    public final String toString() {
        // StringBuilders.appendAndClose receives the builder, the active flag and the closing
        // brace, which finish the text.
        return StringBuilders.appendAndClose(new StringBuilder("UseCaseAttachInfo{mSessionConfig=").append(this.mSessionConfig)
                .append(", mUseCaseConfig=").append(this.mUseCaseConfig).append(", mStreamSpec=").append(this.mStreamSpec)
                .append(", mCaptureTypes=").append(this.mCaptureTypes).append(", mAttached=").append(this.mAttached)
                .append(", mActive="), this.mActive, '}');
    }
}
