/*
 * Holds one static SimpleModifyChunkWeight built with 999, created once when the class is loaded.
 */
package app.data.revision;

import chunk.weight.SimpleModifyChunkWeight;

public final class LimiterHolder {
   public static final SimpleModifyChunkWeight limiter = new SimpleModifyChunkWeight(999);
}
