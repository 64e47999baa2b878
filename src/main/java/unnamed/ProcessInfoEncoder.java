/*
 * Encoder that writes a process description into an object encoder context as four named fields:
 * process name, pid, importance and the default-process flag.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements ModelAccessor {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    public static final FieldDescriptor processNameKey = FieldDescriptor.forNameOnly("processName");
    public static final FieldDescriptor pidKey = FieldDescriptor.forNameOnly("pid");
    public static final FieldDescriptor importanceKey = FieldDescriptor.forNameOnly("importance");
    public static final FieldDescriptor defaultProcessKey = FieldDescriptor.forNameOnly("defaultProcess");

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        ProcessDetails process = (ProcessDetails) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Casting to ProcessDetailsImpl is needed to read the fields, so another ProcessDetails
        // implementation throws ClassCastException. Fields are added in the same order the keys
        // are declared.
        String processName = ((ProcessDetailsImpl) process).processName;
        encoderContext.add(processNameKey, processName);
        ProcessDetailsImpl info = (ProcessDetailsImpl) process;
        int pid = info.pid;
        encoderContext.add(pidKey, pid);
        encoderContext.add(importanceKey, info.importance);
        encoderContext.add(defaultProcessKey, info.defaultProcess);
    }
}
