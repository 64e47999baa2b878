/*
 * Singleton encoder that writes a stack frame's five fields (pc, symbol, file, offset and
 * importance) into an object encoder context, each under its own named key.
 */
package unnamed;

import java.io.IOException;

public final class FrameEncoder implements ModelAccessor {
    public static final FrameEncoder INSTANCE = new FrameEncoder();
    /**
     * Each descriptor's name is the field name written to the output, so renaming one changes the
     * encoded form.
     */
    public static final FieldDescriptor PC_KEY = FieldDescriptor.of("pc");
    public static final FieldDescriptor SYMBOL_KEY = FieldDescriptor.of("symbol");
    public static final FieldDescriptor FILE_KEY = FieldDescriptor.of("file");
    public static final FieldDescriptor OFFSET_KEY = FieldDescriptor.of("offset");
    public static final FieldDescriptor IMPORTANCE_KEY = FieldDescriptor.of("importance");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Frame frame = (Frame) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // The frame is cast to FrameValue, so any other Frame implementation throws
        // ClassCastException here.
        objectEncoderContext.add(PC_KEY, ((FrameValue) frame).pc);
        FrameValue frameValue = (FrameValue) frame;
        objectEncoderContext.add(SYMBOL_KEY, frameValue.symbol);
        objectEncoderContext.add(FILE_KEY, frameValue.file);
        objectEncoderContext.add(OFFSET_KEY, frameValue.offset);
        objectEncoderContext.add(IMPORTANCE_KEY, frameValue.importance);
    }
}
