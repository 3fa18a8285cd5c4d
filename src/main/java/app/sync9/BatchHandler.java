/*
 * Receives a string-keyed map of batch results, together with the revision the batch expected, as
 * a suspending call that completes with Unit.
 */
package app.sync9;

import app.api.ApiResult;
import java.util.Map;
import net.calrarex.mail.core.rest.entity.ErrorEntity;

public interface BatchHandler {
    
    Object processBatch(long expectedRevision, Map<String, ? extends ApiResult<?, ErrorEntity>> requestMap, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
