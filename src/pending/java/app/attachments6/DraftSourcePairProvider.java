package app.attachments6;

import cache2.CacheKey;
import app.config2.ConfigActor;

public final class DraftSourcePairProvider implements G4.g_2 {

    public final G4.d_2 source;

    public DraftSourcePairProvider(G4.d_2 source) {

        this.source = source;
    }

    @Override
    public Object get() {
        // A source.s that is not a ConfigActorKey throws ClassCastException here. A null value
        // passes through.
        ConfigActor.ConfigActorKey key = (ConfigActor.ConfigActorKey) source.s;
        CacheKey.ConfigKey key1 = CacheKey.ConfigKey.INSTANCE;
        return new c5.k_2<>(key1, key);
    }
}
