/*
 * Weighs a ModifyChunk by the size of its modifyList, e.g. three entries give weight 3.
 */
package chunk.weight;

public final class SimpleModifyChunkWeightFactory implements ChunkWeightFactory {

  @Override
  public final SimpleModifyChunkWeight create(chunk.ModifyChunk modifyChunk) {
    return new SimpleModifyChunkWeight(modifyChunk.modifyList.size());
  }
}
