package app.keyvaluestorage;

import java.util.Set;

public interface KeyValueStorageMapperDelegate {
    /**
     * SharedPreferenceKeyValueStorage refuses these keys. A null set disables the check.
     */
    Set<String> getReservedKeys();

    Object putValue(String str, i5.j_2 continuation);

    Object getValue(String str, i5.j_2 continuation);

    Object removeValue(String str, i5.j_2 continuation);
}
