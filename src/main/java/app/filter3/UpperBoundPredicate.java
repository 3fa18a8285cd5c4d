/*
 * Accepts every ChunkWeight that compares at or below the bound fixed at construction, so a weight
 * equal to the bound passes.
 */
package app.filter3;

import chunk.weight.ChunkWeight;

public final class UpperBoundPredicate implements BoundPredicate {
    public final ChunkWeight bound;

    public UpperBoundPredicate(ChunkWeight chunkWeight) {
        this.bound = chunkWeight;
    }

    @Override
    public final boolean accepts(ChunkWeight weight) {
        return weight.compareTo(this.bound) <= 0;
    }
}
