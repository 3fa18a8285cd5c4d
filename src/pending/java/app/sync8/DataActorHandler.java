package app.sync8;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import chunk.ModifyChunk;
import tutorial.overlay.AttachmentViewSupplier;
import app.factory3.ApiEndpoint;

/**
 * Callbacks a DataActor uses. Methods taking a continuation return Object, so a call may suspend
 * and return the coroutine suspension marker instead of its result.
 */
public interface DataActorHandler {

    Object applyServerChanges(long j, long j2, ModifyChunk modifyChunk, AttachmentViewSupplier attachmentViewSupplier, ContinuationImpl continuation);

    Object cancelWrite(long j, ContinuationImpl continuation);

    Object delayUserRequest(long j, ContinuationImpl continuation);

    Object handleError(Throwable th, ContinuationImpl continuation);

    Object handleWriteUnblock(List list, ConfigWrapper configWrapper);

    Object processWriteResults(List list, DataActorReadJob dataActorReadJob);

    Object synchronizeMailbox(long j, String str, ApiEndpoint.MappedEndpoint mappedEndpoint, SynchronizeUserRequestsContinuation synchronizeUserRequestsContinuation);

    Object synchronizeUserRequests(long j, Map map, SynchronizeUserRequestsContinuation synchronizeUserRequestsContinuation);
}
