/*
 * Keys that name a section of the message cache, where K is the id type and V the stored value
 * type.
 */
package app.messagecache;

import app.mail.data.MessageCoreData;

public abstract class CacheKey<K, V> {

    public static final class MessageStaticDataKey extends app.messagecache.CacheKey<Long, MessageCoreData> {
        public static final app.messagecache.CacheKey.MessageStaticDataKey instance = new app.messagecache.CacheKey.MessageStaticDataKey();

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof app.messagecache.CacheKey.MessageStaticDataKey)) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Any fixed number fits here: every MessageStaticDataKey equals every other, so all of
            // them must share one hash.
            return 185_546_019;
        }

        @Override
        public String toString() {
            return "MessageStaticData";
        }
    }
}
