/*
 * Lists the callbacks a DataActor relies on: applying server change chunks, cancelling or delaying
 * requests, reporting errors, handling unblocked writes, processing write results, and
 * synchronizing the mailbox and user requests. Every method is a Kotlin suspend function seen from
 * Java, so it takes a Continuation as its last argument and returns either its result or the
 * suspension marker.
 */
package app.sync8;

import java.util.List;
import java.util.Map;

import chunk.ModifyChunk;
import tutorial.overlay.AttachmentViewSupplier;
import app.factory3.ApiEndpoint;
import app.draft.Change;
import net.calrarex.mail.data.rest.mail.entity.draft.SytaBexBody;
import net.calrarex.mail.data.rest.mail.entity.draft.SytaBexEntity;

public interface DataActorHandler {

    Object applyServerChanges(long j, long j2, ModifyChunk modifyChunk, AttachmentViewSupplier attachmentViewSupplier, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object cancelWrite(long j, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object delayUserRequest(long j, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object handleError(Throwable th, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * The list is declared with a covariant wildcard, so callers may pass a list of any Change
     * subtype.
     */
    Object handleWriteUnblock(List<? extends Change> list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object processWriteResults(List list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object synchronizeMailbox(long j, String str, ApiEndpoint.MappedEndpoint<SytaBexBody, SytaBexEntity> mappedEndpoint, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * The map's String keys each point to a mapped endpoint whose body and entity types are left
     * open by wildcards.
     */
    Object synchronizeUserRequests(long j, Map<String, ? extends ApiEndpoint.MappedEndpoint<?, ?>> map, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
