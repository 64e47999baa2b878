/*
 * Work request subclass that passes its id, spec and tags unchanged to WorkRequestBase.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class WorkRecord extends WorkRequestBase {
  public WorkRecord(UUID id, WorkSpec workSpec, LinkedHashSet tags) {
    super(id, workSpec, tags);
  }
}
