/*
 * Chunk weight held as a single int, with value equality and ordering by that int.
 */
package chunk.weight;

public final class SimpleModifyChunkWeight implements ChunkWeight {

  public final int value;

  public SimpleModifyChunkWeight(int value) {
    this.value = value;
  }

  @Override
  public final int compareTo(ChunkWeight o) {
    if (o instanceof SimpleModifyChunkWeight) {
      // Orders by the difference, e.g. 5 against 3 gives 2. Factory-built values are list sizes
      // and so not negative, which keeps the subtraction in range. Against any other ChunkWeight
      // kind, it reports 0.
      return this.value - (((SimpleModifyChunkWeight) o).value);
    }
    return 0;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof SimpleModifyChunkWeight && this.value == ((SimpleModifyChunkWeight) o).value) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.value;
  }

  @Override
  public final String toString() {
    return new StringBuilder().append("SimpleModifyChunkWeight(value=").append(this.value).append(")").toString();
  }
}
