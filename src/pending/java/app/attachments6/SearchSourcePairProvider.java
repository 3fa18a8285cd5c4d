package app.attachments6;

import cache2.CacheKey;
import mail.messagesync.MessageStateReducer;

public final class SearchSourcePairProvider implements G4.g_2 {

    public final G4.d_2 source;

    public SearchSourcePairProvider(G4.d_2 source) {

        this.source = source;
    }

    @Override
    public Object get() {
        // A source.s that is not a MessageStateReducer.Spec throws ClassCastException. A null
        // value passes through.
        MessageStateReducer.Spec key = (MessageStateReducer.Spec) source.s;
        CacheKey.MessageStaticBriefKey key1 = CacheKey.MessageStaticBriefKey.INSTANCE;
        return new c5.k_2<>(key1, key);
    }
}
