/*
 * Edits single bits of a message attribute byte: applyFlags takes six optional flags, drops any
 * that the mask marks, and writes each remaining one through setBit, which sets or clears one bit
 * and leaves the others as they were.
 */
package app.mail;

public final class FlagUtils {
    // A null flag leaves its bit unchanged; set bits in mask drop the matching flag.
    public static final byte applyFlags(byte attributes, Boolean flag2, Boolean flag4, Boolean flag8, Boolean flag10, Boolean flag20, Boolean flag40, int mask) {
        Boolean value2;
        Boolean value4;
        Boolean value8;
        Boolean value10;
        // Mask bits 4, 8, 16, 32, 64 and 128 map in order to flag2 through flag40; mask bits 1 and
        // 2 have no effect.
        if ((mask & 4) != 0) {
            value2 = null;
        } else {
            value2 = flag2;
        }
        if ((mask & 8) != 0) {
            value4 = null;
        } else {
            value4 = flag4;
        }
        if ((mask & 16) != 0) {
            value8 = null;
        } else {
            value8 = flag8;
        }
        if ((mask & 32) != 0) {
            value10 = null;
        } else {
            value10 = flag10;
        }
        if ((mask & 64) != 0) {
            flag20 = null;
        }
        if ((mask & 128) != 0) {
            flag40 = null;
        }
        // Surviving flags are written to bits 2, 4, 8, 16, 32 and 64 in turn, and bits 1 and 128
        // of attributes are never touched. For example, attributes 6 with flag4 false, the other
        // flags null and mask 0 gives 6 & 251 = 2.
        if (value2 != null) {
            attributes = setBit(attributes, (byte) 2, value2.booleanValue());
        }
        if (value4 != null) {
            attributes = setBit(attributes, (byte) 4, value4.booleanValue());
        }
        if (value8 != null) {
            attributes = setBit(attributes, (byte) 8, value8.booleanValue());
        }
        if (value10 != null) {
            attributes = setBit(attributes, (byte) 16, value10.booleanValue());
        }
        if (flag20 != null) {
            attributes = setBit(attributes, (byte) 32, flag20.booleanValue());
        }
        if (flag40 != null) {
            return setBit(attributes, (byte) 64, flag40.booleanValue());
        }
        return attributes;
    }

    // Sets or clears the given bit.
    public static final byte setBit(byte value, byte bit, boolean set) {
        int result;
        if (set) {
            result = value | bit;
        } else {
            // bit ^ 255 is the bit's complement within the low byte. A negative value sign-extends
            // to int, but the byte cast drops the upper bits, so value -1 with bit 4 gives -5.
            result = value & (bit ^ 255);
        }
        return (byte) result;
    }
}
