/*
 * Decides whether one ChunkWeight is accepted, returning true to accept it.
 */
package app.filter3;

import chunk.weight.ChunkWeight;

public interface BoundPredicate {
    boolean accepts(ChunkWeight weight);
}
