/*
 * Prints byte, short, int and long values in unsigned decimal form. The flag only decides between
 * printQuoted and print; the number is converted the same way on both paths.
 */
package unnamed;

public final class UnsignedValueWriter extends ScopeOption {
    public final boolean unsigned;

    public UnsignedValueWriter(TimerDialogBuilder builder, boolean unsigned) {
        super(builder);
        this.unsigned = unsigned;
    }

    @Override
    public final void printByte(byte b) {
        // Masking with 0xff maps a byte of -1 to 255, which is quoted when the flag is set.
        if (this.unsigned) {
            UnsignedByteCompanion unused = UnsignedByteType.companion;
            this.printQuoted(String.valueOf(b & 0xff));
        } else {
            UnsignedByteCompanion unused = UnsignedByteType.companion;
            this.print(String.valueOf(b & 0xff));
        }
    }

    @Override
    public final void printInt(int i) {
        if (this.unsigned) {
            DefaultConstructorStub2 unused = UnsignedIntType.companion;
            // toUnsignedString turns an int of -1 into "4294967295".
            String string = Integer.toUnsignedString(i);
            this.printQuoted(string);
        } else {
            DefaultConstructorStub2 unused = UnsignedIntType.companion;
            String string = Integer.toUnsignedString(i);
            this.print(string);
        }
    }

    @Override
    public final void printLong(long j) {
        if (this.unsigned) {
            ColorHasher unused = RippleHelper.companion;
            // toUnsignedString turns a long of -1 into "18446744073709551615".
            String string = Long.toUnsignedString(j);
            this.printQuoted(string);
        } else {
            ColorHasher unused = RippleHelper.companion;
            String string = Long.toUnsignedString(j);
            this.print(string);
        }
    }

    @Override
    public final void printShort(short s) {
        if (this.unsigned) {
            NoInstanceHolder unused = UnsignedShortType.companion;
            // Masking with 0xFFFF turns a short of -2 into "65534".
            String string = Integer.toString(s & 0xFFFF);
            this.printQuoted(string);
        } else {
            NoInstanceHolder unused = UnsignedShortType.companion;
            String string = Integer.toString(s & 0xFFFF);
            this.print(string);
        }
    }
}
