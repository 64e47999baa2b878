/*
 * Bundles many unrelated single-method implementations in one class whose instances differ only by
 * the kind tag set at construction. The tag matters in two places: apply either passes its
 * argument through or converts a captured image packet into a Bitmap, and toString names one kind
 * as the space-between arrangement. writeTo and readFrom form a JSON round trip for SessionConfigs
 * through UTF-8 bytes, with EMPTY_CONFIG as the default value. The other members return fixed
 * values, throw fixed errors, register encoders, do packed-float arithmetic or emit a Compose
 * divider, and they share no mutable instance state.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.camera2.CaptureResult;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.impl.CameraCaptureMetaData$AeState;
import androidx.camera.core.impl.CameraCaptureMetaData$AfState;
import androidx.camera.core.impl.CameraCaptureMetaData$AwbState;
import androidx.camera.core.impl.CameraCaptureMetaData$FlashState;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.datastore.core.CorruptionException;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatTypeDb;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.text.Charsets;

import okhttp3.ResponseBody;

public final class CompositeHandler implements PlatformFunctionFilter, IterableExpander, BooleanProvider, Span, ItemPairMatcher, ChatEventListener, BodyConverter, QueueFactory, ValueSupplier, HorizontalArrangement, ContentScaleRule, CaptureMetadataSource, ValueProvider4, LongCombiner, SerializableType, ValueCallback {

    /**
     * Preallocated instances keyed by kind; because only apply and toString read kind, these
     * instances differ from one another only in those two methods.
     */
    public static final CompositeHandler KIND_1 = new CompositeHandler(1);

    /**
     * Typed as CoroutineErrors rather than CompositeHandler; KIND_17 below is likewise an
     * ExceptionThrowers, not an instance of this class.
     */
    public static final CoroutineErrors KIND_18 = new CoroutineErrors(18);

    public static final CompositeHandler KIND_3 = new CompositeHandler(3);

    public static final CompositeHandler KIND_4 = new CompositeHandler(4);

    /**
     * All four coordinates are NaN, and every comparison with NaN is false, including NaN == NaN,
     * so a check for these bounds must use Float.isNaN rather than equality.
     */
    public static final RectBounds UNSET_BOUNDS = new RectBounds(Float.NaN, Float.NaN, Float.NaN, Float.NaN);

    public static final CompositeHandler KIND_7 = new CompositeHandler(7);
    public static final CompositeHandler KIND_8 = new CompositeHandler(8);

    public static final CompositeHandler KIND_9 = new CompositeHandler(9);

    public static final CompositeHandler KIND_10 = new CompositeHandler(10);

    public static final CompositeHandler KIND_11 = new CompositeHandler(11);

    public static final CompositeHandler KIND_12 = new CompositeHandler(12);

    /**
     * Default session configuration with all five constructor arguments null; getDefaultValue
     * hands out this same shared instance on every call.
     */
    public static final SessionConfigs EMPTY_CONFIG = new SessionConfigs(null, null, null, null, null);

    public static final CompositeHandler KIND_13 = new CompositeHandler(13);

    public static final CompositeHandler KIND_14 = new CompositeHandler(14);

    public static final ExceptionThrowers KIND_17 = new ExceptionThrowers(17);

    /**
     * Read only by apply (28 returns the argument unchanged, any other value runs the image
     * conversion) and by toString (17 gives the arrangement name).
     */
    public final int kind;

    public CompositeHandler(int i) {
        this.kind = i;
    }

    /**
     * Looks up the descriptor's fully qualified name in READ_ONLY_TO_MUTABLE; on a hit, the mapped
     * ClassId is resolved through the call chain that starts at descriptorUtil a.i on the same
     * descriptor.
     */
    public static ClassDescriptor readOnlyToMutable(ClassDescriptor descriptor) {
        UnsafeFqName fqName = DescriptorUtils.getFqName(descriptor);
        String prefix = ReadOnlyCollectionMap.PREFIX;
        ClassId mutable = (ClassId) ReadOnlyCollectionMap.READ_ONLY_TO_MUTABLE.get(fqName);
        if (mutable != null) {
            return kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.i(descriptor).h().i(mutable);
        }
        // With no mapping, the message goes to ErrorReporting.throwIllegal, and null is returned
        // if that call comes back.
        ErrorReporting.throwIllegal("Given class ", descriptor, " is not a read-only collection");
        return null;
    }

    // Returns the current flag and shifts the next one left.
    public static int allocateFlag() {
        int flag = FlagAllocator.nextFlag;
        // Starting from nextFlag 1, successive calls return 1, 2, 4, 8 and so on; after 1 << 31 is
        // handed out the shift leaves 0, and from then on every call returns 0.
        FlagAllocator.nextFlag = flag << 1;
        return flag;
    }

    /**
     * Scans ChatTypeDb.ENTRIES in order and returns the first entry whose key equals s, so
     * duplicate keys resolve to the earliest entry; with no match, including an empty entry list,
     * it falls back to ChatTypeDb.CHAT and never returns null.
     */
    public static ChatTypeDb chatTypeOf(String s) {
        EnumEntryList entries = (EnumEntryList) ChatTypeDb.ENTRIES;
        EntryIterator iterator = EntryIterators.iteratorOf(entries, entries);
        Object o;
        // The do-while leaves o as null when the iterator runs out, which is how the no-match case
        // reaches the CHAT fallback below.
        do {
            if (!iterator.hasNext()) {
                o = null;
                break;
            }
            o = iterator.next();
        } while (!((ChatTypeDb) o).key.equals(s));
        ChatTypeDb db = (ChatTypeDb) o;
        if (db == null) {
            return ChatTypeDb.CHAT;
        }
        return db;
    }

    // Gradient from offset (0, 0) down to (0, +infinity).
    public static GradientBrush verticalGradient(List list) {
        // Each offset packs x into the high 32 bits and y into the low 32 bits as raw float bits;
        // the low word is masked with 0xffffffffL so a negative float's sign bits cannot spill
        // into the x half. Both words of start are the bits of 0.0F, so start packs to 0L.
        long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        // End keeps x at 0 and puts positive infinity in y, so the two offsets differ only along
        // the vertical axis.
        long end = (long) Float.floatToRawIntBits(0.0F) << 32
                | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
        return new GradientBrush(list, null, start, end);
    }

    @Override
    public void reportIncompleteHierarchy(ClassDescriptor descriptor, ArrayList list) {
        // Always throws; the message carries the class name and the unresolved classes list as
        // given.
        throw new IllegalStateException("Incomplete hierarchy for class " + descriptor.getName() + ", unresolved classes " + list);
    }

    @Override
    public Object apply(Object o) {
        try {
            switch (kind) {
                case 28:
                    return o;
                default:
                    {
                        ImagePacket packet = (ImagePacket) o;
                        ClosableImageReader reader = null;
                        Throwable failure;
                        // Two labeled blocks route errors: leaving conversion means an
                        // UnsupportedOperationException, which is rewrapped as an
                        // ImageCaptureException naming the format, while leaving failed carries
                        // any other Throwable; both paths close the reader before throwing.
                        failed: {
                            UnsupportedOperationException unsupported;
                            conversion: {
                                int format;
                                try {
                                    try {
                                        format = packet.format;
                                    } catch (UnsupportedOperationException e) {
                                        unsupported = e;
                                        break conversion;
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                Object data = packet.data;
                                int rotation = packet.rotationDegrees;
                                Bitmap bitmap;
                                // 35 is YUV_420_888, 256 is JPEG
                                if (format == 35) {
                                    try {
                                        try {
                                            CapturedImage image = (CapturedImage) data;
                                            int swapSides;
                                            // A rotation that is not a multiple of 180, such as 90
                                            // or 270, swaps width and height so the reader matches
                                            // the rotated output: a 640x480 image at 90 degrees
                                            // yields a 480x640 reader.
                                            if (rotation % 180 != 0) {
                                                swapSides = 1;
                                            } else {
                                                swapSides = 0;
                                            }
                                            int width = swapSides != 0 ? image.getHeight() : image.getWidth();
                                            int height = swapSides != 0 ? image.getWidth() : image.getHeight();
                                            reader = new ClosableImageReader(ImageReaders.create(width, height, 1, 2));
                                            // The direct buffer holds 4 bytes for each pixel of
                                            // the unrotated size, for example 640 * 480 * 4 =
                                            // 1,228,800 bytes.
                                            RgbImage converted = ImageProcessingUtil.b(image, reader,
                                                    ByteBuffer.allocateDirect(image.getWidth() * image.getHeight() * 4), rotation);
                                            // The source image is closed as soon as
                                            // ImageProcessingUtil.b returns, before the null
                                            // check, so it is released whether or not a result
                                            // came back.
                                            image.close();
                                            // A null result is not returned: the
                                            // ImageCaptureException thrown here is not an
                                            // UnsupportedOperationException, so the Throwable
                                            // handler catches it and it leaves through the failed
                                            // path.
                                            if (converted == null) {
                                                throw new ImageCaptureException("Can't covert YUV to RGB", null);
                                            }
                                            bitmap = BitmapConverter.toBitmap(converted);
                                            converted.close();
                                        } catch (UnsupportedOperationException e) {
                                            unsupported = e;
                                            break conversion;
                                        }
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                } else {
                                    // Any format other than 35 or 256 is rejected; the
                                    // IllegalArgumentException is not an
                                    // UnsupportedOperationException, so it skips the wrapping step
                                    // and is rethrown as is.
                                    if (format != 256) {
                                        try {
                                            try {
                                                throw new IllegalArgumentException("Invalid postview image format : "
                                                        + packet.format);
                                            } catch (UnsupportedOperationException e) {
                                                unsupported = e;
                                                break conversion;
                                            }
                                        } catch (Throwable e) {
                                            failure = e;
                                            break failed;
                                        }
                                    }
                                    try {
                                        try {
                                            CapturedImage image = (CapturedImage) data;
                                            Bitmap decoded = BitmapConverter.toBitmap(image);
                                            image.close();
                                            Matrix matrix = new Matrix();
                                            // The decoded bitmap is turned by rotationDegrees
                                            // through a Matrix; createBitmap with filtering on
                                            // smooths the resampled pixels, and at 90 or 270
                                            // degrees the result comes out with its sides swapped.
                                            matrix.postRotate(rotation);
                                            bitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(),
                                                    decoded.getHeight(), matrix, true);
                                            // This branch never creates a reader, so the cleanup
                                            // below has nothing to close.
                                            reader = null;
                                        } catch (UnsupportedOperationException e) {
                                            unsupported = e;
                                            break conversion;
                                        }
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                if (reader != null) {
                                    reader.close();
                                }
                                return bitmap;
                            }
                            try {
                                // The message says YUV only for format 35 and JPEG otherwise, and
                                // the new exception keeps the UnsupportedOperationException as its
                                // cause.
                                String s = packet.format == 35 ? "YUV" : "JPEG";
                                throw new ImageCaptureException("Can't convert " + s + " to bitmap", unsupported);
                            } catch (Throwable e) {
                                failure = e;
                            }
                        }
                        if (reader != null) {
                            reader.close();
                        }
                        throw failure;
                    }
            }
        } catch (Throwable thrown) {
            // Whatever either branch throws, checked or not, reaches the caller as the same
            // exception object.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These capture-metadata accessors report nothing known: an empty tag bundle here, -1 as the
     * timestamp, UNKNOWN for the AE, AF, AWB and flash states, and a null CaptureResult.
     */
    @Override
    public TagBundle getTagBundle() {
        return TagBundle.EMPTY;
    }

    @Override
    public long getTimestamp() {
        return -1L;
    }

    @Override
    public void configure(EncoderRegistry2 encoderRegistry2) {
        encoderRegistry2.registerEncoder(CrashReport.class, CrashReportEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(CrashReportValue.class, CrashReportEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(ReportSession.class, ReportSessionEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(ReportSessionValue.class, ReportSessionEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(SessionApplication.class, SessionApplicationEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(SessionApplicationValue.class, SessionApplicationEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(ApplicationOrganization.class, ApplicationOrganizationEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(ApplicationOrganizationValue.class, ApplicationOrganizationEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(SessionUser.class, SessionUserEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(SessionUserValue.class, SessionUserEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(SessionOperatingSystem.class, SessionOperatingSystemEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(SessionOperatingSystemValue.class, SessionOperatingSystemEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(SessionDevice.class, SessionDeviceEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(SessionDeviceValue.class, SessionDeviceEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(SessionEvent.class, SessionEventEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(SessionEventValue.class, SessionEventEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(EventApplication.class, EventApplicationEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(EventApplicationValue.class, EventApplicationEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(EventExecution.class, EventExecutionEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(EventExecutionValue.class, EventExecutionEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(ExecutionThread.class, ExecutionThreadEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(ExecutionThreadValue.class, ExecutionThreadEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(ThreadFrame.class, ThreadFrameEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(ThreadFrameValue.class, ThreadFrameEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(EventExecutionException.class, EventExecutionExceptionEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(EventExecutionExceptionValue.class, EventExecutionExceptionEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(ExitInfo.class, ExitInfoEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(ExitInfoValue.class, ExitInfoEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(BuildIdMapping.class, BuildIdMappingEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(BuildIdMappingValue.class, BuildIdMappingEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(ExecutionSignal.class, ExecutionSignalEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(ExecutionSignalValue.class, ExecutionSignalEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(BinaryImage.class, BinaryImageEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(BinaryImageValue.class, BinaryImageEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(ReportCustomAttribute.class, ReportCustomAttributeEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(ReportCustomAttributeValue.class, ReportCustomAttributeEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(ProcessDetails.class, ProcessDetailsEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(ProcessDetailsValue.class, ProcessDetailsEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(EventDevice.class, EventDeviceEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(EventDeviceValue.class, EventDeviceEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(EventLog.class, EventLogEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(EventLogValue.class, EventLogEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(RolloutsState.class, RolloutsStateEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(RolloutsStateValue.class, RolloutsStateEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(RolloutAssignment.class, RolloutAssignmentEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(RolloutAssignmentValue.class, RolloutAssignmentEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(RolloutVariant.class, RolloutVariantEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(RolloutVariantValue.class, RolloutVariantEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(FilesPayload.class, FilesPayloadEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(FilesPayloadValue.class, FilesPayloadEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(PayloadFile.class, PayloadFileEncoder.INSTANCE);
        encoderRegistry2.registerEncoder(PayloadFileValue.class, PayloadFileEncoder.INSTANCE);
    }

    @Override
    public float getSpacing() {
        return 0.0F;
    }

    // Divides the destination size by the source size per axis.
    @Override
    public long computeScaleFactor(long srcSize, long dstSize) {
        // Sizes are packed as two raw float bit patterns, width high and height low; for a source
        // of 100x50 and a destination of 200x200, scaleX is 2.0 and scaleY is 4.0. A zero source
        // axis gives Infinity, or NaN when that destination axis is also zero, and no exception is
        // raised.
        float scaleX = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        float scaleY = Float.intBitsToFloat((int) (dstSize & 0xffffffffL)) / Float.intBitsToFloat((int) (srcSize & 0xffffffffL));
        // The result is repacked the same way, with the low word masked so scaleY's bits cannot
        // disturb scaleX in the high half.
        long packed = (long) Float.floatToRawIntBits(scaleX) << 32 | Float.floatToRawIntBits(scaleY) & 0xffffffffL;
        int state = ScaleFactors.state;
        return packed;
    }

    @Override
    public boolean isFunctionAvailable(ClassDescriptor descriptor, FunctionDescriptor function) {
        // A function counts as available unless its annotations include
        // PlatformDependentAnnotations.FQ_NAME; the class descriptor argument is not consulted.
        return !function.getAnnotations().hasAnnotation(PlatformDependentAnnotations.FQ_NAME);
    }

    @Override
    public Object getDefaultValue() {
        return EMPTY_CONFIG;
    }

    @Override
    public Object get() {
        return SharedValue.INSTANCE;
    }

    @Override
    public String getValue() {
        return "anonymous_and";
    }

    @Override
    public Iterable expand(Object obj) {
        OverridableDescriptor descriptor = (OverridableDescriptor) obj;
        int state = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a_2;
        Collection<OverridableDescriptor> overridden = descriptor.getOverriddenDescriptors();
        ArrayList arrayList = new ArrayList<>(IterableUtils.collectionSizeOrDefault(overridden, 10));
        for (OverridableDescriptor item : overridden) {
            arrayList.add(item.getOriginal());
        }
        return arrayList;
    }

    @Override
    public Unit writeTo(Object obj, OutputHandle handle) throws IOException {
        SessionConfigs configs = (SessionConfigs) obj;
        byte[] bytes = Json.Default.encodeToString((KSerializer) SessionConfigs.Companion.serializer(), configs).getBytes(Charsets.UTF_8);
        ((FileOutputStream) handle.output).write(bytes);
        return Unit.INSTANCE;
    }

    @Override
    public CameraCaptureMetaData$AwbState getAwbState() {
        return CameraCaptureMetaData$AwbState.UNKNOWN;
    }

    @Override
    public CameraCaptureMetaData$FlashState getFlashState() {
        return CameraCaptureMetaData$FlashState.UNKNOWN;
    }

    @Override
    public Object readFrom(FileInputStream fileInputStream) throws CorruptionException {
        try {
            String str = new String(ContentValuesBuilder.readBytes(fileInputStream), Charsets.UTF_8);
            return (SessionConfigs) Json.Default.decodeFromString((KSerializer) SessionConfigs.Companion.serializer(), str);
        } catch (Exception e) {
            throw new CorruptionException("Cannot parse session configs", e);
        }
    }

    @Override
    public Object getContentLength(Object obj) {
        // Boxes the body's contentLength(); OkHttp reports -1 when the length is unknown, and that
        // value passes through unchanged.
        return Long.valueOf(((ResponseBody) obj).contentLength());
    }

    @Override
    public void arrangeHorizontally(Density density, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions) {
        if (direction == LayoutDirection.Ltr) {
            Arrangements.placeSpaceBetween(totalSize, sizes, outPositions, false);
            return;
        }
        Arrangements.placeSpaceBetween(totalSize, sizes, outPositions, true);
    }

    @Override
    public CameraCaptureMetaData$AeState getAeState() {
        return CameraCaptureMetaData$AeState.UNKNOWN;
    }

    @Override
    public String getErrorMessage() {
        return "expected an Int value";
    }

    @Override
    public void arrangeVertically(Density density, int totalSize, int[] sizes, int[] outPositions) {
        // The vertical form has no direction parameter and always passes false to
        // placeSpaceBetween.
        Arrangements.placeSpaceBetween(totalSize, sizes, outPositions, false);
    }

    @Override
    public Object newQueue() {
        return new ArrayDeque<>();
    }

    @Override
    public CaptureResult getCaptureResult() {
        return null;
    }

    @Override
    public void reportCannotInferVisibility(MemberDescriptor descriptor) {
        throw new IllegalStateException("Cannot infer visibility for " + descriptor);
    }

    @Override
    public CameraCaptureMetaData$AfState getAfState() {
        return CameraCaptureMetaData$AfState.UNKNOWN;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 17:
                return "Arrangement#SpaceBetween";
            default:
                return super.toString();
        }
    }

    @Override
    public Boolean getBoolean() {
        return null;
    }

    /**
     * Composable that draws a full-width box of the given thickness and color. Bit 2 of defaults
     * means thickness was omitted and bit 4 means color was, while changed carries the caller's
     * known change bits for each parameter slot.
     */
    public void Divider(ReflectWrapperTyped modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1498258020);
        // Modifier slot: 4 if it changed since the last composition, 2 if not.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2);
        int thicknessDefaulted = defaults & 2;
        // A defaulted thickness is marked 0x30 without any comparison; otherwise it is compared
        // only when the caller left its bits at 0, giving 32 for changed and 16 for unchanged.
        if (thicknessDefaulted != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedFloat(thickness) ? 32 : 16;
        }
        // Color gets 256 only when it was supplied and changed; a defaulted or unchanged color
        // gets 128.
        int dirtyAll = dirty | ((defaults & 4) == 0 && composer.changedLong(color) ? 256 : 128);
        // 0x93 masks the value 1 plus the unchanged bits 2, 16 and 128 of the three slots, and 146
        // means all three are unchanged: with modifier 2, thickness 16 and color 128 the body may
        // be skipped, while any of 4, 32, 256 or the value 1 forces it to run.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            composer.startDefaults();
            // When bit 1 of changed says defaults were already resolved and they are still valid,
            // the defaults group is skipped; otherwise an omitted thickness or color is filled
            // from DividerTokens.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (thicknessDefaulted != 0) {
                    thickness = DividerTokens.Width;
                }
                if ((defaults & 4) != 0) {
                    color = ColorSchemeLookup.fromToken(DividerTokens.Color, composer);
                }
            }
            composer.endDefaults();
            // The modifier gets fill-max-width first, then height(thickness), then a background of
            // color in ApplicationOrganization.DEFAULT_SHAPE, and the result is passed to Box.
            BoxLayouts.Box(Backgrounds.background(SizeModifiers.height(modifier.then(SizeModifiers.FILL_MAX_WIDTH), thickness), color, ApplicationOrganization.DEFAULT_SHAPE), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope receives a DividerRestartGroup holding this call's arguments, with
        // thickness and color as resolved above, so recomposition can run the call again.
        CoroutineScopeHolder3 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new DividerRestartGroup(this, modifier, thickness, color, changed, defaults);
        }
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown unchanged without
     * being wrapped; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
