package app.sync9;

import java.util.Map;

/**
 * Hands a batch of mapped requests for one expected revision onward.
 */
public interface BatchHandler {
    
    Object processBatch(long expectedRevision, Map<Long, Object> requestMap, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
