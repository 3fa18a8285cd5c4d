/*
 * Helpers that fill a byte array from SecureRandom and that collect a sequence of pairs into a map
 * keeping insertion order. The map is either a commons-collections LinkedMap wrapped in a
 * RequestBatch or a plain LinkedHashMap.
 */
package app.support;

import android.os.Build;

import java.security.SecureRandom;
import java.util.Iterator;

public final class SecureUtils {
    public static final byte[] secureRandomBytes(int size) {
        SecureRandom secureRandom;
        // On API 26 and later it asks for the platform's strong SecureRandom. If that lookup
        // throws, it falls back to the default SecureRandom, which is also what older versions
        // use.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                secureRandom = SecureRandom.getInstanceStrong();
            } catch (Throwable e) {
                secureRandom = new SecureRandom();
            }
        } else {
            secureRandom = new SecureRandom();
        }
        kotlin.random.Random randomSource = kotlin.random.PlatformRandomKt.asKotlinRandom(secureRandom);
        // size must not be negative: 0 yields an empty array, and a negative size throws
        // NegativeArraySizeException.
        byte[] bytes = new byte[size];
        randomSource.nextBytes(bytes);
        return bytes;
    }

    public static final <K, V> batch.RequestBatch<K, V> toStableMap(kotlin.sequences.Sequence<? extends kotlin.Pair<? extends K, ? extends V>> pairs) {
        org.apache.commons.collections4.map.LinkedMap map = new org.apache.commons.collections4.map.LinkedMap();
        for (Iterator iterator = pairs.iterator(); iterator.hasNext();) {
            kotlin.Pair pair = (kotlin.Pair) iterator.next();
            // A repeated key replaces the stored value but keeps the key's first position in the
            // iteration order.
            map.put(pair.getFirst(), pair.getSecond());
        }
        return new batch.RequestBatch(map);
    }

    public static final java.util.LinkedHashMap toMutableMap(kotlin.sequences.Sequence pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        for (Iterator iterator = pairs.iterator(); iterator.hasNext();) {
            kotlin.Pair pair = (kotlin.Pair) iterator.next();
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
