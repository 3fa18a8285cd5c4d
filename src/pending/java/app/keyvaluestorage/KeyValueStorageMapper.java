package app.keyvaluestorage;

import D5.P0_2;

public interface KeyValueStorageMapper {
    P0_2 putStringAsync(String key, String value);

    Object putString(String key, String value, i5.d_2 continuation);

    P0_2 putBooleanAsync(String key, boolean value);

    Object putBoolean(String key, boolean value, i5.d_2 continuation);

    /**
     * The int and long variants take the value first and the key last, unlike the string and
     * boolean ones.
     */
    P0_2 putIntAsync(int value, String key);

    Object getInt(String key, i5.d_2 continuation);

    P0_2 putLongAsync(long value, String key);

    Object putLong(long value, i5.d_2 continuation, String key);

    Object remove(String key, i5.d_2 continuation);

    Object removeImmediately(String key, i5.d_2 continuation);
}
