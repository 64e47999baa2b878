/*
 * Encodes an assignments object as one field, named assignments, that holds its list.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class AssignmentsEncoder implements ObjectEncoder {
    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();
    public static final FieldDescriptor ASSIGNMENTS_DESCRIPTOR = FieldDescriptor.c("assignments");

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        AssignmentsData assignmentsData = (AssignmentsData) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // The cast needs the AssignmentsDataImpl implementation; any other AssignmentsData type
        // throws ClassCastException.
        List list = ((AssignmentsDataImpl) assignmentsData).assignments;
        objectEncoderContext.add(ASSIGNMENTS_DESCRIPTOR, list);
    }
}
