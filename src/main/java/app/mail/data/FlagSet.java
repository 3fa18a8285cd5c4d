/*
 * Splits an int of bit flags into eight booleans for bits 1 through 128, and offers static helpers
 * that set or clear one flag in a raw int. Bits above 128 stay in bits but get no boolean.
 */
package app.mail.data;

public final class FlagSet {
    public final int bits;
    public final boolean flagBit1;
    public final boolean flagBit2;
    public final boolean flagBit4;
    public final boolean flagBit8;
    public final boolean flagBit16;
    public final boolean flagBit32;
    public final boolean flagBit64;
    public final boolean flagBit128;

    public FlagSet(int bits) {
        this.bits = bits;
        // Each boolean is true when its bit is set. For example, bits 5 sets flagBit1 and
        // flagBit4.
        this.flagBit1 = (bits & 1) > 0;
        this.flagBit2 = (bits & 2) > 0;
        this.flagBit4 = (bits & 4) > 0;
        this.flagBit8 = (bits & 8) > 0;
        this.flagBit16 = (bits & 16) > 0;
        this.flagBit32 = (bits & 32) > 0;
        this.flagBit64 = (bits & 64) > 0;
        this.flagBit128 = (bits & 128) > 0;
    }

    // A null value leaves bits unchanged; false clears the flag, true sets it.
    public static final int applyFlag(int bits, int flag, Boolean value) {
        if (value != null) {
            if (value.booleanValue()) {
                return bits | flag;
            }
            // value is false at this point, so bits are masked with ~flag. For example, bits 11
            // with flag 2 gives 9.
            return bits & (!value.booleanValue() ? ~flag : flag);
        }
        return bits;
    }

    public static final int withFlag(int bits, int flag, Boolean value) {
        return applyFlag(bits, flag, value);
    }

    public static FlagSet withoutFlag32(FlagSet flagSet) {
        Boolean value = Boolean.FALSE;
        // Builds a new FlagSet with bit 32 cleared and the others kept. For example, bits 48
        // becomes 16.
        return new FlagSet(applyFlag(flagSet.bits, 32, value));
    }
}
