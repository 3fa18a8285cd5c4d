/*
 * Contract for a key-value store with suspending reads and writes, plus fire-and-forget variants
 * that return a Job. The suspending methods take a Continuation and return Object, which is how
 * Kotlin suspend functions look when called from Java.
 */
package app.keyvaluestorage;

import kotlinx.coroutines.Job;

public interface KeyValueStorageMapper {
    Job putStringAsync(String key, String value);

    Object putString(String key, String value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Job putBooleanAsync(String key, boolean value);

    Object putBoolean(String key, boolean value, kotlin.coroutines.Continuation<? super Boolean> continuation);

    /**
     * putBoolean reads the stored flag, with value as the default, so the folder store's
     * getBoolean is that call.
     */
    default Object getBoolean(String key, boolean defaultValue, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        return putBoolean(key, defaultValue, continuation);
    }

    /**
     * The int and long Async writers take the value before the key, unlike putStringAsync and
     * putBooleanAsync.
     */
    Job putIntAsync(int value, String key);

    Object getInt(String key, kotlin.coroutines.Continuation<? super Integer> continuation);

    Object getString(String key, String defaultValue, kotlin.coroutines.Continuation<? super String> continuation);

    Job putLongAsync(long value, String key);

    /**
     * putLong also takes the value first and resolves to a Long.
     */
    Object putLong(long value, String key, kotlin.coroutines.Continuation<? super Long> continuation);

    /**
     * remove and removeImmediately both resolve to a Boolean outcome.
     */
    Object remove(String key, kotlin.coroutines.Continuation<? super Boolean> continuation);

    Object removeImmediately(String key, kotlin.coroutines.Continuation<? super Boolean> continuation);
}
