package app.attachments6;

import cache2.CacheKey;
import app.cache.folder.FolderEventProcessor;

public final class ReadSourcePairProvider implements G4.g_2 {

    public final G4.d_2 source;

    public ReadSourcePairProvider(G4.d_2 source) {

        this.source = source;
    }

    @Override
    public Object get() {
        // A source.s that is not a FolderEventListener throws ClassCastException. A null value is
        // paired as is.
        FolderEventProcessor.FolderEventListener key = (FolderEventProcessor.FolderEventListener) source.s;
        CacheKey.FolderNameKey key1 = CacheKey.FolderNameKey.INSTANCE;
        return new c5.k_2<>(key1, key);
    }
}
