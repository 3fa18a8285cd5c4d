/*
 * Keeps a 128-bit running hash in hi2 and lo2 and folds 16-byte blocks into it: each block is
 * XORed into the hash, which is then multiplied carry-lessly by a key-derived value, with
 * reduction through 0xe1 in the top byte. update zero-pads a trailing partial block, and callers
 * read hi2 and lo2 after their last block.
 */
package crypto2;

public final class GHash {

  public long hi2, lo2;
  public final long hi, lo;

  public GHash(byte[] key) {
    int h0 = ByteUtils.readIntLe(0, key);
    int h1 = ByteUtils.readIntLe(4, key);
    int h2 = ByteUtils.readIntLe(8, key);
    int h3 = ByteUtils.readIntLe(12, key);
    // The key's 128-bit little-endian value is shifted right one bit. fix moves h0's low bit to
    // the sign position and spreads it, so 0xe1 is folded into the top byte only when that dropped
    // bit was 1.
    int fix = (h0 << 31 >> 8) & 0xe1000000;

    hi = (((((long) ((h3 >>> 1) ^ fix))) & 0xffffffffL) << 32)
        | (((long) ((h3 << 31) | (h2 >>> 1))) & 0xffffffffL);
    lo = (((long) ((h1 << 31) | (h0 >>> 1))) & 0xffffffffL)
        | ((((long) ((h2 << 31) | (h1 >>> 1))) & 0xffffffffL) << 32);
  }

  public final void update(byte[] data) {
    int rem = (data.length % 16);
    for (int j = 0, n = data.length - rem; j < n; j += 16) {
      multiplyBlock(j, data);
    }
    if (rem != 0) {
      byte[] block = new byte[16];
      System.arraycopy(data, data.length - rem, block, 0, rem);
      multiplyBlock(0, block);
    }
  }

  public final void multiplyBlock(int offset, byte[] buffer) {
    // Bytes 0 to 7 of the block XOR into the low half and bytes 8 to 15 into the high half.
    long x = lo2 ^ ByteUtils.readLongLe(offset, buffer);
    long y = this.hi2 ^ ByteUtils.readLongLe(offset + 8, buffer);
    long vhi = hi;
    long vlo = lo;
    long zhi = 0;
    long zlo = 0;
    // The high half's bits are taken first, most significant first. Each set bit XORs v into z
    // through an all-ones mask, and then v shifts right one bit over 128, folding 0xe1 into its
    // top byte when a 1 drops out.
    for (int i = 0; i < 64; ++i) {
      long mask = y >> 63;
      zhi ^= vhi & mask;
      zlo ^= vlo & mask;
      mask = vlo << 63 >> 63;
      final long carry = (vhi & 1) << 63;
      vlo = (vlo >>> 1) | carry;
      vhi = (vhi >>> 1) ^ (mask & 0xe100_0000_0000_0000L);
      y <<= 1;
    }
    // This loop stops at 127 because the last bit needs only the conditional XOR below, and no
    // further shift of v.
    for (int i = 64; i < 127; ++i) {
      long mask = x >> 63;
      zhi ^= vhi & mask;
      zlo ^= vlo & mask;
      mask = vlo << 63 >> 63;
      final long carry = (vhi & 1) << 63;
      vlo = (vlo >>> 1) | carry;
      vhi = (vhi >>> 1) ^ (mask & 0xe100_0000_0000_0000L);
      x <<= 1;
    }
    long mask = x >> 63;
    zhi ^= vhi & mask;
    zlo ^= vlo & mask;
    this.hi2 = zhi;
    this.lo2 = zlo;
  }

}
