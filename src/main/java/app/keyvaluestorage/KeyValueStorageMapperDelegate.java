package app.keyvaluestorage;

import java.util.Set;

public interface KeyValueStorageMapperDelegate {
    /**
     * SharedPreferenceKeyValueStorage refuses these keys. A null set disables the check.
     */
    Set<String> getReservedKeys();

    Object putValue(String str, kotlin.coroutines.jvm.internal.SuspendLambda continuation);

    Object getValue(String str, kotlin.coroutines.jvm.internal.SuspendLambda continuation);

    Object removeValue(String str, kotlin.coroutines.jvm.internal.SuspendLambda continuation);
}
