/*
 * Static helpers with no shared state, each doing one small step: closing or shutting down a
 * resource, adding integer terms, mixing hash codes, building option objects through Play services
 * builders, recording entries in caller-owned maps, and joining strings. No helper calls another,
 * except that the two close methods route any caught Throwable through rethrowUnchecked, so
 * checked exceptions leave unwrapped.
 */
package unnamed;

import android.content.res.TypedArray;

import androidx.camera.core.impl.SurfaceConfig$ConfigSize;
import androidx.camera.core.impl.SurfaceConfig$ConfigType;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.mlkit_language_id_common.zzam;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtk;
import com.google.android.gms.internal.mlkit_vision_text_common.zzct;
import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.play_billing.zzfc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CommonUtils {
    /**
     * A non-null argument is closed through close(). Null matches none of the instanceof tests and
     * reaches ExceptionThrower.raise(). Whatever is thrown, including a checked exception from
     * close(), is rethrown as-is by the outer catch.
     */
    public static void closeResource(AutoCloseable autoCloseable) {
        try {
            if (autoCloseable instanceof AutoCloseable) {
                autoCloseable.close();
            } else if (autoCloseable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) autoCloseable;
                // The shared common pool is never shut down here; it is left running.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean isTerminated = executorService.isTerminated();
                    if (!isTerminated) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        // Waits in one-day slices until the executor reports termination. The loop
                        // ends only on a true result, so a task that never finishes blocks the
                        // caller.
                        while (!isTerminated) {
                            try {
                                isTerminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                // On the first interrupt the executor is forced with shutdownNow.
                                // Later interrupts are ignored, and the loop keeps waiting.
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        // Restores the thread's interrupt flag, which the caught
                        // InterruptedException cleared, so callers higher up still see the
                        // interrupt.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (autoCloseable instanceof TypedArray) {
                ((TypedArray) autoCloseable).recycle();
            } else {
                ExceptionThrower.raise();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Adds base and offset to the value zzfc.zzy returns for fieldNumber; int addition wraps on
     * overflow.
     */
    public static int computeTaggedSize(int fieldNumber, int base, int offset) {
        return zzfc.zzy(fieldNumber) + base + offset;
    }

    /**
     * Same steps as closeResource, with the same rethrow of any failure.
     */
    public static void closeResourceSafely(AutoCloseable autoCloseable) {
        try {
            if (autoCloseable instanceof AutoCloseable) {
                autoCloseable.close();
            } else if (autoCloseable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) autoCloseable;
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean isTerminated = executorService.isTerminated();
                    if (!isTerminated) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        while (!isTerminated) {
                            try {
                                isTerminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (autoCloseable instanceof TypedArray) {
                ((TypedArray) autoCloseable).recycle();
            } else {
                ExceptionThrower.raise();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Integer division truncates toward zero, so value 7, divisor 2, offset 1 gives 3 + 3 + 1 = 7.
     * Divisor 0 throws ArithmeticException.
     */
    public static int doubleQuotientSum(int value, int divisor, int offset) {
        int quotient = value / divisor;
        return quotient + quotient + offset;
    }

    public static int computeEncodedSize(int fieldNumber, int base, int offset) {
        return zbtk.zbD(fieldNumber) + base + offset;
    }

    /**
     * Multiplies before dividing, so value 10, multiplier 3, divisor 4, bias 1 gives 30 / 4 + 1 =
     * 8. minValue 5 leaves 8, while minValue 9 returns 9. The product can overflow int before the
     * division.
     */
    public static int clampScaledValue(int value, int multiplier, int divisor, int bias, int minValue) {
        return Math.max((value * multiplier) / divisor + bias, minValue);
    }

    /**
     * Adds the config's hashCode to baseHash, then multiplies: baseHash 2, hashCode 5, multiplier
     * 31 gives 217. A null config throws NullPointerException.
     */
    public static int combineHash(int baseHash, int multiplier, TextStyleConfig config) {
        return (config.hashCode() + baseHash) * multiplier;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so baseHash 0, flag true,
     * multiplier 31 yields 38161.
     */
    public static int combineBooleanHash(int baseHash, boolean flag, int multiplier) {
        return (Boolean.hashCode(flag) + baseHash) * multiplier;
    }

    /**
     * The first array is only null-checked through getClass(). The returned iterator wraps the
     * second array with 0 as its other argument.
     */
    public static ArrayLikeIterator createHolderPair(EnumEntriesArray enumEntriesArray, EnumEntriesArray enumEntriesArray2) {
        enumEntriesArray.getClass();
        return new ArrayLikeIterator(enumEntriesArray2, 0);
    }

    /**
     * Appends item to the caller's list and hands back a new SurfaceConfigGroup, not the one that
     * was added.
     */
    public static SurfaceConfigGroup addAndCreate(ArrayList arrayList, SurfaceConfigGroup item) {
        arrayList.add(item);
        return new SurfaceConfigGroup();
    }

    /**
     * Sets annotationType on a fresh builder and returns what its zzb() builds.
     */
    public static zzbc createAnnotationOf(int annotationType) {
        zzay zzayVar = new zzay();
        zzayVar.zza(annotationType);
        return zzayVar.zzb();
    }

    /**
     * Stores annotationToAdd in currentMap under annotation.annotationType(), replacing any
     * earlier value for that key. It then builds a fresh object from annotationType the same way
     * createAnnotationOf does.
     */
    public static zzbc createAnnotationWithEntries(zzbc annotation, HashMap currentMap, zzbc annotationToAdd, HashMap newMap, int annotationType) {
        currentMap.put(annotation.annotationType(), annotationToAdd);
        Collections.unmodifiableMap(new HashMap(newMap));
        zzay zzayVar = new zzay();
        zzayVar.zza(annotationType);
        return zzayVar.zzb();
    }

    /**
     * Same builder steps as createAnnotationOf, using the language-ID builder types.
     */
    public static zzam createLanguageIdOptions(int annotationType) {
        zzai zzaiVar = new zzai();
        zzaiVar.zza(annotationType);
        return zzaiVar.zzb();
    }

    public static com.google.android.gms.internal.mlkit_vision_common.zzai createVisionOptions(int annotationType) {
        zzae zzaeVar = new zzae();
        zzaeVar.zza(annotationType);
        return zzaeVar.zzb();
    }

    public static zzcx createTextOptions(int annotationType) {
        zzct zzctVar = new zzct();
        zzctVar.zza(annotationType);
        return zzctVar.zzb();
    }

    /**
     * Text-recognition counterpart of createAnnotationWithEntries, with the same map update and
     * build steps.
     */
    public static zzcx createTextOptionsWithEntries(zzcx annotation, HashMap currentMap, zzcx annotationToAdd, HashMap newMap, int annotationType) {
        currentMap.put(annotation.annotationType(), annotationToAdd);
        Collections.unmodifiableMap(new HashMap(newMap));
        zzct zzctVar = new zzct();
        zzctVar.zza(annotationType);
        return zzctVar.zzb();
    }

    /**
     * Null-checks obj, then returns the exception instead of throwing it; the caller must throw
     * it.
     */
    public static ClassCastException castFailure(Object obj) {
        obj.getClass();
        return new ClassCastException();
    }

    /**
     * zzh.zza runs with the name, size and list before the lookup. An index outside the list
     * throws IndexOutOfBoundsException.
     */
    public static Object getListEntry(zzbk zzbkVar, int size, List list, int index) {
        zzh.zza(zzbkVar.name(), size, list);
        return list.get(index);
    }

    /**
     * Order is start, middle, end: ('c', "a", "b") gives "abc".
     */
    public static String concatWithChar(char end, String start, String middle) {
        return new StringBuilder(start).append(middle).append(end).toString();
    }

    /**
     * capacity only sizes the builder. Output is text then value, so (16, 5, "n=") gives "n=5".
     */
    public static String concatIntsAndString(int capacity, int value, String text) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }

    public static String concatPrefixedInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatTwoValues(String a, ValuePart b, String c, ValuePart d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    public static String concatBanner(String a, BannerFromUi bannerFromUi, String c) {
        return new StringBuilder(a).append(bannerFromUi).append(c).toString();
    }

    /**
     * Appends to the caller's builder, so its earlier contents stay in front: a builder holding
     * "x" with ("on=", true, ")") returns "xon=true)".
     */
    public static String appendBooleanWithText(StringBuilder builder, String text, boolean state, String end) {
        builder.append(text);
        builder.append(state);
        builder.append(end);
        return builder.toString();
    }

    public static String appendBooleanAndChar(StringBuilder builder, boolean state, char end) {
        builder.append(state);
        builder.append(end);
        return builder.toString();
    }

    /**
     * Returns the builder itself, so callers can keep appending.
     */
    public static StringBuilder buildLongString(long value, String start, String end) {
        return new StringBuilder(start).append(value).append(end);
    }

    public static StringBuilder newBuilderWith(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * Adds one SurfaceConfig of the given type, size and format to the group passed in.
     */
    public static void addSurfaceConfig(SurfaceConfig$ConfigType surfaceType, SurfaceConfig$ConfigSize surfaceSize, long imageFormat, SurfaceConfigGroup configList) {
        configList.add(new SurfaceConfig(surfaceType, surfaceSize, imageFormat));
    }

    /**
     * Same map update as createAnnotationWithEntries, without building a new object.
     */
    public static void putAnnotation(zzbc annotation, HashMap currentMap, zzbc annotationToAdd, HashMap newMap) {
        currentMap.put(annotation.annotationType(), annotationToAdd);
        Collections.unmodifiableMap(new HashMap(newMap));
    }

    public static void putTextAnnotation(zzcx annotation, HashMap currentMap, zzcx annotationToAdd, HashMap newMap) {
        currentMap.put(annotation.annotationType(), annotationToAdd);
        Collections.unmodifiableMap(new HashMap(newMap));
    }

    /**
     * The cast to T is unchecked and erased, so th is thrown unchanged, checked or not, without
     * wrapping. The RuntimeException return type lets callers write throw before the call; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
