/*
 * Encrypts and authenticates data under a 16- or 32-byte AES key, using only AES in ECB mode
 * together with GHash. For each nonce, seal derives a hashing key and an encryption key, hashes
 * the associated data, the data and their bit lengths into a tag, and then uses that tag as the
 * starting counter block. The output is the ciphertext followed by the 16-byte tag.
 */
package crypto2;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcm {

  public final Cipher cipher;
  public final boolean is128Bit;

  public AesGcm(byte[] key) {
    if (key.length != 16 && key.length != 32) {
      throw new IllegalArgumentException("Key must be 16 or 32 bytes long");
    }
    this.cipher = createCipher(key);
    new SecureRandom();
    this.is128Bit = key.length == 16;
  }

  public static Cipher createCipher(byte[] key) {
    try {
      Cipher c = Cipher.getInstance("AES/ECB/NoPadding");
      c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
      return c;
    } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException e) {
      throw new IllegalStateException(e);
    }
  }

  public final byte[] seal(byte[] nonce, byte[] data, byte[] ad) {
    if (nonce.length != 12) {
      throw new IllegalArgumentException("Nonce must be 12 bytes long");
    }
    // Counters 0 and 1 give a 16-byte hashing key. Counters 2 to 3 give a 16-byte encryption key
    // and 2 to 5 give a 32-byte one, matching the master key size.
    byte[] hKey = ctrKeystream(nonce, 0, 1);
    byte[] sKey = ctrKeystream(nonce, 2, is128Bit ? 3 : 5);
    Cipher sC = createCipher(sKey);

    GHash gHash = new GHash(hKey);
    gHash.update(ad);
    gHash.update(data);
    byte[] gHashDigest = new byte[16];
    // Lengths are in bits and little-endian: 5 bytes of associated data become 40 in the first
    // eight bytes, and the data length fills the last eight.
    long len = ad.length * 8L;
    ByteUtils.writeLongLe(0, len, gHashDigest);
    len = data.length * 8L;
    ByteUtils.writeLongLe(8, len, gHashDigest);
    gHash.multiplyBlock(0, gHashDigest);
    ByteUtils.writeLongLe(0, gHash.lo2, gHashDigest);
    ByteUtils.writeLongLe(8, gHash.hi2, gHashDigest);

    // The hash is XORed with the nonce over its first 12 bytes and has the top bit of byte 15
    // cleared, and then encryption in place turns the buffer into the tag.
    for (int j = 0; j < nonce.length; j++) {
      gHashDigest[j] ^= nonce[j];
    }
    gHashDigest[15] &= 0x7f;

    try {
      sC.update(gHashDigest, 0, 16, gHashDigest, 0);
    } catch (ShortBufferException e) {
      throw new IllegalStateException(e);
    }

    byte[] output = new byte[data.length + 16];

    byte[] ectr = Arrays.copyOf(gHashDigest, 16);
    // The counter starts as the tag with the top bit of byte 15 set. After that, only bytes 0 to 3
    // change, as a little-endian counter that wraps without touching the other bytes.
    ectr[ectr.length - 1] = (byte) (ectr[ectr.length - 1] | 0x80);

    byte[] encryptedBlock = new byte[16];
    for (int offset = 0; offset < data.length; offset += 16) {
      try {
        sC.update(ectr, 0, ectr.length, encryptedBlock, 0);
      } catch (ShortBufferException e) {
        throw new IllegalStateException(e);
      }
      // A final short block uses only the keystream bytes it needs: for 20 bytes of data, the
      // second pass XORs 4. With empty data the loop never runs and the output is only the tag.
      for (int j = 0, n = Math.min(16, data.length - offset); j < n; j++) {
        output[offset + j] = (byte) (encryptedBlock[j] ^ data[offset + j]);
      }
      for (int j = 0; j < 4; j++) {
        ectr[j]++;
        if (ectr[j] != 0) break;
      }
    }

    System.arraycopy(gHashDigest, 0, output, data.length, 16);
    return output;
  }

  public final byte[] ctrKeystream(byte[] iv, int startIndex, int endIndex) {
    // counter in the first four bytes, nonce in the rest
    byte[] aesInput = new byte[16];
    // The nonce fills bytes 4 to 15, which leaves bytes 0 to 3 for the counter.
    System.arraycopy(iv, 0, aesInput, 16 - iv.length, iv.length);

    // Only the first 8 bytes of each encrypted block are kept, so the counters 2 to 5 yield 8
    // times 4, or 32 bytes.
    byte[] keyStream = new byte[8 * (endIndex - startIndex + 1)];
    byte[] keyBlockInBuffer = new byte[16];

    for (int i = startIndex; i <= endIndex; ++i) {
      // little-endian counter
      aesInput[0] = (byte) i;
      aesInput[1] = (byte) (i >> 8);
      aesInput[2] = (byte) (i >> 16);
      aesInput[3] = (byte) (i >> 24);

      try {
        cipher.update(aesInput, 0, 16, keyBlockInBuffer, 0);
      } catch (ShortBufferException e) {
        throw new IllegalStateException(e);
      }

      System.arraycopy(keyBlockInBuffer, 0, keyStream, (i - startIndex) * 8, 8);
    }
    return keyStream;
  }
}
