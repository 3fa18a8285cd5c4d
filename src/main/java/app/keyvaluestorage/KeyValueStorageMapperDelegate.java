/*
 * Transforms keys and values as they are written and read, and lists reserved keys that
 * SharedPreferenceKeyValueStorage rejects in every keyed operation.
 */
package app.keyvaluestorage;

import java.util.Set;

public interface KeyValueStorageMapperDelegate {
    Set<String> getReservedKeys();

    Object mapValueOnGet(String value, kotlin.coroutines.Continuation<? super String> continuation);

    Object mapKey(String key, kotlin.coroutines.Continuation<? super String> continuation);

    Object mapValueOnPut(String value, kotlin.coroutines.Continuation<? super String> continuation);
}
