/*
 * Little-endian conversions between byte arrays and int or long values, used by GHash and AesGcm.
 * The caller supplies the offset, and no bounds are checked beyond Java's own array checks.
 */
package crypto2;

public final class ByteUtils {

  public static int readIntLe(int offset, byte[] source) {
    // The top byte needs no mask because its sign-extended high bits shift out: the bytes 01 02 03
    // 04 read as 0x04030201.
    return (source[offset] & 0xff)
        | ((source[offset + 1] & 0xff) << 8)
        | ((source[offset + 2] & 0xff) << 16)
        | (source[offset + 3] << 24);
  }

  public static long readLongLe(int offset, byte[] source) {
    int lo =
        (source[offset] & 0xff)
            | ((source[offset + 1] & 0xff) << 8)
            | ((source[offset + 2] & 0xff) << 16)
            | (source[offset + 3] << 24);
    int hi =
        (source[offset + 4] & 0xff)
            | ((source[offset + 5] & 0xff) << 8)
            | ((source[offset + 6] & 0xff) << 16)
            | (source[offset + 7] << 24);
    // Both halves are masked to 32 bits so that a negative lo doesn't flood the high word with
    // ones.
    return ((((long) hi) & 0xffffffffL) << 32) | (lo & 0xffffffffL);
  }

  public static void writeLongLe(int offset, long value, byte[] destination) {
    int lo = (int)(value & 0xffffffffL);
    // An arithmetic shift is enough here, since only the low 32 bits of hi get written.
    int hi = (int)(value >> 32);
    destination[offset] = (byte)(lo);
    destination[offset + 1] = (byte)(lo >> 8);
    destination[offset + 2] = (byte)(lo >> 16);
    destination[offset + 3] = (byte)(lo >> 24);
    destination[offset + 4] = (byte)(hi);
    destination[offset + 5] = (byte)(hi >> 8);
    destination[offset + 6] = (byte)(hi >> 16);
    destination[offset + 7] = (byte)(hi >> 24);
  }
}
