/*
 * Declares a suspending load that takes a long, a batch of user requests with their statuses and
 * two read-query receivers. It completes with a kotlin.Result holding an InMemoryDump.
 */
package app.paging;

import batch.RequestBatch;
import core.database.QueryReceiver;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface PagedLoader {
    Object load(long j, RequestBatch<net.calrarex.mail.data.mail.userrequest.UserRequest<?, ?, ?>, app.request.model.RequestStatus> requestBatch, QueryReceiver<core.database.ReadQuery<?>> queryReceiver, QueryReceiver<core.database.ReadQuery<?>> queryReceiver2, kotlin.coroutines.Continuation<? super kotlin.Result<app.dump.InMemoryDump>> continuation);
}
