/*
 * Each get() returns a kotlin.Pair of the constant CacheKey.MessageStaticBriefKey.INSTANCE and the
 * factory's value, cache key first.
 */
package app.attachments6;

import cache2.CacheKey;
import mail.messagesync.MessageStateReducer;

public final class SearchSourcePairProvider implements javax.inject.Provider {

    public final dagger.internal.InstanceFactory source;

    public SearchSourcePairProvider(dagger.internal.InstanceFactory source) {

        this.source = source;
    }

    @Override
    public Object get() {
        // Any value that is not a MessageStateReducer.Spec makes this cast throw
        // ClassCastException.
        MessageStateReducer.Spec key = (MessageStateReducer.Spec) source.get();
        CacheKey.MessageStaticBriefKey key1 = CacheKey.MessageStaticBriefKey.INSTANCE;
        return new kotlin.Pair<>(key1, key);
    }
}
