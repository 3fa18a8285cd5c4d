/*
 * Holds a string as UTF-16 chars for the ASN.1 BMPString type. q passes 30 (the BMPString tag
 * number) with withTag to stream.m and the byte count to stream.h, then sends each char as two
 * big-endian bytes through stream.g. t sizes that same byte count through ASN1OutputStream.d. The
 * byte-array constructor reads that layout back, and X builds a DERBMPString from an octet
 * string's s.
 */
package net.calrarex.mail.bouncycastle.asn1;

import java.util.Arrays;

public abstract class ASN1BMPString extends ASN1Primitive implements ASN1String {
    public static final ASN1UniversalType X = new ASN1UniversalType(ASN1BMPString.class) {
        @Override
        public final ASN1Primitive d(DEROctetString octetString) {
            return new DERBMPString(octetString.s);
        }
    };
    /**
     * The char[] constructor stores the caller's array as is, so later changes to that array show
     * up in f, hashCode and the encoding.
     */
    public final char[] s;

    @Override
    public final String f() {
        return new String(this.s);
    }

    @Override
    public final int hashCode() {
        char[] chars = this.s;
        if (chars == null) {
            return 0;
        }
        // Seeds with length+1 and folds the chars from last to first as hash*257 ^ char. For "ab"
        // this gives 3, then 771^98 = 865, then 222305^97 = 222208; an empty array hashes to 1 and
        // null to 0.
        int hash = chars.length + 1;
        for (int index = chars.length - 1; index >= 0; index--) {
            hash = (hash * 257) ^ chars[index];
        }
        return hash;
    }

    @Override
    public final boolean o(ASN1Primitive primitive) {
        if (!(primitive instanceof ASN1BMPString)) {
            return false;
        }
        return Arrays.equals(this.s, ((ASN1BMPString) primitive).s);
    }

    public ASN1BMPString(String string) {
        if (string == null) {
            throw new NullPointerException("'string' cannot be null");
        }
        this.s = string.toCharArray();
    }

    public ASN1BMPString(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("'string' cannot be null");
        }
        if ((bytes.length & 1) != 0) {
            throw new IllegalArgumentException("malformed BMPString encoding encountered");
        }
        char[] chars = new char[bytes.length / 2];
        for (int index = 0; index != chars.length; index++) {
            // The shift sign-extends the high byte, but the char cast keeps only the low 16 bits,
            // and the low byte is masked with 255. So bytes 0xC3 0x41 give char 0xC341.
            chars[index] = (char) ((bytes[index * 2] << 8) | (bytes[(index * 2) + 1] & 255));
        }
        this.s = chars;
    }

    public ASN1BMPString(char[] chars) {
        this.s = chars;
    }

    @Override
    public final void q(ASN1OutputStream stream, boolean withTag) {
        int end;
        char[] chars = this.s;
        int length = chars.length;
        stream.m(30, withTag);
        stream.h(length * 2);
        // Each char is written as two big-endian bytes, four chars per batch.
        byte[] buffer = new byte[8];
        // Rounds length down to a multiple of four. For 6 chars the loop writes 4 chars as 8
        // bytes, and the tail below writes the other 2.
        int batchLimit = length & (-4);
        int index = 0;
        while (index < batchLimit) {
            char first = chars[index];
            char second = chars[index + 1];
            char third = chars[index + 2];
            char fourth = chars[index + 3];
            index += 4;
            buffer[0] = (byte) (first >> 8);
            buffer[1] = (byte) first;
            buffer[2] = (byte) (second >> 8);
            buffer[3] = (byte) second;
            buffer[4] = (byte) (third >> 8);
            buffer[5] = (byte) third;
            buffer[6] = (byte) (fourth >> 8);
            buffer[7] = (byte) fourth;
            stream.g(buffer, 0, 8);
        }
        // The tail holds at most 3 chars (6 bytes), so it reuses the 8-byte buffer from offset 0.
        // An empty string makes only the stream.m and stream.h calls.
        if (index < length) {
            int count = 0;
            do {
                char remaining = chars[index];
                index++;
                int next = count + 1;
                buffer[count] = (byte) (remaining >> 8);
                end = next + 1;
                buffer[next] = (byte) remaining;
                count = end;
            } while (index < length);
            stream.g(buffer, 0, count);
        }
    }

    @Override
    public final boolean r() {
        return false;
    }

    @Override
    public final int t(boolean withTag) {
        return ASN1OutputStream.d(this.s.length * 2, withTag);
    }

    @Override
    public final String toString() {
        return f();
    }
}
