package app.messagecache;

import app.mail.data.MessageCoreData;

/**
 * Write side of the message cache, holding one value per key and message id.
 */
public interface MutableMessageCache extends MessageCacheReader {

    void put(
            CacheKey.MessageStaticDataKey key,
            Object messageId,
            MessageCoreData value
    );

    /**
     * The indexed form Kotlin callers write, cache[key, messageId] = value: the same as put.
     */
    default void set(CacheKey.MessageStaticDataKey key, Object messageId, MessageCoreData value) {
        put(key, messageId, value);
    }
}
