/*
 * Builds a SimpleModifyChunkWeight for a given ModifyChunk.
 */
package chunk.weight;

import chunk.ModifyChunk;

public interface ChunkWeightFactory {

  public abstract SimpleModifyChunkWeight create(ModifyChunk modifyChunk);
}
