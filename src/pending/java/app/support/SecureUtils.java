package app.support;

import android.os.Build;

import java.security.SecureRandom;
import java.util.Iterator;

public final class SecureUtils {
    public static final byte[] secureRandomBytes(int size) {
        SecureRandom secureRandom;
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                secureRandom = SecureRandom.getInstanceStrong();
            } catch (Throwable e) {
                secureRandom = new SecureRandom();
            }
        } else {
            secureRandom = new SecureRandom();
        }
        w5.a_2 randomSource = new w5.d_2(secureRandom);
        byte[] bytes = new byte[size];
        randomSource.b().nextBytes(bytes);
        return bytes;
    }

    public static final <K, V> batch.RequestBatch<K, V> toStableMap(kotlin.sequences.Sequence<? extends kotlin.Pair<? extends K, ? extends V>> pairs) {
        org.apache.commons.collections4.map.LinkedMap map = new org.apache.commons.collections4.map.LinkedMap();
        for (Iterator iterator = pairs.iterator(); iterator.hasNext();) {
            kotlin.Pair pair = (kotlin.Pair) iterator.next();
            map.put(pair.getFirst(), pair.getSecond());
        }
        return new batch.RequestBatch(map);
    }

    public static final Ki.c_2 toMutableMap(kotlin.sequences.Sequence pairs) {
        Ki.c_2 map = new Ki.c_2();
        for (Iterator iterator = pairs.iterator(); iterator.hasNext();) {
            kotlin.Pair pair = (kotlin.Pair) iterator.next();
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
