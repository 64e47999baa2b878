/*
 * Reads and writes primitive values at object offsets through sun.misc.Unsafe, with behavior
 * chosen by mode. Modes 0 and 1 act the same: they store booleans and bytes through UnsafeAccess
 * helpers picked by platform byte order, read booleans as one byte taken out of an aligned int,
 * and carry floats and doubles as raw int and long bits. Any other mode calls the matching Unsafe
 * methods directly. isUnsafeAvailable and isUnaligned check the Unsafe class by reflection so that
 * support can be tested before use.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends DynamicValueHolder {
    public final int mode;

    public UnsafeMemoryAccessor(Unsafe unsafe, int i) {
        // The base class keeps the Unsafe instance in data, and every accessor casts it back.
        super(unsafe, 9);
        this.mode = i;
    }

    @Override
    public final void putBoolean2(Object obj, long j, boolean z) {
        switch (this.mode) {
            case 0:
                // Byte order picks the helper that writes the single byte; true is stored as 1 and
                // false as 0.
                if (UnsafeAccess.BIG_ENDIAN) {
                    UnsafeAccess.putByteBigEndian(obj, j, (byte)(z ? 1 : 0));
                } else {
                    UnsafeAccess.putByteLittleEndian(obj, j, (byte)(z ? 1 : 0));
                }
                break;
            // Mode 1 repeats mode 0 exactly.
            case 1:
                if (UnsafeAccess.BIG_ENDIAN) {
                    UnsafeAccess.putByteBigEndian(obj, j, (byte)(z ? 1 : 0));
                } else {
                    UnsafeAccess.putByteLittleEndian(obj, j, (byte)(z ? 1 : 0));
                }
                break;
            // Mode 2 and any other value write through Unsafe.putBoolean.
            default:
                ((Unsafe)this.data).putBoolean(obj, j, z);
                break;
        }
    }

    @Override
    public final void putByte2(Object obj, long j, byte b) {
        switch (this.mode) {
            case 0:
                // Same byte-order dispatch as putBoolean2, with the byte stored as given.
                if (UnsafeAccess.BIG_ENDIAN) {
                    UnsafeAccess.putByteBigEndian(obj, j, b);
                } else {
                    UnsafeAccess.putByteLittleEndian(obj, j, b);
                }
                break;
            case 1:
                if (UnsafeAccess.BIG_ENDIAN) {
                    UnsafeAccess.putByteBigEndian(obj, j, b);
                } else {
                    UnsafeAccess.putByteLittleEndian(obj, j, b);
                }
                break;
            // Other modes use Unsafe.putByte directly.
            default:
                ((Unsafe)this.data).putByte(obj, j, b);
                break;
        }
    }

    @Override
    public final void putDouble2(Object obj, long j, double d) {
        switch (this.mode) {
            // The IEEE 754 bit pattern is stored as a long, so only putLong is needed; for
            // example, 1.0 is written as 0x3FF0000000000000.
            case 0:
                ((Unsafe)this.data).putLong(obj, j, Double.doubleToLongBits(d));
                break;
            case 1:
                ((Unsafe)this.data).putLong(obj, j, Double.doubleToLongBits(d));
                break;
            // Other modes use Unsafe.putDouble directly.
            default:
                ((Unsafe)this.data).putDouble(obj, j, d);
                break;
        }
    }

    @Override
    public final void putFloat2(Object obj, long j, float f) {
        switch (this.mode) {
            // Float.floatToIntBits is stored as an int, so 1.0f becomes 0x3F800000.
            case 0:
                ((Unsafe)this.data).putInt(obj, j, Float.floatToIntBits(f));
                break;
            case 1:
                ((Unsafe)this.data).putInt(obj, j, Float.floatToIntBits(f));
                break;
            // Other modes use Unsafe.putFloat directly.
            default:
                ((Unsafe)this.data).putFloat(obj, j, f);
                break;
        }
    }

    @Override
    public boolean isUnsafeAvailable() {
        switch (this.mode) {
            // Mode 2 also requires every object-based byte, boolean, float and double getter and
            // putter.
            case 2:
                boolean result = false;
                if (super.isUnsafeAvailable()) {
                    try {
                        Class<?> clazz = ((Unsafe)this.data).getClass();
                        // getMethod throws when a signature is missing; the catch logs it and
                        // leaves result false.
                        clazz.getMethod("getByte", Object.class, Long.TYPE);
                        clazz.getMethod("putByte", Object.class, Long.TYPE, Byte.TYPE);
                        clazz.getMethod("getBoolean", Object.class, Long.TYPE);
                        clazz.getMethod("putBoolean", Object.class, Long.TYPE, Boolean.TYPE);
                        clazz.getMethod("getFloat", Object.class, Long.TYPE);
                        clazz.getMethod("putFloat", Object.class, Long.TYPE, Float.TYPE);
                        clazz.getMethod("getDouble", Object.class, Long.TYPE);
                        clazz.getMethod("putDouble", Object.class, Long.TYPE, Double.TYPE);
                        result = true;
                    } catch (Throwable th) {
                        UnsafeAccess.logMissingMethod(th);
                    }
                }
                return result;
            default:
                // Modes other than 2 rely only on the base class check.
                return super.isUnsafeAvailable();
        }
    }

    @Override
    public final boolean isUnaligned() {
        boolean z;
        switch (this.mode) {
            // Modes 0 and 1 always report false.
            case 0:
            case 1:
                z = false;
                break;
            default:
                z = false;
                Unsafe unsafe = (Unsafe)this.data;
                // Other modes need field offsets, long reads, a buffer address field, the
                // address-based byte, int and long accessors and both copyMemory forms; any
                // missing piece leaves false.
                if (unsafe != null) {
                    try {
                        Class<?> cls = unsafe.getClass();
                        cls.getMethod("objectFieldOffset", Field.class);
                        cls.getMethod("getLong", Object.class, Long.TYPE);
                        // Without the buffer address field the result stays false and nothing is
                        // logged.
                        if (UnsafeAccess.bufferAddressField() != null) {
                            Class<?> cls2 = unsafe.getClass();
                            cls2.getMethod("getByte", Long.TYPE);
                            cls2.getMethod("putByte", Long.TYPE, Byte.TYPE);
                            cls2.getMethod("getInt", Long.TYPE);
                            cls2.getMethod("putInt", Long.TYPE, Integer.TYPE);
                            cls2.getMethod("getLong", Long.TYPE);
                            cls2.getMethod("putLong", Long.TYPE, Long.TYPE);
                            cls2.getMethod("copyMemory", Long.TYPE, Long.TYPE, Long.TYPE);
                            cls2.getMethod("copyMemory", Object.class, Long.TYPE, Object.class, Long.TYPE, Long.TYPE);
                            z = true;
                        }
                    } catch (Throwable th) {
                        UnsafeAccess.logMissingMethod(th);
                    }

                }
                break;
        }
        return z;
    }

    @Override
    public final boolean getBoolean2(long j, Object obj) {
        boolean z;
        switch (this.mode) {
            case 0:
                // The little-endian path reads the aligned int that holds the byte and shifts it
                // out. Example: j = 6 reads the int at 4, shifts right by (6 & 3) * 8 = 16 bits
                // and keeps the low 8; any non-zero byte is true.
                z = UnsafeAccess.BIG_ENDIAN ? UnsafeAccess.getBooleanBigEndian(j, obj) : (byte)(UnsafeAccess.getInt(~3L & j, obj) >>> (int)((j & 3) << 3) & 0xFF) != 0;
                break;
            case 1:
                // Mode 1 repeats mode 0 exactly.
                z = UnsafeAccess.BIG_ENDIAN ? UnsafeAccess.getBooleanBigEndian(j, obj) : (byte)(UnsafeAccess.getInt(~3L & j, obj) >>> (int)((j & 3) << 3) & 0xFF) != 0;
                break;
            default:
                // Other modes read through Unsafe.getBoolean.
                z = ((Unsafe)this.data).getBoolean(obj, j);
                break;
        }
        return z;
    }

    @Override
    public final double getDouble2(long j, Object obj) {
        switch (this.mode) {
            case 0:
                // Reverses putDouble2 by reinterpreting the long bits as a double.
                return Double.longBitsToDouble(((Unsafe)this.data).getLong(obj, j));
            case 1:
                return Double.longBitsToDouble(((Unsafe)this.data).getLong(obj, j));
            default:
                return ((Unsafe)this.data).getDouble(obj, j);
        }
    }

    @Override
    public final float getFloat2(long j, Object obj) {
        switch (this.mode) {
            case 0:
                // Reverses putFloat2 by reinterpreting the int bits as a float.
                return Float.intBitsToFloat(((Unsafe)this.data).getInt(obj, j));
            case 1:
                return Float.intBitsToFloat(((Unsafe)this.data).getInt(obj, j));
            default:
                return ((Unsafe)this.data).getFloat(obj, j);
        }
    }
}
