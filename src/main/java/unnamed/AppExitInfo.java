/*
 * Immutable record of one process exit: pid, process name, reason code, importance, two memory
 * sizes, timestamp, an optional trace file path and an optional list. equals and hashCode both use
 * all nine fields, so two records match only when every field matches. traceFile and
 * buildIdMappingForArch may be null in both, while processName is dereferenced directly and must
 * be non-null. toString writes a brace-delimited summary and hands the list and closing brace to
 * ViewUtils.appendWithSuffix.
 */
package unnamed;

import java.util.List;

public final class AppExitInfo extends BaseExitInfo {
  public final int pid;
  public final String processName;
  public final int reasonCode;
  public final int importance;
  public final long pss;
  public final long rss;
  public final long timestamp;
  public final String traceFile;
  public final List buildIdMappingForArch;

  public AppExitInfo(
      int pid,
      String processName,
      int reasonCode,
      int importance,
      long pss,
      long rss,
      long timestamp,
      String traceFile,
      List buildIdMappingForArch) {
    this.pid = pid;
    this.processName = processName;
    this.reasonCode = reasonCode;
    this.importance = importance;
    this.pss = pss;
    this.rss = rss;
    this.timestamp = timestamp;
    this.traceFile = traceFile;
    this.buildIdMappingForArch = buildIdMappingForArch;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof BaseExitInfo) {
      AppExitInfo that = (AppExitInfo) ((BaseExitInfo) obj);
      // Primitive fields are compared by value, and processName through equals on this instance,
      // so a null processName here throws NullPointerException.
      if (this.pid == that.pid
          && this.processName.equals(that.processName)
          && this.reasonCode == that.reasonCode
          && this.importance == that.importance
          && this.pss == that.pss
          && this.rss == that.rss
          && this.timestamp == that.timestamp) {
        String str = that.traceFile;
        String str2 = this.traceFile;
        // Null-tolerant comparison: two null trace paths count as equal, and a null on only one
        // side fails.
        if (str2 == null ? str == null : str2.equals(str)) {
          List list = that.buildIdMappingForArch;
          List list2 = this.buildIdMappingForArch;
          if (list2 == null ? list == null : list2.equals(list)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in by multiplying the running hash by 1000003 and xoring in the field.
    // The seed is pid ^ 1000003, so pid 1 starts at 1000002. Int overflow simply wraps.
    int hashCode =
        (((((((this.pid ^ 1000003) * 1000003) ^ this.processName.hashCode()) * 1000003)
                    ^ this.reasonCode)
                * 1000003)
            ^ this.importance)
        * 1000003;
    long j = this.pss;
    long j2 = this.rss;
    long j3 = this.timestamp;
    String str = this.traceFile;
    // Each long is reduced to an int by xoring its high and low halves, as Long.hashCode does. For
    // example, pss = 1L << 32 gives (2^32 ^ 1) cast to int, which is 1.
    int hashCode2 =
        ((((hashCode ^ ((int) (j ^ (j >>> 32)))) * 1000003
                        ^ ((int) (j2 ^ (j2 >>> 32))))
                    * 1000003
                ^ ((int) (j3 ^ (j3 >>> 32))))
            * 1000003
            ^ (str == null ? 0 : str.hashCode()))
        * 1000003;
    List list = this.buildIdMappingForArch;
    // The list is the last field and gets no final multiply. A null list contributes 0, which
    // matches equals treating two null lists as equal.
    return hashCode2 ^ (list != null ? list.hashCode() : 0);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("ApplicationExitInfo{pid=");
    sb.append(this.pid);
    sb.append(", processName=");
    sb.append(this.processName);
    sb.append(", reasonCode=");
    sb.append(this.reasonCode);
    sb.append(", importance=");
    sb.append(this.importance);
    sb.append(", pss=");
    sb.append(this.pss);
    sb.append(", rss=");
    sb.append(this.rss);
    sb.append(", timestamp=");
    sb.append(this.timestamp);
    sb.append(", traceFile=");
    sb.append(this.traceFile);
    sb.append(", buildIdMappingForArch=");
    // ViewUtils.appendWithSuffix adds the list and the closing brace, and its result is the string
    // this method returns.
    return ViewUtils.appendWithSuffix(sb, this.buildIdMappingForArch, "}");
  }
}
