/*
 * Collects the four fields of a ProcessDetails and builds it only when all are set; otherwise it
 * reports which are missing through CoroutineErrors.fail.
 */
package unnamed;

public final class ProcessInfoBuilder {
    public String processName;
    public int pid;
    public int importance;
    public boolean defaultProcess;
    // Bit 1: pid set, bit 2: importance set, bit 4: defaultProcess set.
    public byte initFlags;

    public final ProcessDetails build() {
        // 7 means all three flag bits are set; processName has no flag and is checked for null
        // instead.
        if (this.initFlags == 7) {
            String str = this.processName;
            if (str != null) {
                return new ProcessDetails(str, this.pid, this.importance, this.defaultProcess);
            }
        }
        StringBuilder sb = new StringBuilder();
        if (this.processName == null) {
            sb.append(" processName");
        }
        if ((this.initFlags & 1) == 0) {
            sb.append(" pid");
        }
        if ((this.initFlags & 2) == 0) {
            sb.append(" importance");
        }
        if ((this.initFlags & 4) == 0) {
            sb.append(" defaultProcess");
        }
        // Example: with only pid set and processName null, sb holds " processName importance
        // defaultProcess".
        CoroutineErrors.fail(TextBuilders.concatBuilder("Missing required properties:", sb));
        return null;
    }
}
