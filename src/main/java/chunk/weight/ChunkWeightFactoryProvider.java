/*
 * Dagger factory that returns a new SimpleModifyChunkWeightFactory on every get(); Holder keeps
 * one shared provider.
 */
package chunk.weight;

import dagger.internal.Factory;

public final class ChunkWeightFactoryProvider implements Factory {

    @Override
    public final Object get() {
        return new SimpleModifyChunkWeightFactory();
    }

    public static final class Holder {
        public static final ChunkWeightFactoryProvider INSTANCE = new ChunkWeightFactoryProvider();
    }
}
