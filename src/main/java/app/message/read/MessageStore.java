/*
 * Stores per-message state keyed by message id. The three default methods pass their arguments
 * unchanged to putState, hasState and setFlag, so an implementation needs only the five abstract
 * methods.
 */
package app.message.read;

import android.os.Parcelable;

public interface MessageStore {
    void putState(long messageId, String key, Object value);

    void setFlag(long messageId, boolean value);

    boolean hasState(long messageId);

    String getString(long messageId, String key);

    Parcelable getSavedState(long messageId);

    default void store(long messageId, String key, Object value) {
        putState(messageId, key, value);
    }

    default boolean isBodyErrorShown(long messageId) {
        return hasState(messageId);
    }

    default void setBodyErrorShown(long messageId, boolean value) {
        setFlag(messageId, value);
    }
}
