package app.draft.sender;

import app.factory3.ApiEndpoint;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Sends the draft identified by the id and endpoint as a suspending call.
 */
public interface DraftSender2 {
    Object send(long j, ApiEndpoint.MappedEndpoint mappedEndpoint, kotlin.coroutines.Continuation<? super app.api.ApiResult<?, net.calrarex.mail.core.rest.entity.ErrorEntity>> continuation);
}
