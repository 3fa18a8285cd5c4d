package app.messagecache;

import app.mail.data.MessageCoreData;

/**
 * Read side of the message cache: the value held for a key and message id, or null.
 */
public interface MessageCacheReader {

    MessageCoreData get(
            CacheKey.MessageStaticDataKey key,
            Object messageId
    );
}
