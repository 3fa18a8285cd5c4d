/*
 * Keeps a two-level map in which each CacheKey leads to its own HashMap from message id to
 * MessageCoreData. get and put both create the inner map on first use, so even a miss leaves an
 * empty section behind.
 */
package app.messagecache;

import androidx.collection.ArrayMap;
import app.mail.data.MessageCoreData;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.HashMap;
import java.util.Map;

public final class MapMessageCache implements MutableMessageCache {
    public final ArrayMap entries = new ArrayMap<>();

    @Override
    public MessageCoreData get(CacheKey.MessageStaticDataKey key, Object messageId) {
        Map map = (Map) entries.get(key);
        if (map == null) {
            map = new HashMap<>();
            entries.put(key, map);
        } else {
            TypeIntrinsics.asMutableMap(map);
        }

        // Returns null when the id has no entry.
        return (MessageCoreData) map.get(messageId);
    }

    @Override
    public void put(CacheKey.MessageStaticDataKey key, Object messageId, MessageCoreData value) {
        Map map = (Map) entries.get(key);
        if (map == null) {
            map = new HashMap<>();
            entries.put(key, map);
        } else {
            TypeIntrinsics.asMutableMap(map);
        }

        map.put(messageId, value);
    }
}
