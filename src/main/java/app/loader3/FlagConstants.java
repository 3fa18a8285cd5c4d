/*
 * Three integer bit masks shared as constants.
 */
package app.loader3;

/**
 * Combined bit masks of flag values.
 */
public final class FlagConstants {
    /**
     * Evaluates to 0x622FE0: the bits 0x20 through 0x800, plus 0x2000, 0x20000, 0x200000 and
     * 0x400000.
     */
    public static final int flagsA =
                0x20
              | 0x40
              | 0x80
              | 0x100
              | 0x200
              | 0x400
              | 0x800
              | 0x2000
              | 0x20000
              | 0x400000
              | 0x200000;
    /**
     * Evaluates to 0x2602FE0; compared with flagsA it lacks 0x20000 and adds 0x2000000.
     */
    public static final int flagsB =
                0x400000
              | (0x20
              | 0x40
              | 0x80
              | 0x100
              | 0x200
              | 0x400
              | 0x800
              | 0x2000)
              | 0x200000
              | 0x2000000;
    /**
     * Evaluates to 0x200002.
     */
    public static final int flagsC =
                2
              | 0x200000;
}
