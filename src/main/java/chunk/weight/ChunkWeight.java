/*
 * Weight for chunks that can be ordered against other ChunkWeight values.
 */
package chunk.weight;

public interface ChunkWeight extends Comparable<ChunkWeight> {}
