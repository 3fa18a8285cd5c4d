package app.support;

import Gi.M_2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashingSink extends Gi.p_2 {
    public long byteCount;

    public HashingSink(M_2 sink) throws NoSuchAlgorithmException {
        super(new Gi.t_2(sink));
    }

    @Override
    public final void O(Gi.g_2 source, long count) {
        this.byteCount += count;
        super.O(source, count);
    }

    public final String hexDigest() {
        MessageDigest messageDigest = ((Gi.t_2) this.s).X;
        byte[] digest = messageDigest.digest();
        char[] hexChars = new char[digest.length * 2];
        int index = 0;
        for (byte b : digest) {
            int nextIndex = index + 1;
            char[] hexDigits = Hi.b_2.a;
            hexChars[index] = hexDigits[(b >> 4) & 15];
            index += 2;
            hexChars[nextIndex] = hexDigits[b & 15];
        }
        return new String(hexChars);
    }
}
