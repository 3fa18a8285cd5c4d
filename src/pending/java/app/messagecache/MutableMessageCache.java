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
}
